/*
 * Shows offline check-ins in a RecyclerView. onCreateViewHolder inflates item_checkin_offline, and
 * onBindViewHolder fills a CheckinViewHolder from the CheckinEntity at that position: author,
 * text, place, shared users, privacy, feeling and media. Media pagers that hold a video are kept
 * in mediaAdapters by adapter position. They can be paused through releaseMedia or releaseAllMedia
 * and are released when their holder detaches; playingPosition names the one playing, or -1 for
 * none. Edit and remove taps go back through confirmListener and removeListener, which the holder
 * casts to concrete types before use.
 */
package com.mivero.ui.offline;

import formatting.DurationFormatter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivero.utils.DateUtils;
import app.listeners.DialogDismissListener;
import app.messaging.UiHelper;
import app.media2.ImageUtils;
import app.listeners4.ActivityActionClickListener;
import app.listeners2.DispatchClickListener;
import app.dispatch2.ClickRouter;
import app.media.pager.CheckinMediaPagerAdapter;
import alrerio.CheckinReadMoreClickListener;
import alrerio.CheckinTextLayoutListener;
import journeys.JourneyDialogClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.views.socialTextView.SocialTextView;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;

import com.bumptech.glide.request.RequestOptions;

import text.HtmlTextHelper;

public class AlreRioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position for binding, for view type and for read-more handling.
     * getItemCount reports its size.
     */
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * While these stay null, the confirm, text and remove taps do nothing.
     */
    public ConfirmListener confirmListener = null;
    public RemoveListener removeListener = null;
    public Activity activity;
    /**
     * Position whose media pager is playing, or -1 when none is. releaseMedia sets it back to -1.
     */
    public int playingPosition = -1;

    /**
     * Keyed by adapter position at bind time. A later bind at the same position replaces the
     * entry, and no code here removes entries.
     */
    public HashMap<Integer, CheckinMediaPagerAdapter> mediaAdapters = new HashMap<>();
    /**
     * Passed to every CheckinMediaPagerAdapter built in onBindViewHolder. mediaWidth sets both the
     * width and the height of the pager.
     */
    public boolean autoPlay;
    public int mediaWidth;

    /**
     * Declares no methods. An instance must also be a MultiCallback, because OnConfirmClick and
     * OnTextClick cast to it.
     */
    public interface ConfirmListener {
    }

    /**
     * Declares no methods. OnRemoveClick casts an instance to DelegatingListener and its target to
     * OfflineCheckinsActivity, so both must hold.
     */
    public interface RemoveListener {
    }

    /**
     * Holds one item's views, bound by ButterKnife, plus the entity, media paths and pager adapter
     * from the latest bind. The click handlers read entity, so they act on whatever was bound
     * last.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder (PlayableRecyclerView reads its playing state)
        public final AlreRioAdapter adapter = AlreRioAdapter.this;

        @BindView(R.id.iv_profile)
        public ImageView ivProfile;
        @BindView(R.id.name_holder)
        public View nameHolder;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_place)
        public TextView tvPlace;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.tv_privacy)
        public TextView tvPrivacy;
        @BindView(R.id.etv_feeling)
        public EmojiTextView etvFeeling;
        @BindView(R.id.iv_location_icon)
        public ImageView ivLocationIcon;
        @BindView(R.id.ll_location)
        public View llLocation;
        @BindView(R.id.tv_people)
        public TextView tvPeople;
        @BindView(R.id.rl_shared)
        public View rlShared;
        @BindView(R.id.vp_switcher)
        public ViewPager mediaHolder;
        /**
         * Not bound from the layout. onBindViewHolder creates a new one on each bind that has
         * media.
         */
        public CheckinMediaPagerAdapter mediaAdapter;
        @BindView(R.id.indicator)
        public CircleIndicator indicator;
        @BindView(R.id.cv_image)
        public RelativeLayout cvImage;
        @BindView(R.id.iv_shared_user)
        public ImageView ivSharedUser;
        @BindView(R.id.tv_shared_count)
        public TextView tvSharedCount;
        @BindView(R.id.tv_remove)
        public TextView tvRemove;
        public CheckinEntity entity;
        public static final int placeholder = 0;
        public ArrayList<String> mediaPaths;

        @OnClick(R.id.bt_add)
        public void OnConfirmClick() {
            if (confirmListener != null) {
                ((MultiCallback) confirmListener).editAlreRio(entity);
            }
        }

        @OnClick(R.id.tv_remove)
        public void OnRemoveClick() {
            if (removeListener != null) {
                // Position is captured at tap time and handed to the dialog's positive action, so
                // Yes acts on the row as it was when it was tapped.
                int position = getAdapterPosition();
                OfflineCheckinsActivity checkinsActivity = (OfflineCheckinsActivity) ((DelegatingListener) removeListener).target;
                // The dialog is built on the activity behind the remove listener, not on this
                // adapter's activity field.
                AlertDialog.Builder builder = new AlertDialog.Builder(checkinsActivity);
                builder.setTitle(R.string.delete_checkin_title);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogDismissListener.dismissOfflineCheckins);
                // Only Yes goes on, passing activity, position and entity to
                // JourneyDialogClickListener. No uses the shared dismiss listener.
                builder.setPositiveButton(R.string.yes, new JourneyDialogClickListener(checkinsActivity, position, entity, 1));
                builder.create().show();
            }
        }

        /**
         * Tapping the text makes the same editAlreRio call as OnConfirmClick.
         */
        @OnClick(R.id.tv_text)
        public void OnTextClick() {
            if (confirmListener != null) {
                ((MultiCallback) confirmListener).editAlreRio(entity);
            }
        }


        public CheckinViewHolder(View itemView) {
            super(itemView);
            // bind fills every @BindView field and click handler from itemView, and fails if any
            // required id is missing.
            ButterKnife.bind(this, itemView);
            tvPlace = itemView.findViewById(R.id.tv_place);
        }

        /**
         * Pauses the tracked pager at playingPosition and then clears playingPosition. If no pager
         * is stored at that position, playingPosition stays as it was.
         */
        public void releaseMedia() {
            if (playingPosition == -1) {
                return;
            }
            if (mediaAdapters.get(playingPosition) != null) {
                mediaAdapters.get(playingPosition).pauseAll();
                playingPosition = -1;
            }
        }
    }

    /**
     * Binds every field on each call, because holders are reused. A branch that hides a view
     * must show it again in the other branch, or it stays hidden on later binds.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckinEntity entity = this.checkins.get(position);
        // The cast needs no view-type check, because onCreateViewHolder only ever returns
        // CheckinViewHolder.
        CheckinViewHolder checkinViewHolder = (CheckinViewHolder) holder;
        checkinViewHolder.entity = entity;
        // The profile picture is loaded only for check-ins that have a user.
        if (entity.getUser() != null) {
            String picture = entity.getUser().getPicture();
            Glide.with(holder.itemView).load(picture).apply(ImageUtils.profileOptions()).into(checkinViewHolder.ivProfile);
        }
        // getDescription must not be null, since equals is called on it. Empty text hides tvText,
        // and showReadMore makes it visible again.
        if (!entity.getDescription().equals("")) {
            showReadMore(checkinViewHolder, entity.getDescription(), checkinViewHolder.getAdapterPosition());
        } else {
            checkinViewHolder.tvText.setVisibility(View.GONE);
        }
        n_2.setFont(checkinViewHolder.tvText, R.font.iransans);
        // Set on every bind so that link taps go through the holder currently shown.
        checkinViewHolder.tvText.setOnLinkClickListener(new ClickRouter(checkinViewHolder, 16));
        // A check-in with no user gets an empty name.
        Spanned spanned = HtmlTextHelper.fromHtml(entity.getUser() != null ? entity.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
        checkinViewHolder.tvName.setText(spanned);
        @DrawableRes int iconRes;
        // With a business, the icon is a check mark for check-ins and the location logo otherwise,
        // tinted main blue, with white place text. Without one, a grey background, the
        // location-off icon and dimmed text mark a bare coordinate.
        if (entity.getBusiness() != null) {
            DurationFormatter.bindDuration(entity, checkinViewHolder.tvPlace);
            // The business icon request skips the memory cache and uses the app logo as both
            // placeholder and error image.
            Glide.with(holder.itemView).load(entity.getBusiness().getIcon()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerInside().error(R.drawable.youtopin_light).placeholder(R.drawable.youtopin_light)).into(checkinViewHolder.ivLocationIcon);
            if (entity.isCheckIn()) {
                iconRes = R.drawable.ic_check;
            } else {
                iconRes = R.drawable.logo_location;
            }
            checkinViewHolder.ivLocationIcon.setImageResource(iconRes);
            checkinViewHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.white));
            checkinViewHolder.ivLocationIcon.setColorFilter(activity.getResources().getColor(R.color.main_blue));
        } else {
            // getMyLocation must be non-null whenever getBusiness is null.
            checkinViewHolder.tvPlace.setText(entity.getMyLocation().latitude + "," + entity.getMyLocation().longitude);
            checkinViewHolder.llLocation.setBackgroundResource(R.drawable.round_gray_rect_r200_semi);
            checkinViewHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.color_white_7a));
            checkinViewHolder.ivLocationIcon.setBackgroundResource(R.drawable.circle_white);
            checkinViewHolder.ivLocationIcon.setImageResource(R.drawable.ic_location_off);
            checkinViewHolder.ivLocationIcon.setColorFilter(activity.getResources().getColor(R.color.color_white_7a));
        }

        BusinessEntity business = entity.getBusiness();
        String message = business != null ? entity.getBusiness().getName() :
                entity.getMyLocation().latitude + "," + entity.getMyLocation().longitude;
        // This runs after both branches above, so the label ends up with the business name, or
        // with a string such as "35.7,51.4" when there are only coordinates.
        checkinViewHolder.tvPlace.setText(message);
        // With no shared users the row is hidden. With one, it shows that user's picture and
        // "with" plus the name. With more, it shows the first user and counts the rest: with 3
        // users the count is 2, and the text reads with, the first name, and, 2, others.
        if (entity.getSharedWithUsers().size() == 0) {
            checkinViewHolder.rlShared.setVisibility(View.GONE);
        } else {
            checkinViewHolder.rlShared.setVisibility(View.VISIBLE);
            // Only the first shared user's picture is shown, whatever the count.
            String picture = entity.getSharedWithUsers().get(0).getUser().getPicture();
            Glide.with(holder.itemView).load(picture).apply(ImageUtils.profileOptions()).into(checkinViewHolder.ivSharedUser);
            if (entity.getSharedWithUsers().size() == 1) {
                checkinViewHolder.tvSharedCount.setVisibility(View.GONE);
                checkinViewHolder.tvPeople.setText(activity.getString(R.string.with) + " " +
                        entity.getSharedWithUsers().get(0).getUser().getUsername());
            } else {
                checkinViewHolder.tvSharedCount.setVisibility(View.VISIBLE);
                DurationFormatter.formatAndSet(Locale.getDefault(), "%d", new Object[]{entity.getSharedWithUsers().size() - 1}, new StringBuilder(), "+", checkinViewHolder.tvSharedCount);
                checkinViewHolder.tvPeople.setText(activity.getString(R.string.with) + " " +
                        entity.getSharedWithUsers().get(0).getUser().getUsername() + " " +
                        activity.getString(R.string.and) + " " +
                        String.format(Locale.getDefault(), "%d", entity.getSharedWithUsers().size() - 1)
                        + " " + activity.getString(R.string.others));
            }
        }
        TextView tvTime = checkinViewHolder.tvTime;
        DateUtils.bindCheckinDate(entity, checkinViewHolder.tvText.getContext(), tvTime);
        // Privacy is shown only on the current user's own check-ins. PUBLIC gets the unlock glyph,
        // PRIVATE the lock, and any other value, null included, the friends glyph.
        if (entity.getUser() != null && UiHelper.isCheckinByUser(entity, userId)) {
            PrivacyType privacy = entity.getPrivacy();
            checkinViewHolder.tvPrivacy.setVisibility(View.VISIBLE);
            if (privacy == PrivacyType.PUBLIC) {
                checkinViewHolder.tvPrivacy.setText(R.string.fa_unlock);
            } else if (privacy == PrivacyType.PRIVATE) {
                checkinViewHolder.tvPrivacy.setText(R.string.fa_lock);
            } else {
                checkinViewHolder.tvPrivacy.setText(R.string.fa_friends);
            }
        } else {
            checkinViewHolder.tvPrivacy.setVisibility(View.GONE);
        }
        checkinViewHolder.ivProfile.setOnClickListener(new ActivityActionClickListener(checkinViewHolder, entity, 4));
        // A View holds only one click listener, so this replaces the one showReadMore set on
        // itemView, and item taps go to DispatchClickListener.
        checkinViewHolder.itemView.setOnClickListener(new DispatchClickListener(checkinViewHolder, entity, 7));

        // getFeeling is used directly as an index into the emoji array, so any value from 0 up
        // must be below the array's length. A value of -1 or less clears the text.
        if (entity.getFeeling() > -1) {
            String[] emojiList = activity.getResources().getStringArray(R.array.emoji);
            checkinViewHolder.etvFeeling.setText(emojiList[entity.getFeeling()]);
        } else {
            checkinViewHolder.etvFeeling.setText("");
        }

        // The media section shows only when there is at least one local path. A new pager adapter
        // is built on every bind, so a reused holder never shows the previous item's media.
        if (entity.getLocalmedias() != null && entity.getLocalmedias().size() > 0) {
            ArrayList<String> mediaPaths = entity.getLocalmedias();
            checkinViewHolder.cvImage.setVisibility(View.VISIBLE);
            if (mediaPaths.size() != 0) {
                checkinViewHolder.mediaPaths = mediaPaths;
                checkinViewHolder.mediaAdapter = new CheckinMediaPagerAdapter(checkinViewHolder.itemView.getContext(), mediaPaths, autoPlay, entity);

                boolean hasVideo = false;
                for (String path : mediaPaths) {
                    // This is a case-sensitive suffix match, so "clip.mp4" counts as a video and
                    // "clip.MP4" does not.
                    if(path.endsWith("mp4")){
                        hasVideo=true;
                        break;
                    }
                }
                // only adapters holding a video are tracked so they can be paused later
                if(hasVideo){
                    // getAdapterPosition is the key both here and in onViewDetachedFromWindow, so
                    // the two lookups find the same pager only while the item keeps its position.
                    mediaAdapters.put(checkinViewHolder.getAdapterPosition(), checkinViewHolder.mediaAdapter);
                }
                    int lastVisiblePosition = ((OfflineCheckinsActivity) activity).lastVisiblePosition;

                checkinViewHolder.mediaAdapter.busy = false;

                checkinViewHolder.mediaHolder.setAdapter(checkinViewHolder.mediaAdapter);

                MediaSize mediaSize = new MediaSize(mediaWidth, mediaWidth, 0);
                // Multiplying before dividing keeps integer precision. At width 1080 with a 4:3
                // size, 1080*3/4 gives 810, whereas dividing first (3/4 = 0) would give 0.
                int localMediaHeight = mediaWidth * mediaSize.getHeight() / mediaSize.getWidth();
                ViewGroup.LayoutParams layoutParams = checkinViewHolder.mediaHolder.getLayoutParams();
                layoutParams.width = mediaWidth;
                layoutParams.height = localMediaHeight;
                checkinViewHolder.mediaHolder.setLayoutParams(layoutParams);
                // The indicator is attached after setAdapter so it can see the page count. With a
                // single page it is hidden.
                checkinViewHolder.indicator.setViewPager(checkinViewHolder.mediaHolder);
                if (mediaPaths.size() == 1) {
                    checkinViewHolder.indicator.setVisibility(View.GONE);
                } else {
                    checkinViewHolder.indicator.setVisibility(View.VISIBLE);
                }
            }

        } else {
            checkinViewHolder.cvImage.setVisibility(View.GONE);
        }
        // ORing in the underline flag keeps the other paint flags, and repeating it on later binds
        // changes nothing.
        checkinViewHolder.tvRemove.setPaintFlags(checkinViewHolder.tvRemove.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * position indexes checkins directly, so it must be a valid index. When that row asks for
     * read-more, a layout listener is added that fires after tvText has been measured.
     */
    void showReadMore(final CheckinViewHolder holder, final CharSequence text, final int position) {
        holder.tvText.setVisibility(View.VISIBLE);
        holder.tvText.setLinkText(text.toString());
        if (checkins.get(position).getShowReadMore()) {
            String readMore = holder.itemView.getContext().getString(R.string.more);
            holder.tvText.getViewTreeObserver().addOnGlobalLayoutListener(new CheckinTextLayoutListener(this, holder.tvText, readMore, position));
        }
        holder.itemView.setOnClickListener(new CheckinReadMoreClickListener(this, position, holder, text));
    }

    /**
     * userId decides, in onBindViewHolder, which check-ins show the privacy glyph.
     */
    public AlreRioAdapter(String userId, Activity activity, boolean autoPlay, int mediaWidth) {
        this.userId = userId;
        this.activity = activity;
        this.autoPlay = autoPlay;
        this.mediaWidth = mediaWidth;
    }


    public String userId;

    /**
     * Pauses every tracked pager and leaves playingPosition unchanged, unlike releaseMedia.
     */
    public void releaseAllMedia() {
        if (mediaAdapters != null) {
            for (CheckinMediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.pauseAll();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (checkins != null) {
            return checkins.size();
        }
        return 0;
    }

    /**
     * View type is 0 when there is a user and 1 without one. onCreateViewHolder ignores it and
     * inflates the same layout for both.
     */
    @Override
    public int getItemViewType(int position) {
        if (checkins.get(position).getUser() != null) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckinViewHolder(n_2.inflate(parent, R.layout.item_checkin_offline, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {

        Log.d("MainFeedAdapter", holder.getAdapterPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        // On detach, the pager stored under the holder's current adapter position is released
        // rather than only paused. Its map entry stays in place.
        CheckinMediaPagerAdapter adapter = mediaAdapters.get(holder.getAdapterPosition());
        if (adapter != null) {
            adapter.releaseAll();
        }
    }

}
