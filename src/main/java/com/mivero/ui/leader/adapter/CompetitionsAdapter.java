/*
 * Feeds a RecyclerView with one card per competition from the public entities list, showing the
 * title, a formatted end date, the description and up to three leading users. onCreateViewHolder
 * builds rows from item_competition, and onBindViewHolder binds them by position. Binding reads
 * the competition's tops list to fill or blank each of the three user slots and attaches a click
 * listener to each filled slot. Code that changes entities must notify RecyclerView itself, since
 * no method here does.
 */
package com.mivero.ui.leader.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CompetitionEntity;

import app.media2.ImageUtils;

import java.util.ArrayList;

import app.listeners4.ActionClickListener;

import app.ui.listeners4.MultiActionClickListener;

import app.listeners2.DispatchClickListener;

import dates.DateFormatter;

public class CompetitionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CompetitionClickListener clickListener;
    /**
     * This is the backing list read by position; its size is the item count, so index i here is
     * adapter position i.
     */
    public ArrayList<CompetitionEntity> entities = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so viewType in onCreateViewHolder is always 1 and one
        // holder class serves all rows.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CompetitionViewHolder(n_2.inflate(parent, R.layout.item_competition, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CompetitionViewHolder.
        CompetitionViewHolder viewHolder = (CompetitionViewHolder) holder;

        CompetitionEntity entity = entities.get(position);

        viewHolder.tvTitle.setText(entity.getLocalTitle());
        // The formatter needs a Context, which is taken from the row's itemView; a new formatter
        // is built on each bind.
        viewHolder.tvDate.setText(new DateFormatter().format(holder.itemView.getContext(), entity.getEndDate()));
        viewHolder.tvDesc.setText(entity.getLocalDesc());

        // Each slot is filled only when the tops list is long enough; otherwise its text, image
        // and listener are cleared so a recycled holder shows nothing from an earlier row.
        if (entity.getTops().size() > 0) {
            viewHolder.tvUser1.setText(entity.getTops().get(0).getUser().getUsername());
            Glide.with(viewHolder.ivUser1).load(entity.getTops().get(0).getUser().getPicture()).apply(ImageUtils.profileOptions()).into(viewHolder.ivUser1);
            // The listener captures this adapter and this row's entity at bind time; rebinding the
            // holder replaces it with one for the new entity.
            viewHolder.cv1.setOnClickListener(new DispatchClickListener(this, entity, 5));
        } else {
            viewHolder.tvUser1.setText("");
            Glide.with(viewHolder.ivUser1).clear(viewHolder.ivUser1);
            viewHolder.cv1.setOnClickListener(null);
        }

        // Example: a tops list of size 2 fills slots 1 and 2 and blanks slot 3, because the test 2
        // > 2 fails.
        if (entity.getTops().size() > 1) {
            viewHolder.tvUser2.setText(entity.getTops().get(1).getUser().getUsername());
            Glide.with(viewHolder.ivUser2).load(entity.getTops().get(1).getUser().getPicture()).apply(ImageUtils.profileOptions()).into(viewHolder.ivUser2);
            viewHolder.cv2.setOnClickListener(new ActionClickListener(this, entity, 7));
        } else {
            viewHolder.tvUser2.setText("");
            Glide.with(viewHolder.ivUser2).clear(viewHolder.ivUser2);
            viewHolder.cv2.setOnClickListener(null);
        }

        if (entity.getTops().size() > 2) {
            viewHolder.tvUser3.setText(entity.getTops().get(2).getUser().getUsername());
            Glide.with(viewHolder.ivUser3).load(entity.getTops().get(2).getUser().getPicture()).apply(ImageUtils.profileOptions()).into(viewHolder.ivUser3);
            viewHolder.cv3.setOnClickListener(new MultiActionClickListener(this, entity, 3));
        } else {
            viewHolder.tvUser3.setText("");
            Glide.with(viewHolder.ivUser3).clear(viewHolder.ivUser3);
            viewHolder.cv3.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * ViewHolders
     **/
    public static class CompetitionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv1) public View cv1;
        @BindView(R.id.iv_user1) public ImageView ivUser1;
        @BindView(R.id.tv_user1) public TextView tvUser1;
        @BindView(R.id.cv2) public View cv2;
        @BindView(R.id.iv_user2) public ImageView ivUser2;
        @BindView(R.id.tv_user2) public TextView tvUser2;
        @BindView(R.id.cv3) public View cv3;
        @BindView(R.id.iv_user3) public ImageView ivUser3;
        @BindView(R.id.tv_user3) public TextView tvUser3;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_desc) public TextView tvDesc;

        public CompetitionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CompetitionClickListener {
    }
}
