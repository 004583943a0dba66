/*
 * Backs a RecyclerView list of prime entities held in a public ArrayList, inflating one item
 * layout per holder. Each row is filled with the entity's cover image, title, one-decimal score
 * and type label. Holders bind their widgets through ButterKnife in their constructor, and each
 * bound row gets a click listener built from the adapter, the entity and the holder. New pages are
 * appended through addMigrations, and the caller handles change notification.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class DynamicMigrationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public EntityQueryCallback itemListener = null;
	public ArrayList<PrimeEntity> items = new ArrayList<>();

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// create a new view
		View contactView = n_2.inflate(parent, R.layout.item_prime_dynamic, parent, false);

		MyViewHolder viewHolder = new MyViewHolder(contactView);

		return viewHolder;
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.iv_prime)
		public ImageView ivPrime;

		@BindView(R.id.tv_name)
		public TextView tvName;

		@BindView(R.id.tv_type)
		public TextView tvType;

		@BindView(R.id.tv_score)
		public TextView tvScore;

		public MyViewHolder(View itemView)
		{
			super(itemView);
			// Fills ivPrime, tvName, tvType and tvScore before onBindViewHolder reads them.
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		final MyViewHolder myViewHolder = (MyViewHolder) holder;

		PrimeEntity item = items.get(position);

		try
		{
			com.bumptech.glide.RequestBuilder bitmapTypeRequest;

			// Without a cover media name, a drawable request is built instead, so the same request
			// options and target image view apply either way.
			if (item.getCover() != null && item.getCover().getMediaName() != null)
			{
				bitmapTypeRequest = com.bumptech.glide.Glide.with(myViewHolder.itemView.getContext()).load(ImageUtils.getMediaUrl(item.getCover().getMediaName()));
			}
			else
			{
				bitmapTypeRequest = com.bumptech.glide.Glide.with(myViewHolder.itemView.getContext()).asDrawable().load("");
			}

			bitmapTypeRequest.apply(ImageUtils.getRequestOptions()).into(myViewHolder.ivPrime);

			// A new listener is created on every bind, replacing the one left from the holder's
			// previous item.
			myViewHolder.itemView.setOnClickListener(new ImmigrationClickListener(this, item, myViewHolder));

			myViewHolder.tvName.setText(item.getTitle());
			// Formats with the device locale to one decimal, so 7.86 becomes 7.9, or 7,9 where the
			// comma is the decimal separator.
			myViewHolder.tvScore.setText(String.format(Locale.getDefault(),"%.1f", item.getScore()));
			// The type label is set to empty text when the entity has no type.
			myViewHolder.tvType.setText(item.getTypeEnum() != null ? item.getTypeEnum().getFullText(myViewHolder.itemView.getResources()) : "");
		}
		catch (NullPointerException npe)
		{
			// Any NullPointerException in the steps above ends the bind early; it is printed, and
			// the row keeps whatever was set before it.
			npe.printStackTrace();
		}
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		// Null entries report type 0 and others report 1; onCreateViewHolder inflates the same
		// layout for either type.
		if (items.get(position) == null)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}

	/** Appends a page of migration guides; the caller notifies the inserted range. */
	public void addMigrations(ArrayList<PrimeEntity> migrations)
	{
		// The new items go at the end, so the range to notify starts at the old size; with 10
		// items and 5 added, that range is positions 10 to 14.
		items.addAll(migrations);
	}
}
