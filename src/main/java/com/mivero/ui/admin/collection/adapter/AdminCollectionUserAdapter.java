/*
 * Lists the users of a collection for an admin screen, and shows a loading row wherever the list
 * holds null. getItemViewType returns 0 for a null entry and 1 otherwise, and onCreateViewHolder
 * builds the matching holder. onBindViewHolder then fills only type-1 rows from the shared users
 * list. addUsers appends a page and announces just the inserted range. Row taps and long taps go
 * to userListener, and the remove view goes through MyViewHolder.onRemoveClick to removeListener.
 * Both listeners are called without a null check, so they must be set before rows can be tapped.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class AdminCollectionUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback userListener;
    public CollectionItemChangeCallback removeListener;
    /**
     * Shared by the adapter and every holder: an index here is an adapter position, and a null
     * element is drawn as the loading row.
     */
    public ArrayList<CollectionUserEntity> users = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 only comes from getItemViewType for a null entry; every other type gets a user
        // row.
        if (viewType == 0) {
            View view = n_2.inflate(parent, R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = n_2.inflate(parent, R.layout.item_admin_user_collection, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row.
        if (users.get(position) == null)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows have nothing to bind, so type-0 holders are left as they are.
        if (holder.getItemViewType() == 1) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final UserEntity user = users.get(position).getUser();

            myViewHolder.tvName.setText(user.getUsername());

            Glide.with(myViewHolder.itemView).load(user.getPicture())
                    .apply(ImageUtils.profileOptions()).into(myViewHolder.ivProfile);

            // The position is read from the holder when the tap happens, so it stays current after
            // rows are inserted above this one.
            myViewHolder.itemView.setOnClickListener(v -> userListener.onEntityQueried(EntityType.USER, user.getId(), myViewHolder.getLayoutPosition()));
            // A long tap runs the same query as a tap and returns true, so the event is consumed.
            myViewHolder.itemView.setOnLongClickListener(v -> {
                userListener.onEntityQueried(EntityType.USER, user.getId(), myViewHolder.getLayoutPosition());
                return true;
            });
        }
    }

    public void addUsers(ArrayList<CollectionUserEntity> users) {
        // Null or empty input returns early, so no zero-length insert is announced.
        if (users == null)
            return;
        if (users.size() == 0)
            return;
        // The old size is the first new index: with 20 users held and 10 appended, rows 20 to 29
        // are announced as inserted.
        int start = this.users.size();
        this.users.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Holder for the loading row; it has no bound fields to fill.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        @OnClick(R.id.tv_remove)
        public void onRemoveClick() {
            // Looks the user up by adapter position at click time; a holder not bound to a
            // position returns -1 and the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The user id is read from the list at the current position, so the callback names the
            // user now shown in this row even after earlier rows moved.
            removeListener.onCollectionItemChanged(users.get(position).getUser().getId(), position, CollectionItemType.USER);
        }

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
