/*
 * Shows a paged list of collection users in a RecyclerView, where a null entry in users stands for
 * a loading row. addUsers appends each page and adds that null marker after a full page.
 * getItemViewType maps null to type 0 and real entries to type 1, which picks the inflated layout
 * and whether any binding happens. Bound rows load the picture with Glide and forward clicks to
 * clickListener, and for admins only they also forward long clicks to longClickListener.
 */
package com.mivero.ui.collection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class CollectionUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback clickListener;
    public CollectionItemChangeCallback longClickListener;
    /**
     * Null entries mark loading rows, and getItemViewType and onBindViewHolder both rely on that.
     */
    public ArrayList<CollectionUserEntity> users = new ArrayList<>();
    /**
     * Must be set before an admin check can run, which happens on any long click of a row once
     * longClickListener is set.
     */
    public SharedPrefsRepository prefs;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        else
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_collection, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return users.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 loading rows carry no data, so only type 1 rows are bound.
        int viewType = holder.getItemViewType();

        if (viewType == 1) {
            MyViewHolder h = (MyViewHolder) holder;

            UserEntity u = users.get(position).getUser();

            h.tvName.setText(u.getUsername());

            com.bumptech.glide.Glide.with(h.itemView)
                    .load(u.getPicture()).apply(ImageUtils.imageOptions())
                    .into(h.ivProfile);

            // The position is read when the click happens, not when the row is bound, so it
            // follows inserts above the row. After removal it is RecyclerView.NO_POSITION.
            h.itemView.setOnClickListener(view -> {
                if (clickListener != null)
                    clickListener.onEntityQueried(EntityType.USER, u.getId(), h.getAdapterPosition());
            });

            h.itemView.setOnLongClickListener(view -> {
                // Returning false when there is no callback or the user is not an admin leaves the
                // long press unconsumed.
                if (longClickListener != null && prefs.isAdmin()) {
                    longClickListener.onCollectionItemChanged(u.getId(), h.getAdapterPosition(), CollectionItemType.USER);
                    return true;
                }

                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void addUsers(ArrayList<CollectionUserEntity> us) {
        // A null or empty page changes nothing and sends no notification, so no loading row is
        // added either.
        if (us == null) return;
        if (us.size() == 0) return;

        // Example: starting empty with a 25-user page, prev is 0, users grows to 26 with the
        // loading null, and the range (0, 26) is announced as inserted.
        int prev = users.size();
        users.addAll(us);

        // a full page of 25 means more may follow, so a null loading row is appended
        if (us.size() == 25)
            users.add(null);

        notifyItemRangeInserted(prev, users.size() - prev);
    }

    /**
     * Holds the loading layout and is never bound to data.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
