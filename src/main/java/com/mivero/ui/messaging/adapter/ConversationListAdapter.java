/*
 * Holds a growing list of UserEntity rows for a RecyclerView and turns each into a row showing the
 * full name, the username prefixed with "@" and a profile image loaded with Glide. Rows change
 * only through addNewItems, clear and removeItem, and each sends the matching notify call so
 * RecyclerView stays in step with users. Taps reach MyViewHolder, which reads its current adapter
 * position, fetches the user from the outer adapter and passes it to whichever listener is set at
 * that moment.
 */
package com.mivero.ui.messaging.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.utils.ViewUtils;

import java.util.ArrayList;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.MyViewHolder> {
    /**
     * Not static, so each holder reaches the adapter's list and listeners directly; a listener set
     * after rows are shown still receives their taps.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.iv_profile)
        ImageView ivProfile;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * getAdapterPosition can be NO_POSITION (-1) while the row is being removed or laid out,
         * and the click is then ignored.
         */
        @OnClick(R.id.iv_profile)
        public void onProfileClick(View view) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            UserEntity user = getItem(pos);
            // A profile tap with no listener set is dropped silently.
            if (onProfileClickListener != null) onProfileClickListener.onProfileClick(user);
        }

        @OnClick(R.id.rl_main)
        public void onConversationClick(View view) {
            // The position is read once, so the item and the reported pos match.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            UserEntity user = getItem(pos);
            if (onActionClickListener != null)
                onActionClickListener.onActionClick(user, pos);
        }
    }

    public interface OnActionClickListener {
        void onActionClick(@Nullable UserEntity user, int pos);
    }

    public interface OnProfileClickListener {
        void onProfileClick(@Nullable UserEntity user);
    }

    /**
     * Row data in display order; positions passed to listeners index into this list.
     */
    private ArrayList<UserEntity> users = new ArrayList<>();
    private OnProfileClickListener onProfileClickListener;

    private OnActionClickListener onActionClickListener;

    public void setOnActionClickListener(OnActionClickListener listener) {
        onActionClickListener = listener;
    }

    public void setOnProfileClickListener(OnProfileClickListener listener) {
        onProfileClickListener = listener;
    }

    public void addNewItems(ArrayList<UserEntity> list) {
        // Null or empty input does nothing and sends no notification.
        if (list == null || list.size() == 0) return;
        // The new range starts at the old size: with 3 rows and 2 added, RecyclerView is told of
        // inserts at positions 3 and 4.
        int lastPos = users.size();
        this.users.addAll(list);
        notifyItemRangeInserted(lastPos, list.size());
    }

    public void clear() {
        if (users.size() == 0) return;
        users.clear();
        // A full refresh, since every row is gone; clearing an empty list is skipped.
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1, as ArrayList.get
     * does.
     */
    public UserEntity getItem(int pos) {
        return users.get(pos);
    }

    /**
     * Same range rule as getItem; notifying only the removed slot lets later rows shift up one
     * place without rebinding everything.
     */
    public void removeItem(int pos) {
        users.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserEntity item = users.get(position);
        holder.tvName.setText(item.getFullName());
        // The description is the username with "@" in front, so "name" shows as "@name".
        holder.tvDescription.setText("@" + item.getUsername());
        Glide.with(holder.ivProfile)
                .load(item.getPicture())
                .apply(ViewUtils.getProfileOptions())
                .into(holder.ivProfile);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_conversation, parent, false);
        return new MyViewHolder(itemView);
    }
}
