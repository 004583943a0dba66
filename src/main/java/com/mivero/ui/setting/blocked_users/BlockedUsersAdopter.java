/*
 * Shows the blocked users as rows with an avatar, a display name and an unblock control. Tapping
 * unblock sends the current user's id and the row's user id to UserUnblocker. When the reply
 * contains "success", the entity is removed from the list and the whole adapter is refreshed. The
 * constructor keeps a reference to the caller's list rather than copying it, so removals made here
 * also change that list. Avatars load through the Universal Image Loader singleton and are
 * center-cropped once loaded.
 */
package com.mivero.ui.setting.blocked_users;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.UserUnblocker;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.data.data_structures.UserEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class BlockedUsersAdopter extends RecyclerView.Adapter<BlockedUsersAdopter.ViewHolder> {

    /**
     * This is the caller's list, held by reference; unblocking removes entries from it, so
     * getItemCount and getItem reflect removals right away.
     */
    private final ArrayList<UserEntity> items;
    private final Context context;

    public BlockedUsersAdopter(Context context, ArrayList<UserEntity> userEntities) {
        this.context = context;
        this.items = userEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The row is inflated against the parent for its layout params but with attachToRoot
        // false, because RecyclerView attaches the row itself.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = li.inflate(R.layout.block_user_item, viewGroup, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final UserEntity entity = items.get(position);
        // Only a completed load changes the view, replacing it with a center-cropped bitmap;
        // failure and cancellation leave the image view as it was.
        imageLoader.displayImage(entity.getImageUrl(), holder.imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                holder.imageView.setImageBitmap(BitmapUtils.centerCropBitmap(bitmap));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        // If both names are empty, the concatenation is exactly " " (for example "" + " " + ""),
        // so the nickname is shown instead; a null part becomes the text "null", so the fallback
        // is skipped.
        String fullName=entity.getFirstName()+" "+entity.getLastName();
        if(" ".equals(fullName)){
            fullName=entity.getNickName();
        }
        holder.nameTextView.setText(fullName);
        setUpUnBlockButton(holder,entity);
    }

    /**
     * The listener is replaced on every bind, so a recycled holder always unblocks the entity it
     * currently shows.
     */
    private void setUpUnBlockButton(final ViewHolder holder, final UserEntity entity) {
        holder.unBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUnblocker unblocker = new UserUnblocker(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        // Only a reply containing "success" changes anything; any other reply
                        // gives no feedback and leaves the row in place.
                        if(s.contains("success")){
                            Toast.makeText(context,"شما این کاربر را آنبلاک کردید",Toast.LENGTH_SHORT).show();
                            // remove(Object) drops the first element equal to this entity;
                            // notifyDataSetChanged then rebinds every visible row, so positions
                            // stay consistent after the removal.
                            items.remove(entity);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(0,items.size());
                        }
                    }
                },context);
                // The arguments go in this order: the current user's id first, then the id of the
                // user to unblock.
                unblocker.execute(new String[]{MiveRoManager.getInstance(context).getMyUserId(),entity.getId()});

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This follows ArrayList.get, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public UserEntity getItem(int position) {
        return items.get(position);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View mainView,unBlock;
        public TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_following_item);
            mainView = itemView.findViewById(R.id.mainView_following_item);
            nameTextView = itemView.findViewById(R.id.name_adopter_simple_guide);
            unBlock = itemView.findViewById(R.id.unblock);
        }
    }

}
