/*
 * Looks up every view of the profile screen once from the inflated root and keeps them in public
 * fields. Four nested holders cover the toolbar, the journeys strip, the filters grid and the
 * floating add menu. Three of the holders search a sub-view found by id, while the add menu
 * searches the whole root. Nothing is bound or observed; callers set text, visibility and
 * listeners on the fields themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;

/**
 * A plain view binding of activity_profile (com.mivero.ui.profile.ProfileActivity): the header
 * (avatar, names, counts, follow buttons), the toolbar, the journeys and business-filter sections,
 * the floating add menu and the posts pager. The pager and the comment bar are reached under two
 * names each, as the screen's listeners name them.
 */
public final class ActivityProfileBinding {
    @NonNull
    public final View root;
    /**
     * Each view field is set by findViewById in the constructor and is null when the layout has no
     * view with that id, so callers must check before use where a view is optional.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final ImageView avatarImage;
    public final ImageView ivProfile;
    public final ImageView creditIcon;
    public final ImageView creditImage;
    public final TextView fullNameText;
    public final TextView usernameText;
    public final TextView bioText;
    public final TextView followingsCountText;
    public final TextView followingsCountText2;
    public final TextView followersCountText;
    public final TextView followersCountText2;
    public final TextView checkinsCountText;
    public final View followButton;
    public final View unfollowButton;
    public final View cancelRequestButton;
    public final View mediaLayout;
    public final View visitorLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final View footerDivider;
    public final View ratingsLayout;
    public final View tagsLayout;
    public final View tourLayout;
    public final View postsLayout;
    public final View shareIcon;
    public final View coverImage;
    public final View photosIcon;
    public final View photosText;
    public final View videosIcon;
    public final View videosText;
    public final View friendsLayout;
    public final View followersLayout;
    public final View followingsLayout;
    public final TabLayout tabLayout;
    /**
     * pager and viewPager hold the same object, as do addCommentBar and taAddComment, and
     * fabLayout and actionMenu, so a change made through one name shows through the other.
     */
    public final ViewPager pager;
    public final ViewPager viewPager;
    public final AddCommentBar addCommentBar;
    public final AddCommentBar taAddComment;
    public final CallToActionLayout usersSheet;
    public final ShimmerFrameLayout loadingView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public final GalleryBinding galleryBinding;
    public final PhotoBinding photoBinding;
    public final FabLayoutBinding fabLayout;
    public final FabLayoutBinding actionMenu;

