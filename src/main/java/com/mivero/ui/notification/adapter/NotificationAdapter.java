/*
 * Feeds a RecyclerView with notification rows of three view types: plain notifications, broadcast
 * notifications and broadcast check-in posts. The two broadcast types share BroadcastViewHolder
 * but use different layouts. The notifications list is the shared state: getItemViewType,
 * onBindViewHolder and the click listeners all index it by position, and a null entry marks a
 * loading row. Each bind fills in the text, avatar, optional image, date and background, then
 * attaches new listeners that receive this adapter, so they can reach its list, activity, fragment
 * and listener fields.
 */
package com.mivero.ui.notification.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.mivero.views.socialTextView.SocialTextView;

import app.media2.ImageUtils;

import app.callbacks2.MultiCallback;

import app.dispatch2.ClickRouter;
import app.dispatch2.NotificationCallbackListener;

import app.listeners.ActionClickListener;

import app.listeners2.DispatchClickListener;

import listeners.NotificationClickListener;
import app.ui.click.NotificationItemClickListener;

import dates.DateFormatHelper;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These type codes are returned by getItemViewType and matched in onCreateViewHolder.
     * BROADCAST and BROADCAST_CHECK_IN both bind through the broadcast branch of onBindViewHolder.
     */
    private static final int NOTIFICATION = 1;
    private static final int BROADCAST = 0;
    private static final int BROADCAST_CHECK_IN = 2;

    public LikeListener likeListener;
    public CommentListener commentListener;
    public ShareListener shareListener;


    public TextClickListener textClickListener = null;
    public ItemClickListener itemClickListener;
    public DeleteListener actionListener = null;
    public DismissListener dismissListener;
    public NotificationActionListener notificationActionListener;
    public CallbackListener callbackListener;
    /**
     * The holders and the like and comment listeners index this list by the position at tap time.
     * Null entries are allowed and are given the plain row type.
     */
    public ArrayList<NotificationEntity> notifications = new ArrayList<>();
    public Activity activity;
    public Fragment fragment;
    public SharedPrefsRepository prefsRepository;

    public interface ShareListener {
        void onShare(NotificationEntity data);
    }

    public interface LikeListener {
        void onLike(NotificationEntity data);
    }

    public interface CommentListener {
        void onComment(NotificationEntity data);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface NotificationActionListener {
        void onNotificationAction(NotificationEntity notification);
    }

    public interface CallbackListener {
        void onCallback(int position);
    }

    /**
     * Declares no methods. onTextClick casts whatever is assigned to textClickListener to
     * NotificationCallbackListener, so the assigned value must be of that type.
     */
    public interface TextClickListener {

    }

    public interface DeleteListener {
    }

    public interface ItemClickListener {

    }

    /**
     * Holds one broadcast or broadcast check-in row. The action bar and the like and comment
     * labels exist only in this holder, and LikeClickListener and CommentClickListener read them
     * through it.
     */
    public class BroadcastViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_notif)
        public ImageView ivNotif;
        @BindView(R.id.rl_actions)
        public View rlActions;
        @BindView(R.id.tv_like)
        public TextView tvLike;
        @BindView(R.id.tv_comment)
        public TextView tvComment;

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_text)
        public void onTextClick() {
            // The position comes from getLayoutPosition at tap time, so the tap opens the entry
            // the row currently shows. Nothing happens when no textClickListener is set.
            TextClickListener listener = textClickListener;
            int position = getLayoutPosition();
            if (listener != null) {
                NotificationEntity notificationEntity = notifications.get(position);
                ((NotificationCallbackListener) listener).openNotification(notificationEntity);
            }
        }
    }

    /**
     * Holds a plain notification row, and also the row for a null loading entry, since those get
     * the plain type.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.iv_notif)
        public ImageView ivNotif;

        public NotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_text)
        public void onTextClick() {
            TextClickListener listener = textClickListener;
            int position = getLayoutPosition();
            if (listener != null) {
                NotificationEntity notificationEntity = notifications.get(position);
                ((NotificationCallbackListener) listener).openNotification(notificationEntity);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets the plain type so that a loading row still has a holder.
        // onBindViewHolder then returns without filling it in.
        if (notifications.get(position) == null) {
            return NOTIFICATION;
        }
        // For a non-null entry, getExtra must not be null. For example, a BROADCAST entry whose
        // entity type is CHECK_IN gives 2, any other BROADCAST entry gives 0, and any other mode
        // gives 1.
        if (notifications.get(position).getExtra().getNotificationType() == NotificationMode.BROADCAST) {
            if (notifications.get(position).getEntityType() == EntityType.CHECK_IN) {
                return BROADCAST_CHECK_IN;
            }
            return BROADCAST;
        }


        // notification
        return NOTIFICATION;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // broadcast notification
        if (viewType == BROADCAST) {
            view = n_2.inflate(parent, R.layout.item_list_notification_broadcast, parent, false);

            return new BroadcastViewHolder(view);

            // broadcast post
        } else if (viewType == BROADCAST_CHECK_IN) {
            view = n_2.inflate(parent, R.layout.item_list_notification_broadcast_post, parent, false);

            return new BroadcastViewHolder(view);
        }
        // Any other type code, including NOTIFICATION, falls through to the plain layout.
        view = n_2.inflate(parent, R.layout.item_list_notification, parent, false);

        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's view type, and the else branch serves both broadcast
        // types. Both branches parse getDate with Long.parseLong, so the date must be a whole
        // number in text form or binding throws NumberFormatException.
        if (holder.getItemViewType() == NOTIFICATION) {
            NotificationEntity notificationEntity = notifications.get(position);
            // A null entry is a loading row, and binding stops here without touching the views.
            if (notificationEntity == null) {
                return;
            }
            // The image view is shown only when the image URL is not empty. Otherwise it is set to
            // GONE, so a recycled row does not keep an earlier image visible.
            if (notificationEntity.getImageUrl() != null && !notificationEntity.getImageUrl().equals("")) {
                ((NotificationHolder) holder).ivNotif.setVisibility(View.VISIBLE);
            } else ((NotificationHolder) holder).ivNotif.setVisibility(View.GONE);

            if (notificationEntity.getImageUrl() != null && !notificationEntity.getImageUrl().equals("")) {
                Glide.with(((NotificationHolder) holder).ivNotif)
                        .load(notificationEntity.getImageUrl())
                        .apply(ImageUtils.imageOptions()).into(((NotificationHolder) holder).ivNotif);
            }
            // If building the full text or reading the person or picture throws
            // NullPointerException, the avatar falls back to loading an empty string with the
            // image options. Any text already set by then stays.
            try {
                ((NotificationHolder) holder).tvText.setLinkText(Html.fromHtml(notificationEntity.getFullText(((NotificationHolder) holder).itemView.getResources())).toString());
                Glide.with(((NotificationHolder) holder).itemView).load(notificationEntity.getPerson().getPicture()).apply(ImageUtils.avatarOptions())
                        .into(((NotificationHolder) holder).ivImage);
            } catch (NullPointerException e) {
                Glide.with(((NotificationHolder) holder).itemView)
                        .asDrawable().load("")
                        .apply(ImageUtils.imageOptions())
                        .into(((NotificationHolder) holder).ivImage);
            }

            ((NotificationHolder) holder).tvDescription.setText(DateFormatHelper.formatDate(((NotificationHolder) holder).itemView.getContext(),
                    Long.parseLong(notificationEntity.getDate())));
            ((NotificationHolder) holder).itemView.setOnClickListener(new NotificationClickListener(this, position, 0));

            ((NotificationHolder) holder).ivImage.setOnClickListener(new ActionClickListener(
                    this, notificationEntity, 5));
            // For a non-broadcast entry the row is white once seen and #eeeeee while unseen. The
            // background is set on every bind, so a recycled row never keeps its old shade.
            if (notificationEntity.getExtra().getNotificationType() == NotificationMode.BROADCAST) {
                ((NotificationHolder) holder).itemView.setBackgroundResource(R.color.green_light_broadcast);
            } else {
                ((NotificationHolder) holder).itemView.setBackgroundColor(Color.parseColor(notificationEntity.getSeen() ? "#ffffff" : "#eeeeee"));

            }
            // The font and the link handler are applied on every bind. Link taps in the text go to
            // a ClickRouter that holds this adapter.
            n_2.setFont(((NotificationHolder) holder).tvText, R.font.iransans);
            ((NotificationHolder) holder).tvText.setOnLinkClickListener(new ClickRouter(this, 15));

        } else {
            NotificationEntity notificationEntity = notifications.get(position);
            if (notificationEntity == null) {
                return;
            }


            // actions lists the EntityType values the entry offers. Both labels start hidden, and
            // the loop shows only those matching LIKE or COMMENT. For example, [COMMENT] shows the
            // comment label and keeps the like label hidden, and a repeated action only repeats
            // the same setting.
            ArrayList<EntityType> actions = notificationEntity.getActions();
            // This entity id is the key for the liked state in prefsRepository. getExtra must not
            // be null here.
            String id = notificationEntity.getExtra().getEntityId();
            if (actions == null || actions.size() == 0) {
                ((BroadcastViewHolder) holder).rlActions.setVisibility(View.GONE);
            } else {
                ((BroadcastViewHolder) holder).rlActions.setVisibility(View.VISIBLE);
                ((BroadcastViewHolder) holder).tvComment.setVisibility(View.GONE);
                ((BroadcastViewHolder) holder).tvLike.setVisibility(View.GONE);
                // show only the like and comment actions the notification offers
                for (EntityType action : actions) {
                    if (action == EntityType.LIKE) {
                        ((BroadcastViewHolder) holder).tvLike.setVisibility(View.VISIBLE);

                        // prefsRepository must be set before any row with a LIKE action is bound.
                        // A post already liked gets a red label and any other gets gray, so a
                        // recycled row cannot keep the other color.
                        if (prefsRepository.isNotificationPostLiked(id)) {
                            ((BroadcastViewHolder) holder).tvLike.setTextColor(((BroadcastViewHolder) holder).tvLike.getResources()
                                    .getColor(R.color.red));
                        } else {

                            ((BroadcastViewHolder) holder).tvLike.setTextColor(((BroadcastViewHolder) holder).tvLike.getResources()
                                    .getColor(R.color.gray_light7));
                        }
                    }
                    if (action == EntityType.COMMENT)
                        ((BroadcastViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                }
            }

            ((BroadcastViewHolder) holder).tvLike.setOnClickListener(new LikeClickListener(this, (BroadcastViewHolder) holder));
            ((BroadcastViewHolder) holder).tvComment.setOnClickListener(new CommentClickListener(this, (BroadcastViewHolder) holder));


            notifications.get(position).getEntityType();

            // Visibility follows the image URL for every broadcast row, but the image is only
            // loaded when the entry's mode is BROADCAST.
            if (notificationEntity.getImageUrl() != null && !notificationEntity.getImageUrl().equals("")) {
                ((BroadcastViewHolder) holder).ivNotif.setVisibility(View.VISIBLE);
            } else ((BroadcastViewHolder) holder).ivNotif.setVisibility(View.GONE);

            if (notificationEntity.getExtra().getNotificationType() == NotificationMode.BROADCAST) {
                if (notificationEntity.getImageUrl() != null && !notificationEntity.getImageUrl().equals("")) {
                    Glide.with(((BroadcastViewHolder) holder).ivNotif)
                            .load(notificationEntity.getImageUrl())
                            .apply(ImageUtils.imageOptions()).into(((BroadcastViewHolder) holder).ivNotif);
                }

            }
            // Same fallback as the plain branch: a NullPointerException while filling the text or
            // avatar loads an empty string into the avatar.
            try {
                ((BroadcastViewHolder) holder).tvText.setLinkText(Html.fromHtml(notificationEntity.getFullText(((BroadcastViewHolder) holder).itemView.getResources())).toString());
                Glide.with(((BroadcastViewHolder) holder).itemView).load(notificationEntity.getPerson().getPicture()).apply(ImageUtils.avatarOptions())
                        .into(((BroadcastViewHolder) holder).ivImage);
            } catch (NullPointerException e) {
                Glide.with(((BroadcastViewHolder) holder).itemView)
                        .asDrawable().load("")
                        .apply(ImageUtils.imageOptions())
                        .into(((BroadcastViewHolder) holder).ivImage);
            }

            ((BroadcastViewHolder) holder).tvDescription.setText(DateFormatHelper.formatDate(((BroadcastViewHolder) holder).itemView.getContext(), Long.parseLong(notificationEntity.getDate())));

            ((BroadcastViewHolder) holder).itemView.setOnClickListener(new NotificationItemClickListener(this, position));

            ((BroadcastViewHolder) holder).ivImage.setOnClickListener(new DispatchClickListener(
                    this, notificationEntity, 6));
            ((BroadcastViewHolder) holder).itemView.setBackgroundColor(Color.parseColor(notificationEntity.getSeen() ? "#ffffff" : "#eeeeee"));

            // Broadcast rows send link taps to a MultiCallback rather than a ClickRouter. Their
            // background always follows the seen state, with no green broadcast color.
            n_2.setFont(((BroadcastViewHolder) holder).tvText, R.font.iransans);
            ((BroadcastViewHolder) holder).tvText.setOnLinkClickListener(new MultiCallback(this, 12));

        }

    }

    /** Takes out the loading rows (null entries) that stand in for a page still loading. */
    public void removeLoading() {
        // The loop walks from the end so that removing an entry does not shift the indices still
        // to be checked, and each removal is announced at its own index. For example, [a, null, b,
        // null] removes index 3 first, then index 1.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            if (notifications.get(i) == null) {
                notifications.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void clear() {
        // The size is read before clearing because notifyItemRangeRemoved needs the number of rows
        // that were there. On an empty list it reports zero rows.
        int size = notifications.size();
        notifications.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

}
