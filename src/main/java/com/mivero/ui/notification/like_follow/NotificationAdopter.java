/*
 * RecyclerView adapter for the notification list, optionally headed by one summary row for pending
 * follow requests. When followRequests is non-empty, the adapter reports one extra item. Position
 * 0 then uses view type 0 and the requests layout, and each later position p shows notification
 * p-1; otherwise positions map one to one. Notification rows choose an icon and a click target
 * from the notification's text or type, open the sender's profile from the avatar, and offer
 * blocking through a popup menu and a confirmation dialog. Both lists are stored as passed in, not
 * copied.
 */
package com.mivero.ui.notification.like_follow;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.UserBlocker;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.data.data_structures.NotificationEntity;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.notification.requests.RequestsActivity;
import com.mivero.ui.user_activity.SingleUserActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class NotificationAdopter extends RecyclerView.Adapter<NotificationAdopter.ViewHolder> {
    private final Context context;
    private final ArrayList<NotificationEntity> arrayList;
    /**
     * The empty list is replaced by the constructor argument. A null argument would fail at the
     * first isEmpty() call.
     */
    private ArrayList<FollowRequestEntity> followRequests = new ArrayList<>();

    public NotificationAdopter(Context context, ArrayList<NotificationEntity> notificationEntities, ArrayList<FollowRequestEntity> followRequests) {
        this.context = context;
        this.arrayList = notificationEntities;
        this.followRequests = followRequests;
    }

    /**
     * getItemCount() exceeds arrayList.size() only when the header exists, so type 0 is used only
     * for the header. For example, 3 notifications and 2 requests give 4 items: position 0 is type
     * 0 and positions 1 to 3 are type 1.
     */
    @Override public int getItemViewType(int position) {
        return (position == 0 && getItemCount() > arrayList.size()) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The header adds exactly one row, however many requests there are.
        if (this.followRequests.isEmpty())
            return this.arrayList.size();
        return this.arrayList.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView;
        // Type 1 inflates a notification row and any other type the requests header. ViewHolder
        // looks up ids from both layouts, so fields missing from the inflated layout are null.
        if (viewType == 1)
            rootView = inflater.inflate(R.layout.notification_list_item, parent, false);
        else
            rootView = inflater.inflate(R.layout.requests_layout, parent, false);

        return new ViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (this.followRequests.isEmpty())
            setUpNotification(holder, position);
        else {
            // Positions past the header shift down by one. For example, position 1 binds
            // arrayList.get(0).
            if (position > 0)
                setUpNotification(holder, position - 1);
            else
                setUpRequsetsLayout(holder);
        }
    }

    private void setUpRequsetsLayout(ViewHolder holder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The avatar and name shown come from the last request in the list.
        UserEntity userEntity = this.followRequests.get(this.followRequests.size() - 1).getUserEntity();
        imageLoader.displayImage(userEntity.getImageUrl(), holder.imageView, new CenterCropImageLoadingListener(holder.imageView, 0));
        String name = userEntity.getFirstName() + " " + userEntity.getLastName();
        // Empty first and last names join to a single space: "" + " " + "" equals " ". In that
        // case the nickname is shown instead.
        if (" ".equals(name))
            name = userEntity.getNickName();
        holder.nameTextView.setText(name);
        holder.badge.setText(this.followRequests.size() + "");
        // With more than one request, the sentence gives the number of the others. For example, 3
        // requests show 2. A single request uses the singular sentence.
        if (this.followRequests.size() > 1)
            holder.people.setText("و " + (this.followRequests.size() - 1) + " نفر دیگر درخواست پیگیری شما را دارند ");
        else
            holder.people.setText(" درخواست پیگیری شما را دارد ");

        holder.requestsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is stored in MiveRoManager rather than passed as an intent extra.
                MiveRoManager.getInstance(context).setRequests(followRequests);
                context.startActivity(new Intent(context, RequestsActivity.class));
            }
        });
    }

    public void setUpNotification(ViewHolder holder, int position) {
        final NotificationEntity notificationEntity = this.arrayList.get(position);
        // Unseen notifications get the light primary color. The else branch also resets a recycled
        // row's background.
        if (!notificationEntity.isSeen())
            holder.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.colorPrimaryLight));
        else
            holder.itemView.setBackgroundResource(R.drawable.selectable_white_button);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(notificationEntity.getUserImage(), holder.userImage);
        holder.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NavigateImp().toUserProfile(context, notificationEntity.getUserId(), notificationEntity.getUserImage());
            }
        });
        holder.timeTextView.setText(notificationEntity.getDate());
        holder.commentTextView.setVisibility(View.GONE);
        String name;
        // The liker field can hold the text "null", and in that case the liker's nickname is used.
        if ("null".equals(notificationEntity.getLiker()))
            name = notificationEntity.getLikerNickName();
        else
            name = notificationEntity.getLiker();

        // The text is the name, a line break, then text1, the business name and text2, separated
        // by spaces.
        holder.actionTextView.setText(name + " \n" + notificationEntity.getText1() + " " + notificationEntity.getBusinessName() + " " + notificationEntity.getText2());
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(this.context);
        // The branches are tried in order, each matching a fixed word in getText1() or a substring
        // of getType(). The first match decides the icon. It also decides which id extra
        // SingleUserActivity receives ("checkin-id", "review-id" or "photo-id"), sent along with
        // the own id under "user id".
        if (notificationEntity.getText1().contains("حاضری") || notificationEntity.getType().contains("checkin")) {
            holder.actionImage.setImageResource(R.drawable.ic_beenhere);
            holder.commentTextView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SingleUserActivity.class).putExtra("checkin-id", notificationEntity.getActionEntityId()).putExtra("user id", miveRoManager.getMyUserId()));
                }
            });
        } else if (notificationEntity.getText1().contains("نظر") || notificationEntity.getType().contains("review")) {
            holder.actionImage.setImageResource(R.drawable.bird_feather);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SingleUserActivity.class).putExtra("review-id", notificationEntity.getActionEntityId()).putExtra("user id", miveRoManager.getMyUserId()));
                }
            });
        } else if (notificationEntity.getText1().contains("عکس") || notificationEntity.getType().contains("photo")) {
            holder.actionImage.setImageResource(R.drawable.camera);
            holder.commentTextView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SingleUserActivity.class).putExtra("photo-id", notificationEntity.getActionEntityId()).putExtra("user id", miveRoManager.getMyUserId()));
                }
            });
        } else {
            holder.actionImage.setImageResource(R.drawable.followtop);
            holder.commentTextView.setVisibility(View.GONE);
            // a recycled view may still carry the click target of another notification
            holder.itemView.setOnClickListener(null);
        }
        // The popup is rebuilt on every tap. Only R.id.block is handled, and every item returns
        // true.
        holder.moreOption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, v);
                popup.getMenuInflater().inflate(R.menu.block_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.block:
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setPositiveButton(
                                        context.getString(R.string.yes),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Blocks the notification's sender on behalf of the
                                                // own user. A toast shows only when the reply
                                                // contains "success" in any letter case; other
                                                // replies show nothing.
                                                new UserBlocker(new OnPostExecute<String>() {
                                                    @Override
                                                    public void onPostExecute(String s) {
                                                        if (s.toLowerCase().contains("Success".toLowerCase()))
                                                            Toast.makeText(context, "شما این کاربر را بلاک کردید", Toast.LENGTH_SHORT).show();
                                                    }
                                                }, context).execute(MiveRoManager.getInstance(context).getMyUserId(), notificationEntity.getUserId());


                                            }
                                        });
                                builder.setNegativeButton(
                                        context.getString(R.string.no),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.setMessage("مطمئنی؟");
                                AlertDialog alert = builder.create();
                                alert.show();
                                break;

                        }
                        return true;
                    }
                });

                popup.show();
            }
        });
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView actionTextView;
        public TextView commentTextView;
        public TextView timeTextView;
        public ImageView userImage;
        public TextView badge;
        public ImageView actionImage;
        public View moreOption;
        public ImageView imageView;
        public View requestsLayout;
        public View mainView;
        public TextView nameTextView;
        public View unBlock;
        public TextView people;


        /**
         * Each holder resolves the views of the one layout it was inflated from. setUpNotification
         * and setUpRequsetsLayout each touch only their own layout's fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.requestsLayout = itemView.findViewById(R.id.followRequestLayout);
            this.actionTextView = (TextView) itemView.findViewById(R.id.text);
            this.commentTextView = (TextView) itemView.findViewById(R.id.comment);
            this.timeTextView = (TextView) itemView.findViewById(R.id.time);
            this.userImage = (ImageView) itemView.findViewById(R.id.profileImageView);
            this.badge = (TextView) itemView.findViewById(R.id.badge);
            this.actionImage = (ImageView) itemView.findViewById(R.id.actionImage_recent_item);
            this.moreOption = itemView.findViewById(R.id.editComment_profile_business_image);
            this.imageView = (ImageView) itemView.findViewById(R.id.image_following_item);
            this.mainView = itemView.findViewById(R.id.mainView_following_item);
            this.nameTextView = (TextView) itemView.findViewById(R.id.name_adopter_simple_guide);
            this.unBlock = itemView.findViewById(R.id.unblock);
            this.people = (TextView) itemView.findViewById(R.id.people);
        }


    }
}
