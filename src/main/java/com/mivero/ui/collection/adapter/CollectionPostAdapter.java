/*
 * Feeds a RecyclerView that shows one collection: an optional header row at position 0, followed
 * by check-in posts. addPosts appends CollectionPostEntity rows to posts and notifies the inserted
 * range. getItemViewType routes a post-less row at position 0 to the header (type 0) and every
 * other row to the check-in layout (type 1), and onBindViewHolder fills each kind from the
 * collection field or from the row's CheckinEntity. Rows whose media include a video register
 * their MediaPagerAdapter in mediaAdapters by layout position, so detaching a row, releaseMedia
 * and the holder's playback methods can pause them. The collection and prefs fields must be set
 * before rows bind, because binding dereferences both.
 */
package com.mivero.ui.collection.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionPostEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.collection2.ActivityItemListener;
import app.collection2.EntityListener;
import app.base.BaseActivity;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;
import app.messaging.UiHelper;
import app.collection.CollectionUtils;
import dates.DateFormatter;
import app.listeners4.FeedItemClickListener;
import app.listeners4.ActionClickListener;
import formatting.DurationFormatter;
import text.HtmlTextHelper;
import app.media2.ImageUtils;
import app.ui.listeners4.ItemActionClickListener;
import app.callbacks2.DelegatingListener;
import app.media3.MediaLayout;
import app.media.pager.MediaPagerAdapter;
import app.listeners.ViewActionListener;
import app.ui.listeners.CheckinMenuItemListener;
import app.ui.listeners.LayoutReadMoreListener;
import app.ui.listeners.ReadMoreClickListener;
import app.social.action.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. When a header is used, element 0 is an empty CollectionPostEntity
     * that stands for it.
     */
    public ArrayList<CollectionPostEntity> posts = new ArrayList<>();
    public LikesClickListener likesListener;
    public LikesClickListener secondLikesListener;
    public SelectionListener selectionListener;
    public ItemClickListener itemListener;
    public CollectionListener collectionListener;
    public JourneyClickListener journeyListener;
    public MenuListener menuListener;
    public ReadMoreListener readMoreListener;
    /**
     * Passed to every CommentBar on bind; null unless a caller sets it.
     */
    public EntityQueryCallback mediaListener = null;
    public ProfileClickListener profileListener = null;
    public JourneyPickCallback journeyClickListener;
    public PlaceClickListener placeListener;
    public CheckinToggleCallback likeListener;
    public CollectionItemChangeCallback commentListener;
    public CollectionEntity collection;
    public SharedPrefsRepository prefs;
    /**
     * Keyed by the layout position at bind time, and only for posts with at least one video. A
     * later bind at the same position overwrites the entry, and nothing here removes entries.
     */
    public HashMap<Integer, MediaPagerAdapter> mediaAdapters = new HashMap<>();
    /**
     * The comment bar of each bound check-in, keyed by layout position and overwritten as holders
     * are reused.
     */
    public HashMap<Integer, CommentBar> commentBars = new HashMap<>();
    /**
     * -1 means no row is playing; otherwise this is a key into mediaAdapters used by the holder's
     * stopPlaying and setPlayingPosition.
     */
    public int playingPosition = -1;
    /**
     * The window width passed to the constructor. It becomes the media pager's width and the scale
     * for media heights.
     */
    public int width;
    /**
     * The pager height used when neither MediaLayout nor the first media's size yields one.
     */
    public int defaultHeight;
    public String currentUserId;
    public boolean adminMode;
    public Activity activity;
    /**
     * One adapter per header section, kept across binds so each nested list keeps its items when
     * the header row is rebound.
     */
    public CollectionJourneysAdapter journeysAdapter = new CollectionJourneysAdapter();
    public CollectionToursAdapter toursAdapter = new CollectionToursAdapter();
    public CollectionPlaceAdapter placesAdapter = new CollectionPlaceAdapter();
    public CollectionUsersAdapter usersAdapter = new CollectionUsersAdapter();
    public CollectionPrimesAdapter primesAdapter = new CollectionPrimesAdapter();
    public CollectionMigrationsAdapter migrationsAdapter = new CollectionMigrationsAdapter();
    public CollectionPostAdapter(String currentUserId, Activity activity, int windowWidth, int defaultHeight, boolean adminMode, SharedPrefsRepository repository) {

        this.currentUserId = currentUserId;
        this.adminMode = adminMode;
        this.activity = activity;
        this.width = windowWidth;
        this.defaultHeight = defaultHeight;
        this.prefs=repository;
    }

    /**
     * Example: on an empty list with withHeader true, adding 3 posts leaves posts at size 4 and
     * notifies 4 rows inserted from 0. A later call with 2 posts notifies 2 rows inserted from
     * position 4.
     */
    public void addPosts(ArrayList<CollectionPostEntity> newPosts, boolean withHeader) {
        int position = posts.size();
        // placeholder entry for the collection header row
        if (posts.size() == 0 && withHeader == true)
            posts.add(new CollectionPostEntity());
        // With no new posts the method returns without notifying, even when a header placeholder
        // was just added.
        if (newPosts.size() == 0)
            return;
        // The insert range starts after any existing rows and covers the header placeholder, so the
        // range notified matches what was appended.
        posts.addAll(newPosts);
        notifyItemRangeInserted(position, posts.size() - position);
    }

    /**
     * Pauses every registered video pager. The map is left as it is, so the same pagers can be
     * paused again later.
     */
    public void releaseMedia() {
        if (mediaAdapters != null) {
            for (MediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.pauseAll();
            }
        }
    }

    @Override
    public int getItemCount() {
        return (posts != null ? posts.size() : 0);
    }


    @Override
    public int getItemViewType(int position) {
        // 0 is the collection header, 1 a check-in post
         if (position == 0 && (posts.get(position) == null || posts.get(position).getPost() == null)) {
             return 0;
        }

        // Every row after position 0, and a row 0 that holds a post, is a check-in; a list filled
        // without a header therefore starts directly with check-ins.
        return 1;
    }

    /**
     * Type 0 inflates the header layout and every other type inflates the check-in layout; each
     * holder then binds its views in its constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View itemView = androidx.fragment.app.n_2.inflate(parent, R.layout.item_collection_other, parent, false);
            viewHolder = new CollectionOtherHolder(itemView);
        } else {
            View itemView = androidx.fragment.app.n_2.inflate(parent, R.layout.item_checkin_list, parent, false);
            viewHolder = new CheckinViewHolder(itemView);
        }
        return viewHolder;
    }



    /**
     * Pauses the videos of a row leaving the screen, found by the layout position it was
     * registered under in onBindViewHolder.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("MainFeedAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        MediaPagerAdapter adapter = mediaAdapters.get(holder.getLayoutPosition());
        if (adapter != null)
            adapter.pauseAll();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            CheckinViewHolder mHolder = (CheckinViewHolder) holder;
            // A check-in row must hold a non-null post, because getItemViewType sends only a
            // post-less row at position 0 to the header.
            CheckinEntity post = posts.get(position).getPost();
            mHolder.checkin = post;
            mHolder.likebar.bind(activity, mHolder.checkin, likeListener, null);
            // The comment bar gets the row's layout position and the current user's image from
            // prefs, and it is remembered in commentBars under that position.
            mHolder.commentBar.bind(activity, null, mHolder.checkin, mHolder.getLayoutPosition(), mediaListener, this.prefs.getImage());
            commentBars.put(mHolder.getLayoutPosition(), mHolder.commentBar);

            if (mHolder.checkin.getComments())
                mHolder.commentBar.setVisibility(View.VISIBLE);
            else
                mHolder.commentBar.setVisibility(View.GONE);

            mHolder.cvImage.setVisibility(View.VISIBLE);

            // The media card is hidden when the post has no media and shown otherwise, overriding
            // the visibility left by the previous post that used this holder.
            if (mHolder.checkin.getMedias() == null || mHolder.checkin.getMedias().size() == 0) {
                mHolder.cvImage.setVisibility(View.GONE);
            } else {
                mHolder.cvImage.setVisibility(View.VISIBLE);
            }


            if (mHolder.checkin.getUser() != null) {
                String profile = mHolder.checkin.getUser().getPicture();
                Glide.with(mHolder.itemView)
                        .load(profile)
                        .apply(ImageUtils.profileOptions())
                        .into(mHolder.ivProfile);
            }
            if (mHolder.checkin.getMedias() != null) {
                ArrayList<MinimalMediaEntity> medias = mHolder.checkin.getMedias();
                if (medias.size() != 0) {
                    mHolder.medias = medias;
                    // A new pager adapter is built on every bind. It shares the row's like bar and
                    // like listener, so liking from the media reaches the same callback as the
                    // like bar.
                    mHolder.mediaAdapter = new MediaPagerAdapter(mHolder.itemView.getContext(), "CollectionActivity", medias, adminMode, post, mHolder.likebar, likeListener);

                    // The page-change listener is added on every bind of this holder, replacing
                    // those of earlier binds.
                    mHolder.mediaHolder.clearOnPageChangeListeners();
                    mHolder.mediaHolder.addOnPageChangeListener(new CheckinPageChangeListener(mHolder));
                    // Stops scanning at the first video; a single video is enough to register the
                    // pager for pausing.
                    boolean isVideo = false;
                    for (MinimalMediaEntity media : medias)
                        if (media.isVideo()) {
                            isVideo = true;
                            break;
                        }

                    // only pages with a video need pausing later
                    if (isVideo)
                        mediaAdapters.put(mHolder.getLayoutPosition(), mHolder.mediaAdapter);

                    mHolder.mediaHolder.setAdapter(mHolder.mediaAdapter);

                    MediaSize size = medias.get(0).getMediaSize();

                    if (size == null)
                        size = new MediaSize(width, width, 0);

                    // A non-zero height from MediaLayout wins. Otherwise the first media's size is
                    // scaled to the row width in integer arithmetic: a media of width 1080 and
                    // height 720 shown at width 540 gives 540 * 720 / 1080 = 360. When that size's
                    // height is 0, defaultHeight is used.
                    int height = new MediaLayout(medias, width).computeHeight();

                    if (height == 0) {
                        if (size.getHeight() == 0)
                            height = defaultHeight;
                        else
                            height = width * size.getHeight() / size.getWidth();
                    }

                    ViewGroup.LayoutParams params = mHolder.mediaHolder.getLayoutParams();
                    params.width = width;
                    params.height = height;
                    mHolder.mediaHolder.setLayoutParams(params);

                    // With a single medium the indicator is hidden, since there is nothing to page
                    // through.
                    mHolder.indicator.attachToViewPager(mHolder.mediaHolder);
                    if (medias.size() == 1)
                        mHolder.indicator.setVisibility(View.GONE);
                    else
                        mHolder.indicator.setVisibility(View.VISIBLE);
                }
            }
            else
                mHolder.cvImage.setVisibility(View.GONE);

            // With likes the count's listener holds this post; otherwise the holder's own handler
            // is set back, since holders are recycled.
            if (mHolder.checkin.getLikesCount() > 0) {
                mHolder.tvLikeCount.setOnClickListener(new ActionClickListener(mHolder, post, 4));
            } else {
                mHolder.tvLikeCount.setOnClickListener(v -> mHolder.onLikesClick());
            }
            // getDescription must be non-null here, because equals is called on it directly.
            if (!mHolder.checkin.getDescription().equals("")) {
                String text= mHolder.checkin.getDescription();
                // likesCount holds the row's layout position. It is used to read the post's
                // read-more flag and is passed to both read-more listeners.
                int likesCount = mHolder.getLayoutPosition();
                mHolder.tvText.setVisibility(View.VISIBLE);
                mHolder.tvText.setLinkText(text.toString());
                if(posts.get(likesCount).getPost().getShowReadMore()) {
                    SocialTextView tvCaption=mHolder.tvText;
                    String arg= mHolder.itemView.getContext().getString(R.string.more);
                    ViewTreeObserver vto =tvCaption.getViewTreeObserver();
                    // The listener is registered on the caption's ViewTreeObserver, so it runs on
                    // a later layout pass. It receives the adapter, the caption, the localized
                    // 'more' string and the row position.
                    vto.addOnGlobalLayoutListener( new LayoutReadMoreListener(this,tvCaption ,arg,likesCount ));
                }
                mHolder.tvText.setOnClickListener(new ReadMoreClickListener(this,likesCount,mHolder,text,0));
            } else {
                mHolder.tvText.setVisibility(View.GONE);
            }
            androidx.fragment.app.n_2.setFont(mHolder.tvText, R.font.iransans);

            mHolder.tvText.setOnLinkClickListener(new DelegatingListener(mHolder, 10));


            // The username is read as HTML with CSS colours, and it is empty when the post has no
            // user.
            Spanned username = HtmlTextHelper.fromHtml(post.getUser() != null ? post.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
            mHolder.tvName.setText(username);
            // Rows whose business id contains this pattern show the 'without place' text in one
            // colour; the rest get their place text from DurationFormatter.showPlace in the body
            // colour.
            if (post.getBusiness().getId().contains("000000000")) {
                mHolder.tvPlace.setText(R.string.Without_place);
                mHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.color_white_7a));
            } else {
                DurationFormatter.showPlace(post, mHolder.tvPlace);
                mHolder.tvPlace.setTextColor(activity.getResources().getColor(R.color.main_body));
            }
            JourneyEntity journey = post.getJourney();
            if (journey != null) {
                mHolder.rlJourney.setVisibility(View.VISIBLE);
                mHolder.tvJourney.setText(journey.getTitle());
            } else {
                mHolder.rlJourney.setVisibility(View.GONE);
            }

            TextView timeTextView = mHolder.tvTime;
            Utils.bindCheckinDate(post, mHolder.tvText.getContext(), timeTextView);
            // This replaces the debounced onProfileClick listener attached during view binding, so
            // avatar taps now go through FeedItemClickListener with the bound post.
            mHolder.ivProfile.setOnClickListener(new FeedItemClickListener(mHolder, post, 3));

            mHolder.itemView.setOnClickListener(new ItemActionClickListener(mHolder, post, 1));
            View view = mHolder.ivMore;
            // A new PopupMenu is built on every bind, so its entries always match the current post
            // and the admin flag.
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

            MenuItem deleteItem = null;
            MenuItem makeBest = null;
            MenuItem selectPost = null;
            MenuItem downloadItem = null;
            MenuItem reportItem = null;
            MenuItem editItem = null;
            // Admins get delete and best-media entries, plus download when the post has media.
            // getMedias must be non-null here.
            if (prefs.isAdmin()) {
                deleteItem = popupMenu.getMenu().add(activity.getString(R.string.delete_from_collection));

                makeBest = android.support.v4.media.a_2.addMenuItem(view, R.string.best_media, popupMenu.getMenu());

                if (prefs.isAdmin() && post.getMedias().size() > 0) {
                    downloadItem = popupMenu.getMenu().add(activity.getString(R.string.download_media));
                }
            }


            // Only one of report or edit is added: report for posts by other users, edit for the
            // current user's own posts.
            if (!UiHelper.isCheckinByUser(post, currentUserId)) {
                reportItem = android.support.v4.media.a_2.addMenuItem(view, R.string.report, popupMenu.getMenu());
            } else {
                editItem = android.support.v4.media.a_2.addMenuItem(view, R.string.edit, popupMenu.getMenu());
            }
            // Items that were not added are passed as null, and selectPost is never assigned in
            // this method.
            popupMenu.setOnMenuItemClickListener(new CheckinMenuItemListener(mHolder, makeBest, post, editItem, selectPost, deleteItem, downloadItem, reportItem));
            view.setOnClickListener(new ViewActionListener(popupMenu, 1));
        } else if (viewType == 0) {
            // The header requires a non-null collection with a title and a creator, because each
            // of them is dereferenced without a check.
            CollectionOtherHolder mHolder = (CollectionOtherHolder) holder;
            CollectionEntity collection = this.collection;

            mHolder.llTopCollection.setVisibility(View.VISIBLE);
            // The regex removes line breaks from the title.
            mHolder.tvName.setText(collection.getTitle().replaceAll("\\n",""));
            mHolder.tvUser.setText(collection.getCreator().getUsername());
            mHolder.tvDate.setText(new DateFormatter().format(activity, collection.getCreationDate()));

            CollectionUtils.loadCover(collection, Glide.with(activity))
                    .apply(ImageUtils.coverOptions())
                    .into(mHolder.ivCover);
            Glide.with(activity).load(ImageUtils.profileImageUrl(collection.getCreator().getProfilePicture()))
                    .apply(ImageUtils.profileOptions())
                    .into(mHolder.ivUser);
            mHolder.tvDesc.setText(collection.getDescription());
            if (collection.getDescription() == null || collection.getDescription().equals("")) {
                mHolder.tvDesc.setVisibility(View.GONE);
            }

            // Each section is shown only when its count is positive, and its adapter, description
            // and scroll listener are set up in the same order every time.
            if (collection.getTourCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llTours.setVisibility(View.VISIBLE);

                mHolder.rvTours.setAdapter(this.toursAdapter);
                // Each nested list is only filled while its adapter is still empty.
                if (this.toursAdapter.getItemCount() == 0)
                    this.toursAdapter.addTours(colEntity.getTours());
                if (colEntity.getTourListDescription() == null || colEntity.getTourListDescription().equals(""))
                    mHolder.tvDescTour.setVisibility(View.GONE);
                else {
                    mHolder.tvDescTour.setText(colEntity.getTourListDescription());
                    mHolder.tvDescTour.setVisibility(View.VISIBLE);
                }
                // The scroll listener is replaced on each bind, to page in more items of this kind
                // for the collection.
                mHolder.rvTours.clearOnScrollListeners();
                // The layout manager is cast to LinearLayoutManager, so the list must use one or
                // this cast throws.
                mHolder.rvTours.addOnScrollListener(new TourEndlessScrollListener(this, (LinearLayoutManager) mHolder.rvTours.getLayoutManager(),colEntity));


            }


            if (collection.getJourneyCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llJourneys.setVisibility(View.VISIBLE);
                mHolder.llJourneys.setVisibility(View.VISIBLE);
                mHolder.rvJourneys.setAdapter(this.journeysAdapter);
                if (this.journeysAdapter.getItemCount() == 0)
                    this.journeysAdapter.appendJourneys(colEntity.getJourneys());
                if (colEntity.getJourneyListDescription() == null || colEntity.getJourneyListDescription().equals(""))
                    mHolder.tvDescJourney.setVisibility(View.GONE);
                else {
                    mHolder.tvDescJourney.setText(colEntity.getJourneyListDescription());
                    mHolder.tvDescJourney.setVisibility(View.VISIBLE);
                }
                // The prefs repository is assigned to the nested adapter on every header bind.
                this.journeysAdapter.sharedPrefsRepository=prefs;
                mHolder.rvJourneys.clearOnScrollListeners();
                mHolder.rvJourneys.addOnScrollListener(new JourneyEndlessScrollListener(this, (LinearLayoutManager) mHolder.rvJourneys.getLayoutManager(),colEntity));

            }
            if (collection.getBusinessCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llPlaces.setVisibility(View.VISIBLE);
                mHolder.rvPlaces.setAdapter(this.placesAdapter);
                if (this.placesAdapter.getItemCount() == 0)
                    this.placesAdapter.addItems(colEntity.getBusinesses());
                if (colEntity.getBusinessListDescription() == null || colEntity.getBusinessListDescription().equals(""))
                    mHolder.tvDescPlace.setVisibility(View.GONE);
                else {
                    mHolder.tvDescPlace.setText(colEntity.getBusinessListDescription());
                    mHolder.tvDescPlace.setVisibility(View.VISIBLE);
                }
                this.placesAdapter.prefsRepository=prefs;
                mHolder.rvPlaces.clearOnScrollListeners();
                // The places list pages through a UserEndlessScrollListener built with the same
                // arguments as the other sections.
                mHolder.rvPlaces.addOnScrollListener(new UserEndlessScrollListener(this, (LinearLayoutManager) mHolder.rvPlaces.getLayoutManager(),colEntity));


            }
            if (collection.getUserCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llUsers.setVisibility(View.VISIBLE);
                mHolder.rvUsers.setAdapter(this.usersAdapter);
                if (this.usersAdapter.getItemCount() == 0)
                    this.usersAdapter.addUsers(colEntity.getUsers());
                if (colEntity.getUserListDescription() == null || colEntity.getUserListDescription().equals(""))
                    mHolder.tvDescUser.setVisibility(View.GONE);
                else {
                    mHolder.tvDescUser.setText(colEntity.getUserListDescription());
                    mHolder.tvDescUser.setVisibility(View.VISIBLE);
                }
                this.usersAdapter.prefs=prefs;
                mHolder.rvUsers.clearOnScrollListeners();
                // The users list pages through CollectionPaginationListener.
                mHolder.rvUsers.addOnScrollListener(new CollectionPaginationListener(this, (LinearLayoutManager) mHolder.rvUsers.getLayoutManager(),colEntity));
            }
            if (collection.getPrimeCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llPrimes.setVisibility(View.VISIBLE);
                mHolder.rvPrimes.setAdapter(this.primesAdapter);
                if (this.primesAdapter.getItemCount() == 0)
                    this.primesAdapter.addItems(colEntity.getPrimes());
                if (colEntity.getPrimeListDescription() == null || colEntity.getPrimeListDescription().equals(""))
                    mHolder.tvDescPrime.setVisibility(View.GONE);
                else {
                    mHolder.tvDescPrime.setText(colEntity.getPrimeListDescription());
                    mHolder.tvDescPrime.setVisibility(View.VISIBLE);
                }
                this.primesAdapter.prefsRepository = prefs;
                mHolder.rvPrimes.clearOnScrollListeners();
                mHolder.rvPrimes.addOnScrollListener(new PrimeEndlessScrollListener(this, (LinearLayoutManager) mHolder.rvPrimes.getLayoutManager(),colEntity));


            }
            if (collection.getImmigrationGuideCount() > 0) {
                CollectionEntity colEntity = this.collection;

                mHolder.llMigrations.setVisibility(View.VISIBLE);
                mHolder.rvMigrations.setAdapter(this.migrationsAdapter);
                if (this.migrationsAdapter.getItemCount() == 0)
                    this.migrationsAdapter.appendMigrations(colEntity.getImmigrationGuides());

                if (colEntity.getImmigrationGuideListDescription() == null || colEntity.getImmigrationGuideListDescription().equals(""))
                    mHolder.tvDescMigration.setVisibility(View.GONE);
                else {
                    mHolder.tvDescMigration.setText(colEntity.getImmigrationGuideListDescription());
                    mHolder.tvDescMigration.setVisibility(View.VISIBLE);
                }

                this.migrationsAdapter.sharedPrefsRepository = prefs;
                mHolder.rvMigrations.clearOnScrollListeners();
                mHolder.rvMigrations.addOnScrollListener(new ImmigrationEndlessScrollListener(this, (LinearLayoutManager) mHolder.rvMigrations.getLayoutManager(), colEntity));
            }
            // The post-list description is only considered when the collection has posts; with
            // none, the post title is hidden instead.
            if (collection.getPostCount() > 0) {
                String postListDesc = this.collection.getPostListDescription();
                this.collection.getPostListDescription();

                if (postListDesc == null || postListDesc.equals(""))
                    mHolder.tvDescPost.setVisibility(View.GONE);
                else {
                    mHolder.tvDescPost.setText(postListDesc);
                    mHolder.tvDescPost.setVisibility(View.VISIBLE);
                }
            } else {
                mHolder.tvPostTitle.setVisibility(View.GONE);
            }
        }

    }





        /**
         * An inner class, so its methods read the enclosing adapter's posts, listeners,
         * mediaAdapters and playingPosition directly.
         */
        public class CheckinViewHolder extends RecyclerView.ViewHolder {

            public static final int viewType = 0;
            public final CollectionPostAdapter adapter = CollectionPostAdapter.this;
            public ArrayList<MinimalMediaEntity> medias;
            @BindView(R.id.likebar)
            public LikeBar likebar;
            @BindView(R.id.comment_bar)
            public CommentBar commentBar;
            @BindView(R.id.iv_profile)
            public ImageView ivProfile;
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
            /**
             * Set to the row's entity on every bind, and read by the rest of that bind.
             */
            public CheckinEntity checkin;
            /**
             * The pager adapter from the latest bind; it stays unchanged when a post without media
             * binds.
             */
            public MediaPagerAdapter mediaAdapter;
            @BindView(R.id.cv_image)
            public RelativeLayout cvImage;
            @BindView(R.id.tv_journey)
            public TextView tvJourney;
            @BindView(R.id.rl_journey)
            public View rlJourney;
            @BindView(R.id.iv_more)
            public View ivMore;

            /**
             * Pauses the pager registered at playingPosition and resets it to -1. If no pager is
             * registered at that position, playingPosition keeps its value.
             */
            public void stopPlaying() {
                if (playingPosition == -1)
                    return;

                if (mediaAdapters.get(playingPosition) != null) {
                    mediaAdapters.get(playingPosition).pauseAll();
                    playingPosition = -1;
                }
            }

            /**
             * Example: with playingPosition 2 and position 5, row 2's pager is paused, the current
             * page of this row's pager resumes and playingPosition becomes 5. mediaAdapter must
             * already be set by a bind with media.
             */
            public void setPlayingPosition(int position) {
                if (playingPosition > -1 && playingPosition != position && mediaAdapters.get(playingPosition) != null)
                    stopPlaying();

                mediaAdapter.resumeVideo(mediaHolder.getCurrentItem());
                playingPosition = position;
            }

            public CheckinViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields and attaches the @OnClick handlers through the
                // matching view-binding class.
                ButterKnife.bind(this, itemView);
                tvPlace = itemView.findViewById(R.id.tv_place);

            }

            /**
             * The avatar and the name area both open the author's profile. This requires
             * profileListener to be an EntityListener, or the cast fails.
             */
            @OnClick({R.id.iv_profile, R.id.name_holder})
            public void onProfileClick() {
                if (profileListener != null) {
                    MinimalUserEntity user = posts.get(getLayoutPosition()).getPost().getUser();
                    BaseActivity screen = ((EntityListener) profileListener).activity;
                    screen.navigator.openProfile(screen, user.getId());
                }
            }

            /**
             * Opens the row's journey through the pick callback, with -1 as the second argument.
             * getLayoutPosition indexes posts directly, so the holder must be laid out when the
             * click arrives.
             */
            @OnClick(R.id.rl_journey)
            public void onJourneyClick() {
                if (journeyClickListener != null) {
                    journeyClickListener.onJourneyPicked(posts.get(getLayoutPosition()).getPost().getJourney(), -1);
                }
            }

            @OnClick(R.id.tv_like_count)
            public void onLikesClick() {
                // Hands the row's post to the likes listener. Whether this handler or an
                // ActionClickListener is used depends on the like count at bind time.
                if (likesListener != null) {
                    likesListener.onPostLiked(posts.get(getLayoutPosition()).getPost());
                }
            }

            @OnClick({R.id.tv_place, R.id.iv_place})
            public void onPlaceClick() {
                // an all-zero business id means the post has no place
                if (placeListener != null && !posts.get(getLayoutPosition()).getPost().getBusiness().getId().contains("000000000000000000000000")) {
                    CheckinEntity post = posts.get(getLayoutPosition()).getPost();
                    // The place listener is cast to ActivityItemListener to reach its activity and
                    // open the business screen; any other listener type makes the cast throw.
                    BaseActivity screen = ((ActivityItemListener) placeListener).activity;
                    screen.navigator.openBusiness(screen, post.getBusiness().getId());

                }
            }
        }

        /**
         * Static, so it holds only its bound views; the adapter fills them from its collection
         * field in onBindViewHolder.
         */
        public static class CollectionOtherHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_top_collection)
            public View llTopCollection;
            @BindView(R.id.iv_cover)
            public ImageView ivCover;
            @BindView(R.id.iv_user)
            public ImageView ivUser;
            @BindView(R.id.tv_name)
            public TextView tvName;
            @BindView(R.id.tv_desc)
            public TextView tvDesc;
            @BindView(R.id.tv_user)
            public TextView tvUser;
            @BindView(R.id.tv_date)
            public TextView tvDate;

            @BindView(R.id.ll_tours)
            public View llTours;
            @BindView(R.id.rv_tours)
            public RecyclerView rvTours;
            @BindView(R.id.tv_desc_tour)
            public TextView tvDescTour;

            @BindView(R.id.ll_journeys)
            public View llJourneys;
            @BindView(R.id.rv_journeys)
            public RecyclerView rvJourneys;
            @BindView(R.id.tv_desc_journey)
            public TextView tvDescJourney;


            @BindView(R.id.ll_users)
            public View llUsers;
            @BindView(R.id.rv_users)
            public RecyclerView rvUsers;
            @BindView(R.id.tv_desc_user)
            public TextView tvDescUser;

            @BindView(R.id.ll_places)
            public View llPlaces;
            @BindView(R.id.rv_places)
            public RecyclerView rvPlaces;
            @BindView(R.id.tv_desc_place)
            public TextView tvDescPlace;

            @BindView(R.id.ll_primes)
            public View llPrimes;
            @BindView(R.id.rv_primes)
            public RecyclerView rvPrimes;
            @BindView(R.id.tv_desc_prime)
            public TextView tvDescPrime;


            @BindView(R.id.ll_migrations)
            public View llMigrations;
            @BindView(R.id.rv_migrations)
            public RecyclerView rvMigrations;
            @BindView(R.id.tv_desc_migration)
            public TextView tvDescMigration;

            @BindView(R.id.tv_desc_post)
            public TextView tvDescPost;
            @BindView(R.id.tv_post_title)
            public TextView tvPostTitle;

            public CollectionOtherHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }




    /**
     * Called from onLikesClick with the post of the tapped row.
     */
    public interface LikesClickListener {
        void onPostLiked(CheckinEntity post);
    }

    public interface SelectionListener {
        void onIconSelected(CollectionItemType iconType, String id, int id_pos);
    }

    public interface ItemClickListener {
        void onItemClick(CollectionItemType type, String itemId, int position);
    }

    /**
     * The empty interfaces below declare no methods; in this adapter they serve only as the types
     * of the listener fields.
     */
    public interface CollectionListener {
    }

    public interface JourneyClickListener {
    }

    public interface MenuListener {
    }

    public interface ReadMoreListener {
    }

    public interface PlaceClickListener {
    }

    /**
     * onProfileClick casts a non-null listener of this type to EntityListener to reach its
     * activity.
     */
    public interface ProfileClickListener {
    }
}
