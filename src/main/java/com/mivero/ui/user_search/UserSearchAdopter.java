/*
 * Binds a list of UserEntity results to rows of the search_user_item layout. Each row shows the
 * user's image and display name, and a tap opens that user's profile through NavigateImp. The
 * adapter holds no state beyond the context and the list it was given. The fragment builds a fresh
 * one for each search result.
 */
package com.mivero.ui.user_search;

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

public class UserSearchAdopter extends RecyclerView.Adapter<UserSearchAdopter.ViewHolder> {
    private final Context context;
    /**
     * Kept as the very list passed in; getItemCount and onBindViewHolder both read it directly.
     */
    private final ArrayList<UserEntity> items;

    public UserSearchAdopter(ArrayList<UserEntity> userEntities, Context context) {
        this.context = context;
        this.items = userEntities;
    }

    @Override
    public UserSearchAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context rather than from the parent view, so that
        // context must be able to inflate layouts.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve.
        View itemLayoutView = inflater.inflate(R.layout.search_user_item, parent, false);
        return new UserSearchAdopter.ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(UserSearchAdopter.ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final UserEntity entity = items.get(position);
        // Every bind starts a new load into the holder's image view, so a recycled row is pointed
        // at the current entity's URL.
        imageLoader.displayImage(entity.getImageUrl(), holder.imageView, new CenterCropImageLoadingListener(holder.imageView, 100));
        String fullName = entity.getFirstName() + " " + entity.getLastName();
        // The joined name equals a single space only when both names are empty; for example "" and
        // "" give " ", and the nickname is shown instead, while "Sara" and "" give "Sara " and are
        // shown as is.
        if (" ".equals(fullName)) fullName = entity.getNickName();
        holder.nameTextView.setText(fullName);
        // The listener is set again on every bind because holders are reused, and the captured
        // final entity ties the click to the row now shown.
        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NavigateImp().toUserProfile(context, entity.getId(), entity.getImageUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View mainView;
        public TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so binding does not search the view tree again; the ids
            // must exist in search_user_item.
            imageView = (ImageView) itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
        }
    }
}
