/*
 * Lists users with name, username and avatar. The adapter owns the users list and exposes
 * navigator and presenter as public fields. Each row gets a click listener on its root view at
 * bind time, and another on rootLayout when its holder is created.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.UserSelectCallback;
import app.databinding.UserDynamicItemBinding;
import app.listeners3.AppCallbacks;
import app.media2.ImageUtils;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners4.ItemActionClickListener;

import com.bumptech.glide.Glide;
import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the backing list for getItemCount and bind; addUsers appends pages to it.
     */
    public ArrayList<UserEntity> users = new ArrayList<>();
    public UserSelectCallback navigator;
    public AppCallbacks presenter;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(UserDynamicItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // descriptionText shows the name and dateText shows the username.
        UserEntity userEntity = users.get(position);
        ((UserViewHolder) holder).binding.descriptionText.setText(userEntity.getName());
        ((UserViewHolder) holder).binding.dateText.setText(userEntity.getUsername());
        Glide.with(holder.itemView)
                .load(userEntity.getPicture())
                .apply(ImageUtils.avatarRequestOptions())
                .into(((UserViewHolder) holder).binding.iconImage);
        // Re-created on every bind, so the listener carries the user now shown in this row.
        holder.itemView.setOnClickListener(new ItemActionClickListener(this, userEntity, 3));

    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder is an inner class, so this field refers to the adapter that created it, and
         * listeners built from the holder can reach the adapter's fields.
         */
        public final UserListAdapter adapter = UserListAdapter.this;

        public UserDynamicItemBinding binding;

        public UserViewHolder(UserDynamicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, unlike the itemView listener, so it is given the holder rather
            // than a particular user.
            this.binding.rootLayout.setOnClickListener(new ActionClickListener(this, 4));

        }

    }

    /** Appends a page of users; the caller notifies the inserted range. */
    public void addUsers(java.util.ArrayList<UserEntity> items) {
        users.addAll(items);
    }
}
