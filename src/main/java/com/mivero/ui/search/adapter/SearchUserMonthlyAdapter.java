/*
 * Shows board entries as rows of each entry's user full name and picture. Clicks are handled by a
 * ProfileActionClickListener made on every bind from this adapter, the row's user and the constant
 * 6. Rows come from the public items list, and clearItems empties it with one range-removal
 * notice.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners4.ProfileActionClickListener;
import app.media2.ImageUtils;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public class SearchUserMonthlyAdapter extends RecyclerView.Adapter {

    public ArrayList<BoardEntity> items = new ArrayList<>();

    public SearchUserMonthlyAdapter.MonthlyUserClickListener clickListener = null;


    public void clearItems() {
        // The count is taken before clearing, so a list of 3 reports positions 0 to 2 as removed.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public interface MonthlyUserClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = n_2.inflate(parent, R.layout.item_user_monthly_search, parent, false);
        return new SearchUserMonthlyAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchUserMonthlyAdapter.MyViewHolder viewHolder = (SearchUserMonthlyAdapter.MyViewHolder) holder;
        // getUser is dereferenced without a check, so every BoardEntity in items must carry a
        // user.
        UserEntity user = items.get(position).getUser();

        viewHolder.tvUsername.setText(user.getFullName());

        Glide.with(viewHolder.ivImage)
                .load(user.getPicture())
                .apply(ImageUtils.imageOptions())
                .into(viewHolder.ivImage);

        // A new listener on each bind keeps recycled rows tied to the user currently shown.
        viewHolder.itemView.setOnClickListener(new ProfileActionClickListener(this, user, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_username)
        public TextView tvUsername;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.btn_follow)
        public Button btnFollow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
