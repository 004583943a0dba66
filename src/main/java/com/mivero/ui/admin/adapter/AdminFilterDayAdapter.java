package com.mivero.ui.admin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.FilterCheckInEntity;

import dates.DateFormatter;

import java.util.ArrayList;

/**
 * Lists check-in counts per day, one row per FilterCheckInEntity, showing "count person" and a
 * formatted date.
 */
public class AdminFilterDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public ArrayList<FilterCheckInEntity> items = new ArrayList<>();

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = n_2.inflate(viewGroup, R.layout.item_user_by_date, viewGroup, false);
		return new UserAdapter(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		UserAdapter myHolder = (UserAdapter) holder;
		FilterCheckInEntity item = items.get(position);
		// The count is followed by the localized R.string.person word, e.g. 12 becomes "12 " plus
		// that word.
		myHolder.tvCount.setText(item.getCount() + " " + myHolder.tvCount.getContext().getResources().getString(R.string.person));
		long timestamp = item.getDate();
		myHolder.tvDate.setText(new DateFormatter().format(timestamp));

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Appends to the end and notifies only the inserted range; null or empty input leaves the list
	 * and the view unchanged.
	 */
	public void addItems(ArrayList<FilterCheckInEntity> newItems) {
		if (newItems == null) {
			return;
		}
		if (newItems.size() == 0) {
			return;
		}

		int size = items.size();
		items.addAll(newItems);
		// size is read before addAll so the notified range starts at the first new row, e.g. 5 old
		// plus 3 new notifies 5..7.
		notifyItemRangeInserted(size, newItems.size());

	}

	/**
	 * Replaces the whole list with the given items (null clears it).
	 */
	public void setItems(ArrayList<FilterCheckInEntity> newItems) {
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
		notifyDataSetChanged();
	}

	public class UserAdapter extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_date)
		public TextView tvDate;
		@BindView(R.id.tv_count)
		public TextView tvCount;

		public UserAdapter(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
