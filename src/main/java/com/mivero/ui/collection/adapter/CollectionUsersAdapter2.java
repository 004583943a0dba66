/*
 * Shows a paged list of collection users with a name line and a second text line, using a null
 * entry in users as a loading row. addUsers appends pages and adds the null marker after a full
 * one. The view type (0 for null, 1 otherwise) picks the layout and whether binding happens. Bound
 * rows load the picture with Glide and hand click and long-click handling to UserClickListener and
 * UserLongClickListener, each built with this adapter, the user and the holder.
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

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.media2.ImageUtils;

import java.util.ArrayList;

public class CollectionUsersAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EntityQueryCallback clickListener;
    public CollectionItemChangeCallback longClickListener;
    /**
     * Null entries mark loading rows, and getItemViewType and onBindViewHolder both rely on that.
     */
    public ArrayList<CollectionUserEntity> users = new ArrayList<>();
    public SharedPrefsRepository prefs;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_vertical, parent, false));
        else
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_collection2, parent, false));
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
            // The second line shows the collection entry's own text, not a field of the user.
            h.tvUsername.setText(users.get(position).getText());

            com.bumptech.glide.Glide.with(h.itemView)
                    .load(u.getPicture()).apply(ImageUtils.imageOptions())
                    .into(h.ivProfile);

            // A new listener object is created on every bind, so a recycled row always points at
            // the user it currently shows.
            h.itemView.setOnClickListener(new UserClickListener(this, u, h));
            h.itemView.setOnLongClickListener(new UserLongClickListener(this, u, h));
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void addUsers(ArrayList<CollectionUserEntity> us) {
        // A null or empty page changes nothing and sends no notification.
        if (us == null) return;
        if (us.size() == 0) return;

        // Example: starting empty with a 10-user page, prev is 0, users grows to 10 with no
        // loading row, and the range (0, 10) is announced.
        int prev = users.size();
        users.addAll(us);

        // a full page of 25 means more may follow, so a null loading row is appended
        if (us.size() == 25)
            users.add(null);

        notifyItemRangeInserted(prev, users.size() - prev);
    }

    /**
     * Holds the vertical loading layout and is never bound to data.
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
        @BindView(R.id.tv_username)
        public TextView tvUsername;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
