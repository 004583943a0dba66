/*
 * Shows the check-ins of a collection in a RecyclerView on the admin collection screen, with one
 * CheckinViewHolder per entry of posts. addPosts appends entries. onBindViewHolder fills each row
 * with the author, media pager, description, place, journey, time and a popup menu. Each click
 * handler in the holder reads the current post from posts by layout position and passes it to a
 * callback field. That field is set by the owner after construction, and most handlers do nothing
 * while it is null. mediaAdapters is shared between binding and onViewDetachedFromWindow so that
 * rows containing video can be paused when they leave the screen.
 */
package com.mivero.ui.admin.collection.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionPostEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import addbusiness.DispatchingClickListener;
import app.base.BaseActivity;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.JourneyPickCallback;
import com.mivero.utils.DateUtils;
import app.dispatch2.NotificationCallbackListener;
import app.messaging.UiHelper;
import app.media2.ImageUtils;
import app.ui.listeners4.DismissClickListener;
import app.ui.listeners4.ItemActionClickListener;
import app.ui.listeners4.MenuItemClickListener;
import app.ui.listeners4.MultiActionClickListener;
import app.ui.listeners4.ReadMoreClickListener;
import app.ui.listeners4.ReadMoreLayoutListener;
import app.media3.MediaLayout;
import app.media.pager.MediaPagerAdapter;
import formatting.DurationFormatter;
import app.ui.listeners3.FollowUserListener;
import app.callbacks2.CallbackRouter;
import android.text.Html;

import java.util.ArrayList;
import java.util.HashMap;

