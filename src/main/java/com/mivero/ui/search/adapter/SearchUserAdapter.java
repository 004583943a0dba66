/*
 * Lists user search results, each row showing a full name, a username and a picture. The list
 * grows by appended batches with range-insert notices and is emptied with one range-removal
 * notice. Clicks are set up on every bind: each row gets a new MultiTypeClickListener built from
 * this adapter, that row's user and the constant 5.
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

import app.media2.ImageUtils;
import app.business.menu.MultiTypeClickListener;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public class SearchUserAdapter extends RecyclerView.Adapter {

    public ArrayList<UserEntity> items = new ArrayList<>();

    public void addItems(ArrayList<UserEntity> businessEntities) {
        // An empty batch is skipped. Otherwise the insert starts at the old size, so 2 existing
        // users plus 4 new ones report positions 2 to 5.
        if (businessEntities.size() == 0)
            return;

        int start = items.size();
        items.addAll(businessEntities);
        notifyItemRangeInserted(start, businessEntities.size());
    }

    public void clearItems() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public SearchUserAdapter.UserClickListener clickListener = null;

    public interface UserClickListener {
        void onUserClick(UserEntity user);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = n_2.inflate(parent, R.layout.item_list_search, parent, false);
        return new SearchUserAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchUserAdapter.MyViewHolder viewHolder = (SearchUserAdapter.MyViewHolder) holder;
        UserEntity item = items.get(position);

        // The label bound as tvUsername shows the full name, and tvName shows the username.
        viewHolder.tvUsername.setText(item.getFullName());
        viewHolder.tvName.setText(item.getUsername());

        Glide.with(viewHolder.ivImage)
                .load(item.getPicture())
                .apply(ImageUtils.imageOptions())
                .into(viewHolder.ivImage);

        // The listener is replaced on every bind, so a recycled row always acts on the user now
        // bound to it.
        viewHolder.itemView.setOnClickListener(new MultiTypeClickListener(this, item, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because the holder only keeps view references and needs no adapter state. btnFollow
     * is bound but not touched by this adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_username)
        public TextView tvUsername;
        @BindView(R.id.tv_name)
        public TextView tvName;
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
