/*
 * Fills a RecyclerView with check-in rows taken from the checkins list. Each row inflates
 * item_checkin_list, and onBindViewHolder fills it in: like and comment bars, avatar, a media
 * pager with a computed height and page indicator, the description with read-more, place, journey,
 * time, and an overflow menu whose items depend on admin status and authorship. Listener fields
 * are assigned from outside, and CheckinViewHolder's click methods consult them when a click
 * arrives. Pager adapters of rows that contain video are kept in mediaAdapters, keyed by layout
 * position, so pauseAllMedia, detach and the holder's playback methods can reach them.
 * playingPosition records which row is playing, or -1 for none.
 */
package com.mivero.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;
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
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.JourneyPickCallback;
import app.callbacks.NameCountCallback;

import app.media.pager.MediaPagerAdapter;
import app.media2.ImageUtils;
import app.media3.MediaLayout;
import app.listeners4.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.ui.listeners4.ItemActionClickListener;
import app.profile.feed.CheckinMenuListener;
import app.profile.feed.ReadMoreListener;
import app.ui.listeners.ReadMoreClickListener;
import app.base.ClickActionListener;
import app.callbacks2.DelegatingListener;
import app.social.action.Utils;
import app.messaging.UiHelper;
import app.collection.CollectionUtils;
import inputs.JourneyClickListener;
import inputs.PostsFragment;
import formatting.DurationFormatter;
import text.HtmlTextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind for the commenter image and the admin flag; the constructor leaves it
     * null, so it has to be assigned before the first row is bound.
     */
    public SharedPrefsRepository prefsRepository;
    /**
     * Copied into each new MediaPagerAdapter's resumeEnabled at bind time, so changing it affects
     * only rows bound afterwards.
     */
    public boolean autoPlay;
    public String profileUserId;
    public PlaceClickListener placeClickListener;
    /**
     * While null, a like-count click on a row with no likes does nothing.
     */
    public LikesClickListener likesClickListener;
    public LikesClickListener shareClickListener;
    public CheckinToggleCallback likeHandler;
    public CheckinShareCallback commentHandler;
    public EntityQueryCallback commentListener = null;
    public TopCheckinListener topCheckinListener;
    public MenuListener menuListener;
    public NameCountCallback collectionListener;
    public JourneyPickCallback journeyClickListener;
    public EditListener editListener;
    public LabelListener labelListener;
    public ReportListener reportListener;
    public DeleteListener deleteListener;
    public DownloadListener downloadListener;
    public BestMediaListener bestMediaListener;
    public CollectionItemCallback addJourneyListener;
    public EntityHandlerDummy deleteFromTopHandler;
    public EntitySelectCallback reportHandler;
    public FeedListener feedListener = null;
    public MediaClickListener mediaClickListener;
    /**
     * Row source: the index equals the adapter position and getItemCount returns its size. The
     * list is final and public, so its contents are changed in place; this class only reads it.
     */
    public final ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * Pager adapters keyed by the holder's layout position at bind time, added only for rows with
     * at least one video. A later bind at the same position overwrites the entry, and this class
     * never removes one.
     */
    public final HashMap<Integer, MediaPagerAdapter> mediaAdapters = new HashMap<>();
    /**
     * Comment bars keyed by layout position at bind time. A recycled holder that rebinds at a new
     * position adds a new key, and the old key still points at the same bar.
     */
    public final HashMap<Integer, CommentBar> commentBars = new HashMap<>();
    public final String currentUserId;
    public final int mediaWidth;
    public final int defaultMediaHeight;
    public final boolean videoMuted;
    public Activity activity;
    /**
     * Layout position of the row whose video is playing, or -1 when none; all holders share it
     * through the enclosing adapter.
     */
    public int playingPosition = -1;

    public ProfileFeedAdapter(Activity activity, String currentUserId, int mediaWidth, int defaultMediaHeight, boolean videoMuted, String profileUserId) {
        // This instance is created and then dropped; nothing here keeps a reference to it.
        new ProfileMediaAdapter();
        // autoPlay starts false, and the listener fields and prefsRepository stay null until set
        // from outside.
        this.activity = activity;
        this.currentUserId = currentUserId;
        this.mediaWidth = mediaWidth;
        this.defaultMediaHeight = defaultMediaHeight;
        this.videoMuted = videoMuted;
        this.autoPlay = false;
        this.profileUserId=profileUserId;
    }

    /**
     * Pauses every stored pager; rows without video are not in the map, so they are untouched.
     */
    public void pauseAllMedia() {
        if (mediaAdapters != null) {
            for (MediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.pauseAll();
            }
        }
    }

    public void resumeAllMedia() {

        if (mediaAdapters != null) {
            for (MediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.releaseAll();
            }
        }
    }

    @Override
    public int getItemCount() {
        return checkins.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && checkins.get(position) == null) {
            return 0;
        }
        // every other row uses the check-in layout
        checkins.get(position).getBusiness();
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The same layout is inflated for every view type, and the CheckinViewHolder
            // constructor then binds its views through ButterKnife.
            return new CheckinViewHolder(n_2.inflate(parent, R.layout.item_checkin_list, parent, false));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                // The cast holds because onCreateViewHolder creates only CheckinViewHolder. The
                // entity is stored on the holder so the bars, pager, date helper and click methods
                // all use the same object.
                final CheckinViewHolder checkinHolder = (CheckinViewHolder) holder;
                checkinHolder.entity = checkins.get(position);

                // Likebar
                checkinHolder.likebar.bind(activity, checkinHolder.entity, likeHandler, commentHandler);

                // CommentBar
                checkinHolder.commentBar.bind(activity, null, checkinHolder.entity, checkinHolder.getLayoutPosition(), commentListener, prefsRepository.getImage());
                this.commentBars.put(checkinHolder.getLayoutPosition(), checkinHolder.commentBar);

                // The comment bar is visible only when the entity's getComments flag is true.
                if (checkinHolder.entity.getComments())
                    checkinHolder.commentBar.setVisibility(View.VISIBLE);
                else {
                    checkinHolder.commentBar.setVisibility(View.GONE);
                }
                checkinHolder.cvImage.setVisibility(View.VISIBLE);

                // The card stays visible for one or more media and is hidden for none.
                if (checkinHolder.entity.getMedias().size() > 0) {
                    checkinHolder.cvImage.setVisibility(View.VISIBLE);
                } else {
                    checkinHolder.cvImage.setVisibility(View.GONE);
                }

                // The avatar loads only when a user is attached; otherwise this recycled holder's
                // ImageView keeps whatever an earlier bind loaded.
                if (checkins.get(position).getUser() != null) {
                    String image = checkins.get(position).getUser().getPicture();
                    Glide.with(checkinHolder.itemView).load(image).apply(ImageUtils.defaultOptions()).into(checkinHolder.ivProfile);
                }

                // MediaHolder
                if (checkinHolder.entity.getMedias() != null) {
                    ArrayList<MinimalMediaEntity> medias = checkinHolder.entity.getMedias();
                    // With an empty list nothing below runs, so the pager keeps the adapter from
                    // an earlier bind; the card was already hidden above.
                    if (medias.size() != 0) {
                        checkinHolder.mediaList = medias;
                        // A new pager adapter is built on every bind and receives this row's like
                        // bar and likeHandler.
                        checkinHolder.mediaAdapter = new MediaPagerAdapter(checkinHolder.itemView.getContext(), profileUserId, medias, videoMuted,
                                checkinHolder.entity, checkinHolder.likebar, likeHandler);
                        checkinHolder.mediaAdapter.resumeEnabled = autoPlay;
                        // Earlier page listeners are cleared before a new one is added on every
                        // bind.
                        checkinHolder.mediaHolder.clearOnPageChangeListeners();
                        checkinHolder.mediaHolder.addOnPageChangeListener(new CheckinPageChangeListener(checkinHolder));
                        // The loop stops at the first video. Only rows with a video enter
                        // mediaAdapters, so image-only rows are never paused or resumed through
                        // the map.
                        boolean anyVideo = false;
                        for (MinimalMediaEntity media : medias) {
                            if (media.isVideo()) {
                                anyVideo = true;
                                break;
                            }
                        }
                        if (anyVideo) {
                            mediaAdapters.put(checkinHolder.getLayoutPosition(), checkinHolder.mediaAdapter);
                        }

                        checkinHolder.mediaHolder.setAdapter(checkinHolder.mediaAdapter);
                        MediaSize mediaSize = medias.get(0).getMediaSize();
                        if (mediaSize == null) {
                            mediaSize = new MediaSize(mediaWidth, mediaWidth, 0);
                        }
                        MediaLayout feedLayout = new MediaLayout(medias, mediaWidth);
                        // A non-zero height from MediaLayout is used as is; only a result of 0
                        // falls back to the first item's size or to defaultMediaHeight.
                        int height = feedLayout.computeHeight();
                        if (height == 0) {
                            if (mediaSize.getHeight() == 0) {
                                height = defaultMediaHeight;
                            } else {
                                // Keeps the first item's aspect ratio at full width, multiplying
                                // before the integer division. With mediaWidth 1080 and a
                                // 1200x1600 item, the height is 1080*1600/1200 = 1440.
                                height = mediaWidth * mediaSize.getHeight() / mediaSize.getWidth();
                            }
                        }
                        // Width and height are set on the pager itself, so every row's media is
                        // exactly mediaWidth wide.
                        ViewGroup.LayoutParams lp = checkinHolder.mediaHolder.getLayoutParams();
                        lp.width = mediaWidth;
                        lp.height = height;
                        checkinHolder.mediaHolder.setLayoutParams(lp);
                        checkinHolder.indicator.attachToViewPager(checkinHolder.mediaHolder);
                        // A single item shows no page dots; two or more show the indicator.
                        if (medias.size() == 1) {
                            checkinHolder.indicator.setVisibility(View.GONE);
                        } else {
                            checkinHolder.indicator.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    checkinHolder.cvImage.setVisibility(View.GONE);
                }

                // With at least one like, the click goes to an ActionClickListener for this
                // check-in; with none, it goes to onLikesClick. Either way this replaces the
                // handler set during view binding.
                if (checkins.get(position).getLikesCount() > 0)
                    checkinHolder.tvLikeCount.setOnClickListener(new ActionClickListener(checkinHolder, checkins.get(position), 12));
                else
                    checkinHolder.tvLikeCount.setOnClickListener(v -> checkinHolder.onLikesClick());

                // getDescription must return non-null here; an empty string hides the text view.
                if (!checkins.get(position).getDescription().equals("")) {
                    String text = checkins.get(position).getDescription();

                    checkinHolder.tvText.setVisibility(View.VISIBLE);
                    checkinHolder.tvText.setLinkText(String.valueOf(text));
                    if (this.checkins.get(checkinHolder.getLayoutPosition()).getShowReadMore()) {
                        SocialTextView ssSocialTextView = checkinHolder.tvText;
                        String formattedText = checkinHolder.itemView.getContext().getString(R.string.more);
                        // ReadMoreListener is added to the view tree observer, so it runs after
                        // layout with the localized more string and the row's layout position.
                        ssSocialTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreListener(this, ssSocialTextView, formattedText, checkinHolder.getLayoutPosition()));
                    }
                    // A click on the text goes to a ReadMoreClickListener that holds this adapter,
                    // the row's layout position and the full description.
                    checkinHolder.tvText.setOnClickListener(new ReadMoreClickListener(this, checkinHolder.getLayoutPosition(), checkinHolder, text, 2));
                } else {
                    checkinHolder.tvText.setVisibility(View.GONE);
                }

                // The font and link handler are set on every bind, even when the text view is
                // hidden.
                n_2.setFont(checkinHolder.tvText, R.font.iransans);
                checkinHolder.tvText.setOnLinkClickListener(new DelegatingListener(checkinHolder,25));
                // A check-in with no user gets an empty name.
                Spanned username = HtmlTextHelper.toSpanned(checkins.get(position).getUser() != null ? checkins.get(position).getUser().getUsername() : "", 256);
                checkinHolder.tvName.setText(username);
                // Business ids containing this run of zeros get the localized no-place label in a
                // muted color, and others are formatted by DurationFormatter.bindPlace in the body
                // color. getBusiness must be non-null.
                if (checkins.get(position).getBusiness().getId().contains("000000000")) {
                    checkinHolder.tvPlace.setText(R.string.Without_place);
                    checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.color_white_7a));
                } else {
                    DurationFormatter.bindPlace(checkins.get(position), checkinHolder.tvPlace);
                    checkinHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.main_body));
                }

                // Journey
                JourneyEntity journey = checkins.get(position).getJourney();
                // The journey row shows only when a journey exists, so a journey click normally
                // has one to pass on.
                if (journey != null) {
                    checkinHolder.rlJourney.setVisibility(View.VISIBLE);
                    checkinHolder.tvJourney.setText(journey.getTitle());
                } else {
                    checkinHolder.rlJourney.setVisibility(View.GONE);
                }

                TextView timeTextView = checkinHolder.tvTime;
                Utils.bindCheckinDate(checkinHolder.entity, checkinHolder.tvText.getContext(), timeTextView);
                // Replaces the avatar's binding-time handler with a FeedItemClickListener for this
                // check-in; the whole row gets an ItemActionClickListener.
                checkinHolder.ivProfile.setOnClickListener(new FeedItemClickListener(checkinHolder, checkins.get(position), 10));
                checkinHolder.itemView.setOnClickListener(new ItemActionClickListener(checkinHolder, checkins.get(position), 7));
                // A new PopupMenu is built on every bind, so its items follow the current admin
                // flag and author.
                PopupMenu popupMenu = new PopupMenu(checkinHolder.ivMore.getContext(), checkinHolder.ivMore);
                MenuItem addTopItem = null, deleteFromTopItem = null;
                // An admin gets exactly one top item: remove-from-top when topCheckinListener is
                // set and the check-in is top, otherwise add-to-top.
                if (prefsRepository.isAdmin()) {
                    if (topCheckinListener != null && checkins.get(position).isTop())
                        deleteFromTopItem = popupMenu.getMenu().add(activity.getString(R.string.delete_from_top));
                    else addTopItem = popupMenu.getMenu().add(activity.getString(R.string.add_top_checkins));
                }
                MenuItem bestMediaItem = null;
                MenuItem collectionItem = null;
                MenuItem labelItem = null;
                MenuItem downloadItem = null;
                MenuItem deleteItem = null;
                if (prefsRepository.isAdmin()) {
                    deleteItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.delete, popupMenu.getMenu());
                    bestMediaItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.best_media, popupMenu.getMenu());
                    collectionItem = popupMenu.getMenu().add(activity.getString(R.string.add_to_collection));
                    labelItem = popupMenu.getMenu().add(activity.getString(R.string.add_label));
                    // The download item is added only when the check-in has media.
                    if (prefsRepository.isAdmin() && checkins.get(position).getMedias().size() > 0)
                        downloadItem = popupMenu.getMenu().add(activity.getString(R.string.download_media));
                }
                MenuItem addToJourneyItem = null;
                MenuItem reportItem = null;
                MenuItem editItem = null;
                // An admin who is also the author already has a delete item, so the null check
                // keeps it from appearing twice. Authors also get edit, and add-to-journey when
                // there is media, while non-authors get report.
                if (UiHelper.isCheckinByUser(checkins.get(position), currentUserId)) {
                    if (deleteItem == null) {
                        deleteItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.delete, popupMenu.getMenu());
                    }
                    editItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.edit, popupMenu.getMenu());
                    if (checkins.get(position).getMedias().size() > 0)
                        addToJourneyItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.add_to_journey, popupMenu.getMenu());
                } else {
                    reportItem = UiHelper.addMenuItem(checkinHolder.ivMore, R.string.report, popupMenu.getMenu());
                }

                // Any item that was not added stays null, so CheckinMenuListener receives null for
                // each option this user does not have.
                popupMenu.setOnMenuItemClickListener(new CheckinMenuListener(checkinHolder, bestMediaItem, checkins.get(position), editItem, addTopItem, deleteItem, addToJourneyItem, downloadItem, collectionItem,labelItem, deleteFromTopItem, reportItem));
                    // A click on ivMore is handed to a ClickActionListener that holds this row's
                    // menu.
                    checkinHolder.ivMore.setOnClickListener(new ClickActionListener(popupMenu, 13));

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("ProfileFeedAdapter", holder.getLayoutPosition() + " onViewDetachedFromWindow");

        super.onViewDetachedFromWindow(holder);

        // Pauses the pager stored at the detaching row's layout position; a row without video has
        // no entry, so nothing happens. playingPosition is not changed.
        final MediaPagerAdapter adapter = mediaAdapters.get(holder.getLayoutPosition());
        if (adapter != null) {
            adapter.pauseAll();
        }
    }


    public class DateViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;

        protected DateViewHolder() {
            super(null);
        }
    }

    /**
     * As an inner class it reads checkins, the listeners, mediaAdapters and playingPosition from
     * the enclosing adapter. Its view fields are filled by the generated binding that runs in its
     * constructor.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_CHECKIN = 0;
        public final ProfileFeedAdapter adapter = ProfileFeedAdapter.this;
        public CheckinEntity entity;
        public MediaPagerAdapter mediaAdapter;
        public ArrayList<MinimalMediaEntity> mediaList;
        @BindView(R.id.likebar)
        public LikeBar likebar;
        @BindView(R.id.comment_bar)
        public CommentBar commentBar;
        @BindView(R.id.iv_profile)
        public ImageView ivProfile;
        @BindView(R.id.name_holder)
        public View nameHolder;
        @BindView(R.id.media_holder)
        public ViewPager mediaHolder;
        @BindView(R.id.indicator)
        public IndefinitePagerIndicator indicator;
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
        @BindView(R.id.cv_image)
        public RelativeLayout cvImage;
        @BindView(R.id.tv_journey)
        public TextView tvJourney;
        @BindView(R.id.rl_journey)
        public View rlJourney;
        @BindView(R.id.iv_more)
        public View ivMore;

        /**
         * Pauses the row recorded in playingPosition and resets it to -1; if no pager is stored
         * there, playingPosition keeps its value.
         */
        public void stopPlayback() {
            if (playingPosition == -1) return;

            if (mediaAdapters.get(playingPosition) != null) {
                mediaAdapters.get(playingPosition).pauseAll();
                playingPosition = -1;
            }
        }

        /**
         * With playingPosition 3 and position 5, the pager at 3 is paused and reset to -1, then
         * this row's pages are paused, its current page resumes, and playingPosition becomes 5.
         */
        public void startPlayback(int position) {
            if (playingPosition > -1 && playingPosition != position) {
                if (mediaAdapters.get(playingPosition) != null) {
                    stopPlayback();
                }
            }
            // Every page of this row is paused before the visible one resumes, so only the current
            // item plays.
            mediaAdapter.pauseAll();
            mediaAdapter.resumeVideo(mediaHolder.getCurrentItem());
            playingPosition = position;
        }

        /**
         * Resumes the visible page only when the given position equals playingPosition; otherwise
         * nothing plays.
         */
        public void onPageChanged(int position) {
            if (playingPosition > -1 && position == playingPosition) {
                mediaAdapter.resumeVideo(mediaHolder.getCurrentItem());
            }
        }

        public CheckinViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ProfileFeedAdapter$CheckinViewHolder_ViewBinding and runs its
            // constructor, which fills every @BindView field and sets the click handlers.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Empty, so a click on the name does nothing; the avatar's handler is replaced in
         * onBindViewHolder anyway.
         */
        @OnClick({R.id.iv_profile, R.id.name_holder})
        public void onProfileClick() {
            // nothing to do
        }

        @OnClick({R.id.tv_place, R.id.iv_place})
        public void onPlaceClick() {
            // Place clicks are ignored for the all-zero business id. placeClickListener must be a
            // JourneyClickListener, otherwise the cast throws.
            if (placeClickListener != null && !CollectionUtils.hasBusinessId(checkins.get(getLayoutPosition()), "000000000000000000000000")) {
                // The row is looked up by layout position at click time, and the business id is
                // passed to the fragment's navigator.
                CheckinEntity checkin = checkins.get(getLayoutPosition());
                PostsFragment fragment = ((JourneyClickListener) placeClickListener).fragment;
                fragment.navigator.openBusiness(fragment.getContext(), checkin.getBusiness().getId());
            }
        }

        /**
         * Uses the row at the holder's layout position at click time, so the check-in matches what
         * is on screen.
         */
        @OnClick(R.id.tv_like_count)
        public void onLikesClick() {
            if (likesClickListener != null) {
                likesClickListener.onLikesRequested(checkins.get(getLayoutPosition()));
            }
        }

        @OnClick(R.id.rl_journey)
        public void onJourneyClick() {
            // While journeyClickListener is null, journey clicks are ignored.
            if (journeyClickListener != null)
                journeyClickListener.onJourneyPicked(checkins.get(getLayoutPosition()).getJourney(), -2);
        }
    }

    public interface DownloadListener {
    }

    public interface LabelListener {
    }

    public interface PlaceClickListener {
    }

    public interface LikesClickListener {
        void onLikesRequested(CheckinEntity entity);
    }

    public interface MenuListener {
    }

    public interface EntityHandlerDummy {
    }

    public interface DeleteListener {
    }

    public interface TopCheckinListener {

    }

    public interface EditListener {

    }
    public interface BestMediaListener {
    }

    public interface ReportListener {

    }
    public interface FeedListener {
    }

    public interface MediaClickListener {
    }

}
