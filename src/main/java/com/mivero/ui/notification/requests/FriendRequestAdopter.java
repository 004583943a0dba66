/*
 * Binds follow requests to rows that show the requester's picture, name and time, with accept and
 * reject buttons. A button press sends the requester's user id to the server through
 * FollowRequestAccepter or FollowRequestCanceller. When the reply contains "success", the request
 * is removed from the list and all rows are redrawn. The list is the same object the caller passed
 * in, so removals made here also change the caller's list.
 */
package com.mivero.ui.notification.requests;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.FollowRequestAccepter;
import com.mivero.controller.api.FollowRequestCanceller;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FriendRequestAdopter extends RecyclerView.Adapter<FriendRequestAdopter.ViewHolder> {

    /**
     * Stored as given, not copied, so rows removed after accept or reject also disappear from the
     * list the caller holds.
     */
    private final ArrayList<FollowRequestEntity> items;
    private final Context context;

    public FriendRequestAdopter(Context context, ArrayList<FollowRequestEntity> userEntities) {
        this.context = context;
        items = userEntities;
    }

    @Override
    public FriendRequestAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the context given to the constructor, so that context must be
        // able to supply this system service.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.user_request_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The picture, the name and both button handlers all use the user nested in the request at
        // this position.
        final UserEntity entity = items.get(position).getUserEntity();
        // The image loader crops the loaded picture to the centre of the row's ImageView.
        imageLoader.displayImage(entity.getImageUrl(), viewHolder.imageView, new CenterCropImageLoadingListener(viewHolder.imageView, 0));
        String fullName = entity.getFirstName() + " " + entity.getLastName();
        // Two empty name parts join into a single space: first name "" and last name "" give " ",
        // so the nickname is shown instead. If either part is not empty, the joined name is kept.
        if (" ".equals(fullName)) {
            fullName = entity.getNickName();
        }
        viewHolder.nameTextView.setText(fullName);
        // Both handlers are set again on every bind, so a recycled row never keeps the request of
        // the row it showed before.
        setUpAcceptButton(viewHolder, entity, position);
        setUpRejectButton(viewHolder, entity, position);
        viewHolder.timeTextView.setText(items.get(position).getTime());

    }

    /**
     * The request is the one captured at bind time, and the row is removed only when the server
     * reply contains "success"; any other reply leaves the list unchanged.
     */
    private void setUpAcceptButton(ViewHolder viewHolder, final UserEntity entity, final int position) {
        final FollowRequestEntity request = items.get(position);
        viewHolder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowRequestAccepter followRequestAccepter = new FollowRequestAccepter(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (s.contains("success")) {
                            Toast.makeText(context, "پذیرفته شد", Toast.LENGTH_SHORT).show();
                            items.remove(request);
                            FriendRequestAdopter.this.notifyDataSetChanged();
                            // After the full data-set refresh, every remaining row from 0 to
                            // items.size() is also marked as changed.
                            FriendRequestAdopter.this.notifyItemRangeChanged(0, items.size());
                        }
                    }
                }, context);
                followRequestAccepter.execute(entity.getId());
            }
        });
    }

    /**
     * Works like the accept button but calls FollowRequestCanceller; it also removes the captured
     * request object on "success" and ignores any other reply.
     */
    private void setUpRejectButton(ViewHolder viewHolder, final UserEntity entity, final int position) {
        final FollowRequestEntity request = items.get(position);
        viewHolder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowRequestCanceller followRequestAccepter = new FollowRequestCanceller(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (s.contains("success")) {
                            Toast.makeText(context, "رد شد", Toast.LENGTH_SHORT).show();
                            items.remove(request);
                            FriendRequestAdopter.this.notifyDataSetChanged();
                            FriendRequestAdopter.this.notifyItemRangeChanged(0, items.size());
                        }
                    }
                }, context);
                // Like accept, this sends the requester's user id, not an id of the request
                // itself.
                followRequestAccepter.execute(entity.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the requester at a list position, not the request; a position outside
     * 0..items.size()-1 throws as ArrayList.get does.
     */
    public UserEntity getItem(int position) {
        return items.get(position).getUserEntity();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameTextView, timeTextView;
        public View mainView, accept, reject;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            accept = itemView.findViewById(R.id.accept);
            reject = itemView.findViewById(R.id.reject);
            // The time text is placed in the view with the id people, as the layout defines it.
            timeTextView = (TextView) itemView.findViewById(R.id.people);
        }
    }
}
