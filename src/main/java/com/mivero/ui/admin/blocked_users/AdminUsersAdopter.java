/*
 * Binds users to rows showing an avatar, a display name, a block count and a report count, and
 * opens the user's profile when a row is tapped. The adapter keeps a reference to the list it is
 * given, so entities the fragment appends through getEntities appear after a notify call.
 */
package com.mivero.ui.admin.blocked_users;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;

class AdminUsersAdopter extends RecyclerView.Adapter<AdminUsersAdopter.ViewHolder> {

    private final Context context;
    private final ArrayList<UserEntity> items;

    public AdminUsersAdopter(ArrayList<UserEntity> userEntities, Context context) {
        this.context = context;
        this.items = userEntities;

    }

    @Override
    public AdminUsersAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The inflater comes from the stored context's system service, not from the parent view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.most_block_user_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdminUsersAdopter.ViewHolder holder, int position) {

        final ImageLoader imageLoader = ImageLoader.getInstance();

        final UserEntity entity = items.get(position);

        // The image loader is a shared singleton; the avatar is fetched asynchronously and handed
        // to a loading listener bound to the same image view.
        imageLoader.displayImage(entity.getImageUrl(), holder.imageView, new CenterCropImageLoadingListener(holder.imageView, 0));

        // Joined with a space, so two empty names give exactly one space; if only one name is
        // empty, a leading or trailing space remains and the fallback is skipped.
        String name = entity.getFirstName() + " " + entity.getLastName();

        // fall back to the nickname when both first and last name are empty
        if (" ".equals(name))
            name = entity.getNickName();
        holder.nameTextView.setText(name);

        // The whole row is clickable; the user's id and image URL are passed to the profile
        // navigation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateImp navigateImp = new NavigateImp();
                navigateImp.toUserProfile(context, entity.getId(), entity.getImageUrl());

            }
        });

        // Each count is shown with a fixed label appended after a space.
        holder.blockCount.setText(entity.getBlock() + " بلاک");
        holder.reportCount.setText(entity.getReport() + " ریپورت");

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public UserEntity getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the live list, not a copy, so the fragment's paging appends land directly in the
     * adapter's data.
     */
    public Collection<UserEntity> getEntities() {
        return items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameTextView;
        public View mainView;
        public TextView blockCount, reportCount;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            blockCount = (TextView) itemView.findViewById(R.id.blockCount);
            reportCount = (TextView) itemView.findViewById(R.id.reportCount);
        }
    }
}