    public ActivityProfileBinding(@NonNull View root) {
        this.root = root;
        // A root that is a SwipeRefreshLayout is used whatever its id; only other roots are
        // searched for swipeRefreshLayout.
        swipeRefresh = root instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) root : root.findViewById(R.id.swipeRefreshLayout);
        appBar = root.findViewById(R.id.appBarLayout);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar_layout);
        // toolbar comes from the id collapsing_toolbar, not from toolbar_binding, which holds the
        // nested ToolbarBinding.
        toolbar = root.findViewById(R.id.collapsing_toolbar);
        avatarImage = root.findViewById(R.id.iv_profile);
        // A second name for the same avatar view, not a second lookup.
        ivProfile = avatarImage;
        creditIcon = root.findViewById(R.id.iv_subscription_type);
        creditImage = root.findViewById(R.id.iv_owner_level);
        fullNameText = root.findViewById(R.id.tv_name);
        usernameText = root.findViewById(R.id.tv_username);
        bioText = root.findViewById(R.id.tv_bio);
        // Followings and followers each have two count views with separate ids, and both are kept.
        // They are independent views, so setting one does not change the other.
        followingsCountText = root.findViewById(R.id.tv_owner_followings_count);
        followingsCountText2 = root.findViewById(R.id.tv_followings_count);
        followersCountText = root.findViewById(R.id.tv_owner_followers_count);
        followersCountText2 = root.findViewById(R.id.tv_followers_count);
        checkinsCountText = root.findViewById(R.id.tv_owner_posts_count);
        followButton = root.findViewById(R.id.rl_follow);
        unfollowButton = root.findViewById(R.id.rl_followed);
        cancelRequestButton = root.findViewById(R.id.rl_request);
        mediaLayout = root.findViewById(R.id.media_layout);
        visitorLayout = root.findViewById(R.id.visitor_layout);
        topDivider = root.findViewById(R.id.top_divider);
        bottomDivider = root.findViewById(R.id.bottom_divider);
        footerDivider = root.findViewById(R.id.footer_divider);
        ratingsLayout = root.findViewById(R.id.ratings_layout);
        tagsLayout = root.findViewById(R.id.tags_layout);
        tourLayout = root.findViewById(R.id.tour_layout);
        postsLayout = root.findViewById(R.id.posts_layout);
        shareIcon = root.findViewById(R.id.share_icon);
        coverImage = root.findViewById(R.id.cover_image);
        photosIcon = root.findViewById(R.id.photos_icon);
        photosText = root.findViewById(R.id.photos_text);
        videosIcon = root.findViewById(R.id.videos_icon);
        videosText = root.findViewById(R.id.videos_text);
        friendsLayout = root.findViewById(R.id.friends_layout);
        followersLayout = root.findViewById(R.id.followers_layout);
        followingsLayout = root.findViewById(R.id.followings_layout);
        tabLayout = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.viewpager);
        viewPager = pager;
        addCommentBar = root.findViewById(R.id.ta_add_comment);
        taAddComment = addCommentBar;
        usersSheet = root.findViewById(R.id.cta_parties);
        loadingView = root.findViewById(R.id.loading_view);
        recyclerView = root.findViewById(R.id.rv_parties);
        // Each nested holder is built on the view found by its id. If that id is missing, the
        // lookup gives null and the nested constructor's findViewById throws NullPointerException,
        // so the layout must contain all three.
        toolbarBinding = new ToolbarBinding(root.findViewById(R.id.toolbar_binding));
        galleryBinding = new GalleryBinding(root.findViewById(R.id.gallery_binding));
        photoBinding = new PhotoBinding(root.findViewById(R.id.photo_binding));
        // The add menu gets the whole root, so its ids must be unique across the entire layout;
        // fabLayout and actionMenu are one object.
        fabLayout = new FabLayoutBinding(root);
        actionMenu = fabLayout;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a container. The caller attaches it, for example with setContentView(getRoot()).
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** The own-profile toolbar: back, edit and more images, title and subtitle. */
    public static final class ToolbarBinding {
        public final View rootLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final ImageView firstImage;
        public final ImageView secondImage;
        public final ImageView thirdImage;
        public final View dividerView;

        /**
         * rootLayout must not be null. All lookups are scoped to it, so this title_text is not the
         * journeys strip's title_text.
         */
        ToolbarBinding(View rootLayout) {
            this.rootLayout = rootLayout;
            titleText = rootLayout.findViewById(R.id.title_text);
            subtitleText = rootLayout.findViewById(R.id.subtitle_text);
            // firstImage, secondImage and thirdImage are the back, edit and more images, in that
            // order.
            firstImage = rootLayout.findViewById(R.id.iv_back);
            secondImage = rootLayout.findViewById(R.id.iv_edit);
            thirdImage = rootLayout.findViewById(R.id.iv_more);
            dividerView = rootLayout.findViewById(R.id.divider);
        }
    }

    /** The journeys strip (profile_journeys_view). */
    public static final class GalleryBinding {
        public final View journeysLayout;
        public final ShimmerFrameLayout journeysShimmer;
        public final RecyclerView journeysRecyclerView;
        public final TextView journeysTitle;
        public final TextView emptyJourneysText;
        public final View addJourneyButton;

        GalleryBinding(View journeysLayout) {
            this.journeysLayout = journeysLayout;
            journeysShimmer = journeysLayout.findViewById(R.id.shimmer_layout);
            journeysRecyclerView = journeysLayout.findViewById(R.id.item_list);
            journeysTitle = journeysLayout.findViewById(R.id.title_text);
            // The empty-journeys message reuses the subtitle_text id, found only inside this
            // strip.
            emptyJourneysText = journeysLayout.findViewById(R.id.subtitle_text);
            addJourneyButton = journeysLayout.findViewById(R.id.image_view);
        }
    }

    /** The business filters grid (profile_business_view). */
    public static final class PhotoBinding {
        public final View filtersLayout;
        public final RecyclerView filtersRecyclerView;
        public final View emptyFiltersLayout;

        /**
         * filtersLayout must not be null; emptyFiltersLayout is the empty_text view, typed as View
         * so any view kind fits.
         */
        PhotoBinding(View filtersLayout) {
            this.filtersLayout = filtersLayout;
            filtersRecyclerView = filtersLayout.findViewById(R.id.list);
            emptyFiltersLayout = filtersLayout.findViewById(R.id.empty_text);
        }
    }

    /**
     * The floating add menu (content_fab_home): the main button opens and closes the add-journey
     * and add-check-in buttons with their labels.
     */
    public static final class FabLayoutBinding {
        public final View labelMain;
        public final TextView labelFirst;
        public final TextView labelSecond;
        public final ImageView fabFirst;
        public final ImageView fabSecond;
        public final ImageView fabMain;

        /**
         * Unlike the other holders, this one searches the given root itself, so the views may sit
         * anywhere in the profile layout.
         */
        FabLayoutBinding(View root) {
            labelMain = root.findViewById(R.id.view_bg_fab);
            labelFirst = root.findViewById(R.id.tv_add_journey);
            labelSecond = root.findViewById(R.id.tv_add_checkin);
            fabFirst = root.findViewById(R.id.fab_add_journey);
            fabSecond = root.findViewById(R.id.fab_add_checkin);
            fabMain = root.findViewById(R.id.fab_main);
        }

        /** Whether the menu is open: its labels show only while it is. */
        public boolean isOpen() {
            // Only labelFirst is checked: a missing label makes this false, and a label that is
            // INVISIBLE or GONE counts as closed. For example, an open menu with labelFirst
            // VISIBLE returns true.
            return labelFirst != null && labelFirst.getVisibility() == View.VISIBLE;
        }

        /** Closes the menu through the main button, whose listener toggles it. */
        public void close() {
            // callOnClick fires the listener whatever the state, so calling this on a closed menu
            // opens it; check isOpen first. Without a main button nothing happens.
            if (fabMain != null) fabMain.callOnClick();
        }
    }
}
