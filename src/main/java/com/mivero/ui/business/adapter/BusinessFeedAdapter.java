/*
 * Drives a business screen's feed from the checkins list: a null entry at index 0 becomes a header
 * row with four nested horizontal lists, an entry with no business becomes an empty-state row, and
 * any other entry becomes a checkin row. Binding a checkin row fills its like bar, comment bar,
 * screen-width media pager, description, place and journey, and builds a popup menu that depends
 * on admin status and authorship. Video pagers and comment bars are recorded by layout position,
 * and activePosition marks the row whose video the holder's playback methods control. Holder click
 * handlers read their entry by layout position and call the listener fields set by the caller.
 */
package com.mivero.ui.business.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;
import app.media2.ImageUtils;
import app.media.pager.MediaPagerAdapter;
import app.media3.MediaLayout;
import app.collection.CollectionUtils;
import app.social.action.Utils;
import app.messaging.UiHelper;
import app.profile.feed.BusinessFilterAdapter;
import addbusiness.DispatchingClickListener;
import app.business.menu.CheckinMenuListener;
import app.business.menu.MultiTypeClickListener;
import app.business.menu.ReadMoreLayoutListener;
import app.listeners4.FeedItemClickListener;
import app.collection3.UiEventRouter;
import app.listeners5.ClickDispatcher;
import business.actions.BusinessJourneyMenuListener;
import business.actions.BusinessUserJourneyListener;
import com.mivero.ui.business.BusinessActivity;
import formatting.DurationFormatter;
import text.HtmlTextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Row kinds returned by getItemViewType and used by onCreateViewHolder to pick the layout.
     */
    private static final int VIEW_TYPE_PROFILE = 0;
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_CHECKIN = 2;
    /**
     * Compared with each checkin's author through UiHelper.isCheckinByUser to choose between the
     * owner's edit and delete items and the report item.
     */
    public final String userId;
    /**
     * Passed unchanged to every MediaPagerAdapter built in onBindViewHolder.
     */
    public final boolean showsActions;
    public final int screenWidth;
    /**
     * Holds the screenHeight constructor argument and is used as the pager height only when
     * neither MediaLayout nor the first media's size yields one.
     */
    public final int defaultHeight;
    /**
     * Set each time the header row binds. updateSubDetailsVisibility reads it, so that method must
     * not run before the header has been bound.
     */
    public BusinessOtherHolder otherHolder;
    public OnMediaAdderListener mediaAdderListener;
    public OnDeleteListener actionListener;
    public OnEditListener deleteListener;
    public OnReportListener reportListener;
    public OnCommentListener commentListenerCallback;
    public OnCheckinActionListener checkinActionListener;
    public OnAddClickListener addClickListener;
    public OnUserClickListener userClickListener;
    public OnBusinessClickListener businessClickListener;
    public JourneyPickCallback journeyClickListener;
    public OnFeedActionListener feedActionListener;
    /**
     * onPlaceClick casts this to BusinessJourneyMenuListener and reads its activity, so the
     * listener set here must be of that class.
     */
    public OnPlaceClickListener placeClickListener;
    public OnLikesClickListener likesListener;
    public OnLikesClickListener secondLikesListener;
    /**
     * onProfileClick casts this to BusinessUserJourneyListener, so the listener set here must be
     * of that class.
     */
    public OnProfileClickListener profileClickListener;
    public EntityQueryCallback commentBarListener = null;
    public OnMediaPageListener mediaPageListener = null;

    /**
     * Feed entries by adapter position: index 0 is null for the header, and entries with a null
     * business show the empty row.
     */
    public final ArrayList<CheckinEntity> checkins = new ArrayList<>();
    // media pagers that contain videos, keyed by adapter position
    public final HashMap<Integer, MediaPagerAdapter> mediaAdapters = new HashMap<>();
    /**
     * Keyed by the layout position at bind time. A later bind at the same position replaces the
     * entry, and this class only ever adds entries.
     */
    public final HashMap<Integer, CommentBar> commentBars = new HashMap<>();

    public CheckinToggleCallback likeBarCallback;
    public CheckinShareCallback likeBarSecondCallback;
    /**
     * Must be set before any checkin row binds, since binding reads the user image and the admin
     * flag from it.
     */
    public SharedPrefsRepository sharedPrefs;
    /**
     * Position of the row whose video is playing, or -1 when none; playMediaAt sets it and
     * stopPlayingMedia resets it.
     */
    public int activePosition = -1;
    /**
     * Copied into resumeEnabled of each pager adapter created during binding, so changing it
     * affects only rows bound afterwards.
     */
    public boolean autoPlay = false;

    /**
     * Each header bind reattaches these same instances, so the same adapter objects, and whatever
     * data they hold, serve every header view.
     */
    public final ProfileJourneysAdapter journeysAdapter = new ProfileJourneysAdapter();
    public final ProfileMediaAdapter mediaAdapter = new ProfileMediaAdapter();
    public final BusinessFilterAdapter businessesAdapter = new BusinessFilterAdapter();
    public final ExplorerCheckinsAdapter2 usersAdapter = new ExplorerCheckinsAdapter2();


    public BusinessFeedAdapter(Activity activity, String userId, int screenWidth, int screenHeight, boolean showsActions) {
        this.activity = activity;
        this.userId = userId;
        this.defaultHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.showsActions = showsActions;
    }

    /**
     * Keeps only the first entry, the header slot, and removes the rest. With 5 entries it clears
     * indices 1 to 4 and reports notifyItemRangeRemoved(1, 4); with 1 entry it reports a
     * zero-length removal.
     */
    public void showLoadingPlaceholder() {
        if (this.checkins.size() > 0) {
            int lastIndex = checkins.size();
            if (lastIndex > 1) {
                checkins.subList(1, lastIndex).clear();
            }
            notifyItemRangeRemoved(1, lastIndex - 1);
        } else {
            // An empty list gets the null header entry, which getItemViewType maps to the profile
            // row, followed by a full refresh.
            checkins.add(null);
            notifyDataSetChanged();
        }
    }

    /**
     * Hides the sub-details container only when the adder, friend and hero rows are all GONE; an
     * INVISIBLE row still counts as shown. otherHolder must be set.
     */
    public final void updateSubDetailsVisibility() {
        if (otherHolder.llAdder.getVisibility() == View.GONE &&
                otherHolder.llFriend.getVisibility() == View.GONE &&
                otherHolder.llHero.getVisibility() == View.GONE
        ) {
            otherHolder.llSubDetails.setVisibility(View.GONE);
        } else {
            otherHolder.llSubDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pauses every recorded pager; only pagers with at least one video are recorded, so image-only
     * rows are untouched.
     */
    public void pauseAllMedia() {
        if (mediaAdapters != null) {
            for (MediaPagerAdapter media : mediaAdapters.values()) {
                media.pauseAll();
            }
        }
    }

    /**
     * Calls releaseAll, not a resume method, on every recorded video pager.
     */
    public void resumeAllMedia() {
        if (mediaAdapters != null) {
            for (MediaPagerAdapter media : mediaAdapters.values()) {
                media.releaseAll();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (checkins != null) {
            return checkins.size();
        } else {
            return 0;
        }
    }

    /**
     * A null entry counts as the header only at index 0. For example, [null, entry without
     * business, entry with business] gives the types 0, 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && checkins.get(position) == null) {
            return VIEW_TYPE_PROFILE;
        } else if (checkins.get(position).getBusiness() == null) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_CHECKIN;
    }

    /**
     * Each row kind inflates its own layout, and each holder constructor binds its views through
     * ButterKnife.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PROFILE) {
            return new BusinessOtherHolder(androidx.fragment.app.ViewUtils.inflate(parent, R.layout.item_buisness_other, parent, false));
        } else {
            if (viewType == VIEW_TYPE_EMPTY) {
                return new EmptyViewHolder(androidx.fragment.app.ViewUtils.inflate(parent, R.layout.item_business_empty, parent, false));
            } else {
                return new CheckinViewHolder(androidx.fragment.app.ViewUtils.inflate(parent, R.layout.item_checkin_list, parent, false));
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PROFILE:

                // Keeps the bound header so updateSubDetailsVisibility can reach its views.
                // Shimmer then starts on the journey, media and business placeholders, and the
                // shared adapters are attached.
                otherHolder = (BusinessOtherHolder)holder;
                otherHolder.shimmerJourney.startShimmer();
                otherHolder.rvJourney.setAdapter(journeysAdapter);

                otherHolder.shimmerProfileMedia.startShimmer();
                otherHolder.rvMedias.setAdapter(mediaAdapter);

                otherHolder.rvBusinesses.setAdapter(businessesAdapter);
                otherHolder.shimmerProfileBusiness.startShimmer();
                otherHolder.rvUsers.setAdapter(usersAdapter);

                break;
            case VIEW_TYPE_EMPTY:
                break;
            case VIEW_TYPE_CHECKIN:
                final CheckinViewHolder checkinHolder = (CheckinViewHolder)holder;
                final CheckinEntity curr = checkins.get(position);
                checkinHolder.entity = curr;
                // Set likebar model
                checkinHolder.likebar.bind(activity, curr, likeBarCallback, likeBarSecondCallback);
                // The comment bar is told its layout position, and the same position keys
                // commentBars.
                checkinHolder.commentBar.bind(activity, null, curr, checkinHolder.getLayoutPosition(), commentBarListener, sharedPrefs.getImage());
                // save comment bars for later access
                commentBars.put(checkinHolder.getLayoutPosition(), checkinHolder.commentBar);

                // getComments() alone decides whether the comment bar is visible; the bar is bound
                // either way.
                if (curr.getComments()) {
                    checkinHolder.commentBar.setVisibility(View.VISIBLE);
                } else {
                    checkinHolder.commentBar.setVisibility(View.GONE);
                }
                // set media
                checkinHolder.cvImage.setVisibility(View.VISIBLE);
                // Container visibility follows whether the checkin has any media, and the media
                // block below hides it again for a null or empty list.
                if (checkinHolder.entity.getMedias().size() > 0) {
                    checkinHolder.cvImage.setVisibility(View.VISIBLE);
                } else {
                    checkinHolder.cvImage.setVisibility(View.GONE);
                }

                // load profile picture
                UserEntity user = curr.getUser();
                // Without a user no image is loaded, so a recycled ivProfile keeps the picture of
                // the row it showed before.
                if (user != null) {
                    String profile = user.getPicture();
                    Glide.with(checkinHolder.itemView).load(profile).apply(ImageUtils.profileImageOptions()).into(checkinHolder.ivProfile);
                }
                // set medias
                ArrayList<MinimalMediaEntity> medias = curr.getMedias();
                if (medias != null && medias.size() != 0) {
                    checkinHolder.medias = medias;
                    // A new pager adapter is created on every bind, and the page listeners of
                    // earlier binds are cleared before a new one is added.
                    checkinHolder.mediaAdapter = new MediaPagerAdapter(checkinHolder.itemView.getContext(), "BusinessActivity", medias, BusinessFeedAdapter.this.showsActions, curr, checkinHolder.likebar, likeBarCallback);
                    checkinHolder.mediaAdapter.resumeEnabled = autoPlay;
                    checkinHolder.mediaHolder.clearOnPageChangeListeners();
                    checkinHolder.mediaHolder.addOnPageChangeListener(new CheckinPageListener(checkinHolder));

                    // Stops at the first video, since one is enough to record this pager in
                    // mediaAdapters.
                    boolean hasVideos = false;
                    for (MinimalMediaEntity md : medias) {
                        if (md.isVideo()) {
                            hasVideos = true;
                            break;
                        }
                    }

                    if (hasVideos) {
                        // save video adapters for later access
                        mediaAdapters.put(checkinHolder.getLayoutPosition(), checkinHolder.mediaAdapter);
                    }


                    checkinHolder.mediaHolder.setAdapter(checkinHolder.mediaAdapter);

                    // The first media's size is the fallback for the pager height.
                    MediaSize mediaSize = medias.get(0).getMediaSize();

                    if (mediaSize == null) {
                        // A missing size is built from screenWidth, so the fallback below always
                        // has a size object to read.
                        mediaSize = new MediaSize(this.screenWidth, this.screenWidth, 0);
                    }

                    // MediaLayout's height over all medias wins, and only a zero result falls back
                    // to defaultHeight or to the first media's aspect ratio. For example, with
                    // computeHeight 0, screenWidth 720 and a 1080x1350 first media, height = 720 *
                    // 1350 / 1080 = 900 in integer arithmetic.
                    int height = new MediaLayout(medias, screenWidth).computeHeight();
                    if (height == 0) {
                        if (mediaSize.getHeight() == 0) {
                            height = defaultHeight;
                        } else {
                            height = screenWidth * mediaSize.getHeight() / mediaSize.getWidth();
                        }
                    }

                    // The pager is always resized to the full screen width and the chosen height,
                    // overwriting whatever a recycled view had.
                    ViewGroup.LayoutParams params = checkinHolder.mediaHolder.getLayoutParams();
                    params.width = screenWidth;
                    params.height = height;
                    checkinHolder.mediaHolder.setLayoutParams(params);

                    checkinHolder.indicator.attachToViewPager(checkinHolder.mediaHolder);

                    // A single page needs no indicator, so it is hidden, but the attach above
                    // still runs.
                    if (medias.size() == 1) {
                        checkinHolder.indicator.setVisibility(View.GONE);
                    } else {
                        checkinHolder.indicator.setVisibility(View.VISIBLE);
                    }
                } else {
                    checkinHolder.cvImage.setVisibility(View.GONE);
                }

                // setup likes
                if (curr.getLikesCount() > 0) {
                    // Either branch replaces the debounced listener that the binding class put on
                    // tvLikeCount. With likes, a FeedItemClickListener gets the holder and the
                    // entity; without likes, the click calls onLikesClick directly.
                    checkinHolder.tvLikeCount.setOnClickListener(new FeedItemClickListener(checkinHolder, curr, 2));
                } else {
                    checkinHolder.tvLikeCount.setOnClickListener(v -> checkinHolder.onLikesClick());
                }

                // add description
                if (!curr.getDescription().equals("")) {
                    final String text = curr.getDescription();
                    // Captured at bind time. The read-more check, ReadMoreLayoutListener and the
                    // click listener all use this position, not the position at click time.
                    final int textPosition = checkinHolder.getLayoutPosition();
                    checkinHolder.tvText.setVisibility(View.VISIBLE);
                    checkinHolder.tvText.setLinkText(text.toString());
                    // Only entries flagged with showReadMore get the listener, and each such bind
                    // adds a new global layout listener to the view tree.
                    if (checkins.get(textPosition).getShowReadMore()) {
                        final SocialTextView finalView = checkinHolder.tvText;
                        final String more = checkinHolder.itemView.getContext().getString(R.string.more);
                        // listen to view rendering
                        checkinHolder.tvText.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this, finalView, more, textPosition));
                    }
                    checkinHolder.tvText.setOnClickListener(new app.business.menu.FeedItemClickListener(this, textPosition, checkinHolder, text));
                } else {
                    checkinHolder.tvText.setVisibility(View.GONE);
                }

                // Font and link routing are set on every bind, whether or not the description is
                // shown.
                androidx.fragment.app.ViewUtils.setFont(checkinHolder.tvText, R.font.iransans);
                checkinHolder.tvText.setOnLinkClickListener(new UiEventRouter(checkinHolder, 10));

                // convert username to Html
                Spanned userHtml = HtmlTextHelper.fromHtml(curr.getUser() != null ? curr.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
                checkinHolder.tvName.setText(userHtml);

                // draw fake places in a different color

                if (curr.getBusiness().getId().contains("000000000")) {
                    // getBusiness() is non-null here because getItemViewType sends entries without
                    // a business to the empty row. Any id containing nine consecutive zeros is
                    // shown as having no place, in a dimmed color. onPlaceClick uses a separate
                    // check against Constants.EMPTY_PLACE_ID.
                    checkinHolder.tvPlace.setText(R.string.Without_place);
                    checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.color_white_7a));

                } else {
                    DurationFormatter.bindPlace(curr, checkinHolder.tvPlace);
                    checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.main_body));

                }

                final JourneyEntity journey = curr.getJourney();
                // The journey row and its title are shown or hidden together, depending on whether
                // the entry has a journey.
                if (journey != null) {
                    checkinHolder.rlJourney.setVisibility(View.VISIBLE);
                    checkinHolder.tvJourney.setText(journey.getTitle());
                } else {
                    checkinHolder.rlJourney.setVisibility(View.GONE);
                }
                TextView tv = checkinHolder.tvTime;
                Context ctx = checkinHolder.tvText.getContext();
                Utils.bindCheckinDate(curr, ctx, tv);

                // Replaces the binding's debounced onProfileClick listener on the picture; the
                // name area still routes to onProfileClick.
                checkinHolder.ivProfile.setOnClickListener(new DispatchingClickListener(checkinHolder, curr, 4));

                checkinHolder.itemView.setOnClickListener(new MultiTypeClickListener(checkinHolder, curr, 0));

                // setup more menu
                final View ivMore = checkinHolder.ivMore;
                // A fresh PopupMenu is built on every bind, so its items match the current entry,
                // admin flag and author.
                PopupMenu popup = new PopupMenu(ivMore.getContext(), ivMore);

                MenuItem addTopCheckins = null;
                MenuItem deleteType2 = null;
                MenuItem bestMediaType2 = null;
                MenuItem downLoadMedia = null;
                MenuItem editType4 = null;
                MenuItem copyJourneyType4 = null;
                MenuItem reportType5 = null;

                // Admins get the add-to-top, delete and best-media items, plus download when the
                // checkin has media.
                if (sharedPrefs.isAdmin()) {
                    addTopCheckins = popup.getMenu().add(BusinessFeedAdapter.this.activity.getString(R.string.add_top_checkins));
                    deleteType2 = UiHelper.addMenuItem(ivMore, R.string.delete, popup.getMenu());
                    bestMediaType2 = UiHelper.addMenuItem(ivMore, R.string.best_media, popup.getMenu());
                    if (curr.getMedias().size() > 0)
                        downLoadMedia = popup.getMenu().add(BusinessFeedAdapter.this.activity.getString(R.string.download_media));
                }

                // The author gets delete (reused if the admin block already added it, so it never
                // appears twice), edit and, with media, add-to-journey; anyone else gets report.
                // An admin viewing someone else's checkin with media thus sees add-to-top, delete,
                // best media, download and report.
                if (UiHelper.isCheckinByUser(curr, userId)) {

                    if (deleteType2 == null) {
                        deleteType2 = UiHelper.addMenuItem(ivMore, R.string.delete, popup.getMenu());
                    }
                    editType4 = UiHelper.addMenuItem(ivMore, R.string.edit, popup.getMenu());
                    if (curr.getMedias().size() > 0)
                        copyJourneyType4 = UiHelper.addMenuItem(ivMore, R.string.add_to_journey, popup.getMenu());
                } else {
                    reportType5 = UiHelper.addMenuItem(ivMore, R.string.report, popup.getMenu());
                }

                // Items that were not added stay null.
                popup.setOnMenuItemClickListener(new CheckinMenuListener(
                        checkinHolder, bestMediaType2, curr, editType4, addTopCheckins,
                        deleteType2, copyJourneyType4, downLoadMedia, reportType5
                ));

                ivMore.setOnClickListener(view -> popup.show());

                break;
        }
    }

    /**
     * Pauses the recorded video pager for the detached row's layout position, if one exists; rows
     * without videos have no entry and are skipped.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("ExplorerCheckinsAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        final MediaPagerAdapter mediaAdapter = mediaAdapters.get(holder.getLayoutPosition());
        if (mediaAdapter != null)
            mediaAdapter.pauseAll();
    }

    public interface OnFeedActionListener {
    }

    /**
     * Called by both the header's add button and the empty row's add text.
     */
    public interface OnAddClickListener {
        void onAddClick2();
    }

    public interface OnMediaPageListener {
    }

    public interface OnMediaAdderListener {
    }

    public interface OnDeleteListener {
    }

    public interface OnEditListener {
    }


    public interface OnCheckinActionListener {
    }

    public interface OnReportListener {
    }

    public interface OnCommentListener {
    }

    public interface OnUserClickListener {
    }

    public interface OnBusinessClickListener {
    }

    public interface OnPlaceClickListener {
    }

    /**
     * Receives the entity at the clicked row's layout position.
     */
    public interface OnLikesClickListener {
        void onLikesClick2(CheckinEntity entity);
    }

    public interface OnProfileClickListener {
    }

    /**
     * An inner class, so its click handler can read the adapter's addClickListener. All its fields
     * are filled by its ViewBinding class.
     */
    public class BusinessOtherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_adder)
        public View llAdder;
        @BindView(R.id.iv_friend)
        public ImageView ivFriend;
        @BindView(R.id.iv_hero)
        public ImageView ivHero;
        @BindView(R.id.iv_adder)
        public ImageView ivAdder;
        @BindView(R.id.rv_users)
        public RecyclerView rvUsers;
        @BindView(R.id.ll_users)
        public View llUsers;
        @BindView(R.id.tv_hero)
        public TextView tvHero;
        @BindView(R.id.tv_friends)
        public TextView tvFriends;
        @BindView(R.id.tv_friends_count)
        public TextView tvPeopleCount;
        @BindView(R.id.ll_hero)
        public View llHero;
        @BindView(R.id.ll_friend)
        public View llFriend;
        @BindView(R.id.ll_sub_details)
        public View llSubDetails;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.shimmer_journey)
        public ShimmerFrameLayout shimmerJourney;
        @BindView(R.id.shimmer_profile_media)
        public ShimmerFrameLayout shimmerProfileMedia;
        @BindView(R.id.shimmer_profile_business)
        public ShimmerFrameLayout shimmerProfileBusiness;
        @BindView(R.id.rv_journey)
        public RecyclerView rvJourney;
        @BindView(R.id.tv_journey_title)
        public TextView tvJourneyTitle;
        @BindView(R.id.ll_journey)
        public View llJourney;
        @BindView(R.id.ll_medias)
        public View llMedias;
        @BindView(R.id.rv_medias)
        public RecyclerView rvMedias;
        @BindView(R.id.rv_businesses)
        public RecyclerView rvBusinesses;
        @BindView(R.id.ll_profile_checkin_empty)
        public View llProfileCheckinEmpty;
        @BindView(R.id.ll_businesses)
        public View llBusinesses;
        @BindView(R.id.tv_adder)
        public TextView tvAdder;
        @BindView(R.id.tv_adder2)
        public TextView tvAdder2;

        public BusinessOtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does nothing when no addClickListener is set.
         */
        @OnClick(R.id.btn_add_checkin)
        public void onAddClick() {
            if (addClickListener != null) {
                addClickListener.onAddClick2();
            }
        }


    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        public TextView tvAdd;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Calls addClickListener directly, so it must be set before an empty row is clicked.
         */
        @OnClick(R.id.tv_add)
        public void OnAddClick() {
            addClickListener.onAddClick2();
        }
    }

    /**
     * An inner class, so its playback methods share the adapter's activePosition and
     * mediaAdapters, and its click handlers read the adapter's checkins and listeners.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        public final BusinessFeedAdapter adapter = BusinessFeedAdapter.this;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;
        @BindView(R.id.media_holder)
        public ViewPager mediaHolder;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_place)
        public TextView tvPlace;
        @BindView(R.id.tv_like_count)
        public TextView tvLikeCount;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_text)
        public SocialTextView tvText;
        @BindView(R.id.likebar)
        public LikeBar likebar;
        @BindView(R.id.comment_bar)
        public CommentBar commentBar;
        @BindView(R.id.indicator)
        public IndefinitePagerIndicator indicator;
        @BindView(R.id.iv_more)
        public View ivMore;
        @BindView(R.id.cv_image)
        public RelativeLayout cvImage;
        @BindView(R.id.tv_journey)
        public TextView tvJourney;
        @BindView(R.id.rl_journey)
        public View rlJourney;
        @BindView(R.id.name_holder)
        public View nameHolder;

        public static final int initialPosition = 0;

        /**
         * medias and mediaAdapter are set only when the bound entry has media. Otherwise they keep
         * values from an earlier bind or stay null.
         */
        public ArrayList<MinimalMediaEntity> medias;
        public MediaPagerAdapter mediaAdapter;
        public CheckinEntity entity;


        public CheckinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Does nothing when no row is active. If no pager is recorded at activePosition,
         * activePosition is left unchanged.
         */
        public void stopPlayingMedia() {
            if (activePosition == -1)
                return;
            if (mediaAdapters.get(activePosition) != null) {
                mediaAdapters.get(activePosition).pauseAll();
                activePosition = -1;
            }
        }

        /**
         * Stops a different active row first. For example, with activePosition 3, playMediaAt(5)
         * pauses pager 3, resets activePosition to -1, resumes this holder's current page and sets
         * activePosition to 5. mediaAdapter must be set, so the holder must have been bound with
         * media.
         */
        public void playMediaAt(int position) {
            if (activePosition > -1 && activePosition != position && mediaAdapters.get(activePosition) != null) {
                stopPlayingMedia();
            }
            mediaAdapter.resumeVideo(mediaHolder.getCurrentItem());
            activePosition = position;
        }

        /**
         * Resumes the current page only when the given position is the active one; otherwise
         * nothing happens.
         */
        public void refreshMedia(int attachedPosition) {
            if (activePosition > -1 && attachedPosition == activePosition) {
                mediaAdapter.resumeVideo(mediaHolder.getCurrentItem());
            }
        }

        /**
         * Opens the business screen for the entry's business id through the listener's
         * BusinessActivity navigator. It does nothing when no listener is set or when the entry
         * carries the empty place id.
         */
        @OnClick({R.id.tv_place, R.id.iv_place})
        public void onPlaceClick() {
            if (placeClickListener != null && !CollectionUtils.hasBusinessId(checkins.get(getLayoutPosition()), BusinessFeedAdapter.Constants.EMPTY_PLACE_ID)) {
                CheckinEntity checkin = checkins.get(getLayoutPosition());
                BusinessActivity screen = ((BusinessJourneyMenuListener)placeClickListener).activity;
                screen.navigator.openBusiness(screen, checkin.getBusiness().getId());
            }
        }

        @OnClick(R.id.tv_like_count)
        public void onLikesClick() {
            if (likesListener != null) {
                likesListener.onLikesClick2(checkins.get(getLayoutPosition()));
            }
        }

        /**
         * Looks up the user of the entry at the current layout position and opens that profile.
         */
        @OnClick({R.id.iv_profile, R.id.name_holder})
        public void onProfileClick() {
            if (profileClickListener != null) {
                ((BusinessUserJourneyListener)profileClickListener).openUserProfile(checkins.get(getLayoutPosition()).getUser());
            }
        }

        /**
         * Forwards the journey of the entry at the current layout position together with the fixed
         * value -2.
         */
        @OnClick(R.id.rl_journey)
        public void onJourneyClick() {
            if (BusinessFeedAdapter.this.journeyClickListener != null)
                BusinessFeedAdapter.this.journeyClickListener.onJourneyPicked(BusinessFeedAdapter.this.checkins.get(getLayoutPosition()).getJourney(), -2);
        }
    }

    /**
     * Holds the placeholder business id that onPlaceClick checks against.
     */
    private static class Constants {
        static final String EMPTY_PLACE_ID = "000000000000000000000000";

        private Constants() {
        }
    }
}