public class AdminCollectionPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position. In the shown code, only addPosts changes it, and
     * only by appending.
     */
    public ArrayList<CollectionPostEntity> posts = new ArrayList<>();
    public CheckinToggleCallback likeHandler;
    public CollectionItemChangeCallback itemChangeCallback;
    public String currentUserId;
    public Activity activity;
    public boolean allowEdit;
    public int width;
    public int defaultHeight;
    public SharedPrefsRepository prefsRepository;

    public ItemClickListener itemClickListener;
    public PlaceClickListener placeClickListener;
    public MediaClickListener mediaClickListener;
    public CommentClickListener commentClickListener;
    public TextLayoutListener textLayoutListener;
    public JourneyPickCallback journeyClickListener;
    public LikesClickListener likesClickListener;
    public LikesClickListener shareClickListener;
    public ItemRemoveListener itemRemoveListener;
    public MenuListener menuListener = null;

    public ProfileClickListener profileClickListener = null;

    /**
     * Filled during binding only for rows that have at least one video, and keyed by the layout
     * position at bind time. A later bind at the same position overwrites the entry. A row without
     * video adds nothing and leaves any older entry for that key in place.
     */
    public HashMap<Integer, MediaPagerAdapter> mediaAdapters = new HashMap<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so every row is a CheckinViewHolder. onBindViewHolder relies on
        // this when it casts.
        return new CheckinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_collection_post, parent, false));
    }

    /**
     * width is the pixel width of the media pager and the base for scaling its height.
     * defaultHeight is used only when no height can be worked out.
     */
    public AdminCollectionPostAdapter(String currentUserId, Activity activity, int width, int defaultHeight, boolean allowEdit, SharedPrefsRepository prefsRepository) {
        this.currentUserId = currentUserId;
        this.allowEdit = allowEdit;
        this.activity = activity;
        this.width = width;
        this.defaultHeight = defaultHeight;
        this.prefsRepository = prefsRepository;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckinViewHolder checkinHolder = (CheckinViewHolder) holder;
        CheckinEntity post = posts.get(position).getPost();

        checkinHolder.post = post;
        checkinHolder.likebar.bind(activity, post, likeHandler, null);
        // The media card is shown only when the post has at least one media item. It is also
        // hidden when getMedias() returns null, further down.
        checkinHolder.cvImage.setVisibility(View.VISIBLE);
        if (checkinHolder.post.getMedias().size() > 0) {
            checkinHolder.cvImage.setVisibility(View.VISIBLE);
        } else {
            checkinHolder.cvImage.setVisibility(View.GONE);
        }

        if (post.getUser() != null) {
            String ivUrl = post.getUser().getPicture();
            Glide.with(checkinHolder.itemView).load(ivUrl).apply(ImageUtils.profileOptions()).into(checkinHolder.ivProfile);
        }

        if (post.getMedias() != null) {
            ArrayList<MinimalMediaEntity> temp = post.getMedias();
            if (temp.size() != 0) {
                // A new pager adapter is made on every bind, so a recycled holder never keeps the
                // previous post's pages.
                checkinHolder.mediaAdapter = new MediaPagerAdapter(checkinHolder.itemView.getContext(), "AdminEditCollectionActivity", temp, allowEdit, post, checkinHolder.likebar, likeHandler);

                // The loop stops at the first video. Only pagers with video are registered, so
                // onViewDetachedFromWindow pauses just those.
                boolean hasVideo = false;
                for (MinimalMediaEntity media : temp) {
                    if (media.isVideo()) {
                        hasVideo = true;
                        break;
                    }
                }
                if (hasVideo) {
                    mediaAdapters.put(checkinHolder.getLayoutPosition(), checkinHolder.mediaAdapter);
                }

                checkinHolder.mediaHolder.setAdapter(checkinHolder.mediaAdapter);

                // The first media's size is the fallback aspect ratio for the case where
                // MediaLayout gives 0. With no size at all, the fallback is a square of width by
                // width.
                MediaSize mediaSize = temp.get(0).getMediaSize();
                if (mediaSize == null) {
                    mediaSize = new MediaSize(width, width, 0);
                }

                MediaLayout layout = new MediaLayout(temp, width);
                int finalHeight = layout.computeHeight();

                // Suppose width is 1080 and the first media is 1920 wide and 1080 high. Then
                // 1080*1080/1920 gives 607 after integer division. A stored height of 0 uses
                // defaultHeight instead. The square fallback gives a height equal to width.
                if (finalHeight == 0) {
                    if (mediaSize.getHeight() == 0) {
                        finalHeight = this.defaultHeight;
                    } else {
                        finalHeight = (width * mediaSize.getHeight()) / mediaSize.getWidth();
                    }
                }

                // The pager's layout params are rewritten on every bind, so a recycled row never
                // keeps the previous row's size.
                ViewGroup.LayoutParams lp = checkinHolder.mediaHolder.getLayoutParams();
                lp.width = width;
                lp.height = finalHeight;
                checkinHolder.mediaHolder.setLayoutParams(lp);

                checkinHolder.indicator.attachToViewPager(checkinHolder.mediaHolder);

                // The page indicator is attached every time but shown only when there are two or
                // more media items.
                if (temp.size() == 1) {
                    checkinHolder.indicator.setVisibility(View.GONE);
                } else {
                    checkinHolder.indicator.setVisibility(View.VISIBLE);
                }
            }
        } else {
            checkinHolder.cvImage.setVisibility(View.GONE);
        }

        if (post.getLikesCount() > 0) {
            checkinHolder.tvLikeCount.setOnClickListener(new MultiActionClickListener(checkinHolder, post, 0));
        } else {
            // Holders are recycled: a row with no likes gets back the holder's own handler.
            checkinHolder.tvLikeCount.setOnClickListener(v -> checkinHolder.onLikesClick());
        }

        // tvText
        if (!post.getDescription().equals("")) {
            String temp = post.getDescription();
            // pos is the position at bind time. It is used to read the showReadMore flag back from
            // posts, and it is passed to both read-more listeners.
            int pos = holder.getLayoutPosition();

            checkinHolder.tvText.setVisibility(View.VISIBLE);
            checkinHolder.tvText.setLinkText(temp.toString());

            if (posts.get(pos).getPost().getShowReadMore()) {
                SocialTextView tvTextDesc = checkinHolder.tvText;
                String readmoreText = holder.itemView.getContext().getString(R.string.more);
                ViewTreeObserver viewTreeObserver = tvTextDesc.getViewTreeObserver();
                // A new global-layout listener is added on each bind where showReadMore is true,
                // and it is given the translated "more" label.
                viewTreeObserver.addOnGlobalLayoutListener(new ReadMoreLayoutListener(this, tvTextDesc, readmoreText, pos));
            }
            checkinHolder.tvText.setOnClickListener(new ReadMoreClickListener(this, pos, checkinHolder, temp));
        } else {
            checkinHolder.tvText.setVisibility(View.GONE);
        }
        // The font and the link listener are set even when the text view is hidden, so they are
        // already in place if a later bind shows it.
        checkinHolder.tvText.setTypeface(ResourcesCompat.getFont(checkinHolder.itemView.getContext(), R.font.iransans));
        checkinHolder.tvText.setOnLinkClickListener(new CallbackRouter(checkinHolder, 11));

        // The username is parsed as HTML, so any markup in it is shown as styled text. It is not
        // shown literally.
        Spanned name = Html.fromHtml(post.getUser().getUsername(), Html.FROM_HTML_OPTION_USE_CSS_COLORS);
        checkinHolder.tvName.setText(name);

        // A business id containing this run of zeros counts as "no place". It shows the
        // Without_place text in the dimmer color, and any other id goes through
        // DurationFormatter.bindPlace.
        if (post.getBusiness().getId().contains("000000000")) {
            checkinHolder.tvPlace.setText(R.string.Without_place);
            checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.color_white_7a));
        } else {
            DurationFormatter.bindPlace(post, checkinHolder.tvPlace);
            checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.main_body));
        }

        JourneyEntity journeyData = post.getJourney();
        if (journeyData != null) {
            checkinHolder.rlJourney.setVisibility(View.VISIBLE);
            checkinHolder.tvJourney.setText(journeyData.getTitle());
        } else {
            checkinHolder.rlJourney.setVisibility(View.GONE);
        }

        TextView tvTimeCheckinText = checkinHolder.tvTime;
        DateUtils.bindCheckinDate(post, checkinHolder.tvText.getContext(), tvTimeCheckinText);

        // This replaces the debounced profile listener that the view binding set on iv_profile.
        checkinHolder.ivProfile.setOnClickListener(new ItemActionClickListener(checkinHolder, post, 0));

        checkinHolder.itemView.setOnClickListener(new DispatchingClickListener(checkinHolder, post, 3));

        View ivMore = checkinHolder.ivMore;
        // A new PopupMenu is built on every bind, so its items always match the current post.
        PopupMenu popup = new PopupMenu(ivMore.getContext(), ivMore);

        if (prefsRepository.isAdmin()) {

        }

        MenuItem downloadMediaMenu = null;
        // The download item is added only for admins, and only when the post has at least one
        // media item.
        if (prefsRepository.isAdmin())
            if (prefsRepository.isAdmin())
                if (post.getMedias().size() > 0) {
                    downloadMediaMenu = popup.getMenu().add(activity.getString(R.string.download_media));
                }

        MenuItem editMenu = null;
        // The edit item is added only when UiHelper.isCheckinByUser matches the post against
        // currentUserId.
        if (UiHelper.isCheckinByUser(post, currentUserId))
            editMenu = popup.getMenu().add(ivMore.getContext().getString(R.string.edit));

        // The listener receives the menu items as they were created, with null for any item not
        // added, so it can tell which entry was tapped.
        popup.setOnMenuItemClickListener(new MenuItemClickListener(checkinHolder, null, post, editMenu, null, downloadMediaMenu));
        ivMore.setOnClickListener(new DismissClickListener(popup, 0));
    }

    /**
     * Null or empty input is ignored. For example, with 10 posts already shown and 5 new ones, the
     * list grows to 15 and notifyItemRangeInserted(10, 5) is called.
     */
    public void addPosts(ArrayList<CollectionPostEntity> temp) {
        if (temp == null) return;
        if (temp.size() == 0) return;

        int posStart = posts.size();
        posts.addAll(temp);
        notifyItemRangeInserted(posStart, temp.size());
    }

    @Override
    public int getItemCount() {
        return posts != null ? posts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns DEFAULT_TYPE (0) only when the first entry is null. Every other case gives 1,
        // and onCreateViewHolder ignores the type anyway.
        if (position == 0) {
            if (posts.get(position) == null) return CheckinViewHolder.DEFAULT_TYPE;
            return 1;
        }
        return 1;
    }

    /**
     * The holder is an inner class, so its handlers can read the adapter's posts and callback
     * fields. Each handler finds the post by getLayoutPosition() when the click happens. None of
     * them uses the cached post field.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;
        public static final int DEFAULT_POSITION = 0;

        /**
         * Set on every bind. The media pager and like bar also receive it directly.
         */
        public CheckinEntity post;
        public MediaPagerAdapter mediaAdapter;
        public final AdminCollectionPostAdapter adapter = AdminCollectionPostAdapter.this;

        @BindView(R.id.likebar) public LikeBar likebar;
        @BindView(R.id.iv_profile) public ImageView ivProfile;
        @BindView(R.id.media_holder) public ViewPager mediaHolder;
        @BindView(R.id.indicator) public IndefinitePagerIndicator indicator;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_place) public TextView tvPlace;
        @BindView(R.id.tv_like_count) public TextView tvLikeCount;
        @BindView(R.id.tv_comment_count) public TextView tvCommentCount;
        @BindView(R.id.tv_time) public TextView tvTime;
        @BindView(R.id.tv_text) public SocialTextView tvText;
        @BindView(R.id.iv_go) public ImageView ivGo;
        @BindView(R.id.cv_image) public RelativeLayout cvImage;
        @BindView(R.id.tv_journey) public TextView tvJourney;
        @BindView(R.id.rl_journey) public View rlJourney;

        @BindView(R.id.iv_more) public View ivMore;


        public CheckinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // After ButterKnife.bind, tvPlace is looked up again by the same tv_place id, so it
            // points to the same view.
            tvPlace = (TextView) view.findViewById(R.id.tv_place);
        }

        @OnClick({R.id.tv_place, R.id.iv_place})
        public void onPlaceClick() {
            // Navigation runs only when placeClickListener is set and the business id does not
            // contain a run of 24 zeros. That test is stricter than the nine-zero test used when
            // binding the place label.
            if (placeClickListener != null && !posts.get(this.getLayoutPosition()).getPost().getBusiness().getId().contains("000000000000000000000000")) {
                CheckinEntity post = posts.get(this.getLayoutPosition()).getPost();
                // the place listener always wraps the edit-collection screen
                BaseActivity hostActivity = (AdminEditCollectionActivity) ((NotificationCallbackListener) placeClickListener).target;
                hostActivity.navigator.openBusiness(hostActivity, post.getBusiness().getId());
            }
        }

        @OnClick(R.id.tv_remove)
        public void onRemoveClick() {
            if (itemChangeCallback == null) return;
            // Passes the post's id, the row position and CollectionItemType.POST to the callback.
            // This adapter does not remove the row itself.
            itemChangeCallback.onCollectionItemChanged(
                    posts.get(getLayoutPosition()).getPost().getId(),
                    getLayoutPosition(),
                    CollectionItemType.POST
            );
        }

        @OnClick(R.id.tv_like_count)
        public void onLikesClick() {
            if (likesClickListener == null) return;
            // Passes the whole check-in to the listener.
            likesClickListener.onClick(posts.get(getLayoutPosition()).getPost());
        }

        @OnClick({R.id.name_holder, R.id.iv_profile})
        public void onProfileClick() {
            if (profileClickListener == null) return;
            UserEntity post = posts.get(getLayoutPosition()).getPost().getUser();
            ((FollowUserListener) profileClickListener).onUserClick(post);
        }

        @OnClick(R.id.rl_journey)
        public void onJourneyClick() {
            if (journeyClickListener == null) return;
            // Passes the post's journey, which may be null, with -1 as the second argument.
            journeyClickListener.onJourneyPicked(posts.get(getLayoutPosition()).getPost().getJourney(), -1);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("MainFeedAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);

        // The lookup uses the position at detach time. A pager is found only if a row with video
        // was last bound at that position.
        MediaPagerAdapter mediaAdapter = mediaAdapters.get(holder.getLayoutPosition());
        if (mediaAdapter != null) mediaAdapter.pauseAll();
    }

    /**
     * All of these interfaces except LikesClickListener declare no methods. The code casts
     * ProfileClickListener and PlaceClickListener to other types before calling them.
     */
    public interface ItemRemoveListener { }

    public interface LikesClickListener { void onClick(CheckinEntity post); }

    public interface CommentClickListener { }

    public interface ItemClickListener { }

    public interface PlaceClickListener { }

    public interface ProfileClickListener { }

    public interface MediaClickListener { }

    public interface TextLayoutListener { }

    public interface MenuListener { }
}
