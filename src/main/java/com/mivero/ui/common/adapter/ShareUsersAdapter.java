/*
 * Lists the users an item can be shared with. Each row shows a username, a picture loaded with
 * Glide and a send button whose state comes from sentStates. Tapping send reports the user's id
 * and row to shareListener, then records the row as sending and rebinds it so the button shows its
 * loading state.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.views.LoadingTextButton;

import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareUsersAdapter extends RecyclerView.Adapter {

    public ArrayList<UserEntity> users = new ArrayList<>();
    /**
     * Send state per row, keyed by adapter position rather than user id: absent means not sent
     * yet, false means sending and true means sent.
     */
    public HashMap<Integer, Boolean> sentStates;
    /**
     * Must be set before any send click, since onSendClick calls it without a null check.
     */
    public EntityQueryCallback shareListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2
                .inflate(parent, R.layout.item_share_user, parent, false);
        return new ShareUsersAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareUsersAdapter.MyViewHolder holder = (ShareUsersAdapter.MyViewHolder) viewHolder;
        // The null check comes first because unboxing a missing entry in the else branch would
        // throw.
        if (sentStates.get(position) == null) {
            holder.btnSend.setVisibility(View.VISIBLE);
            holder.btnSend.setLoading(false);
        } else {
            // A sent row hides the button with INVISIBLE, which keeps its space so the row layout
            // does not shift.
            if (sentStates.get(position)) {
                holder.btnSend.setVisibility(View.INVISIBLE);
            } else {
                holder.btnSend.setVisibility(View.VISIBLE);
                holder.btnSend.setLoading(true);
            }
        }

        holder.tvText.setText(users.get(position).getUsername());
        Glide.with(holder.ivImage)
                .load(users.get(position).getPicture())
                .apply(ImageUtils.defaultOptions())
                .into(holder.ivImage);
    }

    /** Empties the list, e.g. before the results of a new search are shown. */
    public void clear() {
        users.clear();
        sentStates.clear();
        notifyDataSetChanged();
    }

    public ShareUsersAdapter() {
        new ArrayList<>();
        // Starts with no entries, so every row shows an idle send button.
        sentStates = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text) public TextView tvText;
        @BindView(R.id.back) public RelativeLayout back;
        @BindView(R.id.iv_image) public ImageView ivImage;
        @BindView(R.id.btn_send) public LoadingTextButton btnSend;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btn_send)
        public void onSendClick() {
            // Returns early while the holder has no adapter position, so no user is looked up at
            // -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            shareListener.onEntityQueried(EntityType.USER,
                    users.get(getAdapterPosition()).getId(), getAdapterPosition());
            // Storing false and rebinding the row makes onBindViewHolder show the button in its
            // loading state.
            sentStates.put(getAdapterPosition(), false);
            notifyItemChanged(getAdapterPosition());
        }
    }
}
