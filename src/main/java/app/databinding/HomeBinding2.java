/*
 * Holds final references to many views of a home layout, handed in by a subclass constructor in a
 * fixed positional order. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and stores a subset of the views under matching field names. It then points a
 * second set of fields at views it was already given, so several fields share one view object. For
 * example, dayPicker, photoPager, mediaSlider and bannerTop are one InfiniteBannerView, and
 * scrollTarget, contentAnchor and seventhSection are one ConstraintLayout. The class declares only
 * the constructor and a static initializer, and every field is set exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.AutoFitRecyclerView;
import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding2 extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int NO_ID;
    /** Views the domestic tour screen reads under its own names. */
    public final ConstraintLayout sixthSection;
    /**
     * Holds the layoutProfile argument, the same view as scrollTarget and contentAnchor, so a
     * change made through any of the three shows in all of them.
     */
    public final ConstraintLayout seventhSection;
    /**
     * Holds layoutLatest, the same view as the layoutLatest and layoutTabSection fields.
     */
    public final ConstraintLayout firstSection;
    /**
     * secondSection is layoutOffers, thirdSection is layoutOrders and fifthSection is
     * layoutFeatured; each is a second name for a view also kept under its own field.
     */
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    /**
     * Set from the layoutAlbums argument, which no other field keeps, so this is the only field
     * that reaches that view.
     */
    public final ConstraintLayout fourthSection;
    public final ConstraintLayout fifthSection;
    /**
     * Same view as sixthSection and layoutStats.
     */
    public final ConstraintLayout section;
    /**
     * scrollTarget and contentAnchor hold the same layoutProfile view, so setting visibility or
     * padding on one changes the other too.
     */
    public final ConstraintLayout scrollTarget;
    public final ConstraintLayout contentAnchor;
    /**
     * tabLayout, tabHeader and tabBar all hold tabsSecondary; tabsMain is not reachable through
     * any of them.
     */
    public final TabLayout tabLayout;
    public final TabLayout tabHeader;
    public final TabLayout tabBar;
    /**
     * dayPicker, photoPager and mediaSlider all hold the topBanner argument, which is also kept as
     * bannerTop. bannerBottom is a different view.
     */
    public final InfiniteBannerView dayPicker;
    public final InfiniteBannerView photoPager;
    public final InfiniteBannerView mediaSlider;
    /**
     * photoList is recyclerSlides, one RecyclerView, so setting an adapter or layout manager
     * through either name replaces it for both.
     */
    public final RecyclerView photoList;
    /**
     * Typed as TextView because it holds the textPrice view; text or a click listener set through
     * toggleAllButton lands on the price text.
     */
    public final TextView toggleAllButton;
    /**
     * textAbout is the textTitle view and textDurationDetail is the textHint view, not separate
     * views.
     */
    public final TextView textAbout;
    public final TextView textDurationDetail;
    /**
     * recyclerExcludes is the same RecyclerView as recyclerBooks.
     */
    public final RecyclerView recyclerExcludes;
    /**
     * layoutSubLeader is the layoutFooter view, and layoutTabSection is the layoutLatest view.
     */
    public final ConstraintLayout layoutSubLeader;
    public final ConstraintLayout layoutTabSection;
    public final ConstraintLayout layoutSearch;
    public final ConstraintLayout layoutFeatured;
    public final ConstraintLayout layoutCategories;
    public final ConstraintLayout layoutRecent;
    public final ConstraintLayout layoutPromo;
    public final ConstraintLayout layoutBanner;
    public final ConstraintLayout layoutTags;
    public final ConstraintLayout layoutHistory;
    public final ConstraintLayout layoutStats;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutProfile;
    public final ConstraintLayout layoutWallet;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutOffers;
    public final ConstraintLayout layoutReviews;
    public final ConstraintLayout layoutCart;
    public final ConstraintLayout layoutOrders;
    public final ConstraintLayout layoutLatest;
    public final ConstraintLayout layoutSettings;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerEnd;
    public final ImageView iconSearch;
    public final ImageView iconShare;
    public final ImageView iconBack;
    public final ImageView iconMenu;
    public final ShapeableImageView avatarShape;
    public final ShapeableImageView coverShape;
    public final ImageView imageBadge;
    public final PageIndicatorView indicatorPages;
    public final RecyclerView recyclerBooks;
    public final RecyclerView recyclerAuthors;
    public final RecyclerView recyclerGenres;
    public final RecyclerView recyclerNews;
    public final RecyclerView recyclerSlides;
    public final TabLayout tabsMain;
    public final TabLayout tabsSecondary;
    public final TagView tagsTop;
    public final TagView tagsMiddle;
    public final TagView tagsBottom;
    public final TagView tagsExtra;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textPrice;
    public final TextView textRating;
    public final TextView textAuthor;
    public final TextView textDate;
    public final TextView textCount;
    public final TextView textDesc;
    public final TextView textTag;
    public final TextView textLabel;
    public final TextView textStatus;
    public final TextView textAction;
    public final TextView textHint;
    public final TextView textPublisher;
    public final TextView textTranslator;
    public final TextView textPages;
    public final TextView textYear;
    public final TextView textSize;
    public final TextView textLanguage;
    public final TextView textIsbn;
    public final TextView textType;
    public final TextView textUnit;
    public final TextView textTotal;
    public final TextView textDiscount;
    public final TextView textTime;
    public final TextView textPlace;
    public final TextView textDuration;
    public final TextView textHeader;
    public final TextView textFooter;
    public final TextView textCaption;
    public final TextView textWarning;
    public final TextView textError;
    public final TextView textInfo;
    public final TextView textNote;
    public final TextView textBadge;
    public final TextView textLink;
    public final TextView textMeta;
    public final TextView textExtra;
    public final TextView textLegal;
    /**
     * Filled from the topBanner and bottomBanner arguments, whose names differ from these fields.
     */
    public final InfiniteBannerView bannerTop;
    /**
     * Set from the last constructor argument.
     */
    public final WrappingViewPager pagerHighlights;
    public final InfiniteBannerView bannerBottom;

    // Only part of the passed views are kept as fields.
    public HomeBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            InfiniteBannerView topBanner,
            InfiniteBannerView bottomBanner,
            ConstraintLayout layoutCarousel,
            ConstraintLayout layoutTopIcons,
            ConstraintLayout layoutSearch,
            ConstraintLayout layoutEvents,
            ConstraintLayout layoutFeatured,
            ConstraintLayout layoutCategories,
            ConstraintLayout layoutShelf,
            ConstraintLayout layoutListeningCourses,
            ConstraintLayout layoutListeningCategories,
            ConstraintLayout layoutRecent,
            ConstraintLayout layoutPromo,
            ConstraintLayout layoutForYou,
            ConstraintLayout layoutReadingCourses,
            ConstraintLayout layoutReadingCategories,
            ConstraintLayout layoutBanner,
            ConstraintLayout topBannerContainer,
            ConstraintLayout layoutStories,
            ConstraintLayout layoutTags,
            ConstraintLayout layoutPodcast,
            ConstraintLayout layoutHistory,
            ConstraintLayout layoutLiterature,
            ConstraintLayout layoutBooks,
            ConstraintLayout bottomBannerContainer,
            ConstraintLayout layoutStats,
            ConstraintLayout layoutCourses,
            ConstraintLayout layoutFooter,
            ConstraintLayout layoutAlbums,
            ConstraintLayout layoutProfile,
            ConstraintLayout layoutDetailTopIcons,
            ConstraintLayout layoutWallet,
            ConstraintLayout layoutNotice,
            ConstraintLayout layoutOffers,
            ConstraintLayout layoutLeft,
            ConstraintLayout layoutRight,
            ConstraintLayout layoutPurchases,
            ConstraintLayout layoutMagazines,
            ConstraintLayout layoutReviews,
            ConstraintLayout layoutPopular,
            ConstraintLayout layoutCart,
            ConstraintLayout layoutNewReleases,
            ConstraintLayout layoutOrders,
            ConstraintLayout layoutLatest,
            ConstraintLayout layoutSettings,
            CardView cardList,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            View dividerEnd,
            ImageView iconSearch,
            ImageView iconEvents,
            ImageView iconShare,
            ImageView iconBack,
            ImageView imageOverlay,
            ImageView iconMull,
            ImageView imageEffect,
            ImageView imageGradient,
            ImageView iconMic,
            ImageView iconNotification,
            ImageView iconCart,
            ImageView iconFilter,
            ImageView iconSort,
            ImageView iconMenu,
            ImageView imageHero,
            ImageView imageCover,
            ShapeableImageView avatarShape,
            ImageView iconBookmark,
            ImageView imagePlay,
            ImageView iconMore,
            ShapeableImageView coverShape,
            ImageView imageBackdrop,
            ImageView imageNews,
            ImageView imageStar,
            ImageView imageBook,
            ImageView imageVideo,
            ImageView imageShare,
            ImageView imageAudio,
            ImageView imageLogo,
            ImageView imageArrow,
            ImageView imageHeadphones,
            ImageView imageLock,
            ImageView imageCheck,
            ImageView imageClose,
            ImageView imageInfo,
            ImageView imageGift,
            ImageView imageCrown,
            ImageView imageBadge,
            PageIndicatorView insideIndicator,
            RecyclerView recyclerBooks,
            RecyclerView recyclerAuthors,
            RecyclerView recyclerGenres,
            RecyclerView recyclerNews,
            RecyclerView recyclerSlides,
            AutoFitRecyclerView recyclerMedia,
            TabItem topTab,
            TabItem bottomTab,
            TabItem insideTab,
            TabItem outsideTab,
            TabItem carouselTab,
            TabItem promoTab,
            TabItem featuredTab,
            TabItem recentTab,
            TabLayout tabsMain,
            TabLayout tabsSecondary,
            TagView tagsTop,
            TagView tagsMiddle,
            TagView tagsBottom,
            TagView tagsExtra,
            TextView textTitle,
            TextView textSubtitle,
            TextView textPoints,
            TextView textPrice,
            TextView textRating,
            TextView textLevel,
            TextView textRank,
            TextView textScore,
            TextView textAuthor,
            TextView textDate,
            TextView textCount,
            TextView textBalance,
            TextView textDesc,
            TextView textStep,
            TextView textMessage,
            TextView textVersion,
            TextView textValue,
            TextView textTag,
            TextView textLabel,
            TextView textQuote,
            TextView textStatus,
            TextView textChapter,
            TextView textAction,
            TextView textEpisode,
            TextView textHint,
            TextView textDelivery,
            TextView textWarranty,
            TextView textTax,
            TextView textLocation,
            TextView textReward,
            TextView textClaim,
            TextView textPublisher,
            TextView textTranslator,
            TextView textPages,
            TextView textIntro,
            TextView textYear,
            TextView textSize,
            TextView textHelp,
            TextView textNotice,
            TextView textOverlay,
            TextView textTrend,
            TextView textLanguage,
            TextView textNew,
            TextView textIsbn,
            TextView textSale,
            TextView textTop,
            TextView textType,
            TextView textUnit,
            TextView textPick,
            TextView textTime2,
            TextView textTotal,
            TextView textCategory,
            TextView textDiscount,
            TextView textTime,
            TextView textTerms,
            TextView textPlace,
            TextView textCopy,
            TextView textGenre,
            TextView textNarrator,
            TextView textEdition,
            TextView textDuration,
            TextView textHeader,
            TextView textFormat,
            TextView textOwner,
            TextView textFooter,
            TextView textLikes,
            TextView textCaption,
            TextView textViewCount,
            TextView textWarning,
            TextView textError,
            TextView textInfo,
            TextView textShares,
            TextView textComments,
            TextView textFollowers,
            TextView textSeries,
            TextView textVolume,
            TextView textProgress,
            TextView textRemaining,
            TextView textSummary,
            TextView textSource,
            TextView textAudience,
            TextView textAge,
            TextView textCity,
            TextView textNote,
            TextView textCountry,
            TextView textSeason,
            TextView textBadge,
            TextView textLink,
            TextView textMeta,
            TextView textReleaseDate,
            TextView textExtra,
            TextView textOriginalTitle,
            TextView textLegal,
            WrappingViewPager pagerHighlights) {
        // localFieldCount is passed through unchanged to ViewDataBinding, which sizes its tracking
        // of observable fields by it.
        super(bindingComponent, root, localFieldCount);
        // The arguments are positional. A subclass must pass views in exactly this parameter
        // order, and a swap between two arguments of the same type, such as two ConstraintLayouts,
        // compiles and silently binds the wrong view.
        this.bannerTop = topBanner;
        this.bannerBottom = bottomBanner;
        this.layoutSearch = layoutSearch;
        this.layoutFeatured = layoutFeatured;
        this.layoutCategories = layoutCategories;
        this.layoutRecent = layoutRecent;
        this.layoutPromo = layoutPromo;
        this.layoutBanner = layoutBanner;
        this.layoutTags = layoutTags;
        this.layoutHistory = layoutHistory;
        this.layoutStats = layoutStats;
        this.layoutFooter = layoutFooter;
        this.layoutProfile = layoutProfile;
        this.layoutWallet = layoutWallet;
        this.layoutNotice = layoutNotice;
        this.layoutOffers = layoutOffers;
        this.layoutReviews = layoutReviews;
        this.layoutCart = layoutCart;
        this.layoutOrders = layoutOrders;
        this.layoutLatest = layoutLatest;
        this.layoutSettings = layoutSettings;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.iconSearch = iconSearch;
        this.iconShare = iconShare;
        this.iconBack = iconBack;
        this.iconMenu = iconMenu;
        this.avatarShape = avatarShape;
        this.coverShape = coverShape;
        this.imageBadge = imageBadge;
        // The PageIndicatorView arrives as insideIndicator and is kept as indicatorPages.
        this.indicatorPages = insideIndicator;
        this.recyclerBooks = recyclerBooks;
        this.recyclerAuthors = recyclerAuthors;
        this.recyclerGenres = recyclerGenres;
        this.recyclerNews = recyclerNews;
        this.recyclerSlides = recyclerSlides;
        this.tabsMain = tabsMain;
        this.tabsSecondary = tabsSecondary;
        this.tagsTop = tagsTop;
        this.tagsMiddle = tagsMiddle;
        this.tagsBottom = tagsBottom;
        this.tagsExtra = tagsExtra;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textRating = textRating;
        this.textAuthor = textAuthor;
        this.textDate = textDate;
        this.textCount = textCount;
        this.textDesc = textDesc;
        this.textTag = textTag;
        this.textLabel = textLabel;
        this.textStatus = textStatus;
        this.textAction = textAction;
        this.textHint = textHint;
        this.textPublisher = textPublisher;
        this.textTranslator = textTranslator;
        this.textPages = textPages;
        this.textYear = textYear;
        this.textSize = textSize;
        this.textLanguage = textLanguage;
        this.textIsbn = textIsbn;
        this.textType = textType;
        this.textUnit = textUnit;
        this.textTotal = textTotal;
        this.textDiscount = textDiscount;
        this.textTime = textTime;
        this.textPlace = textPlace;
        this.textDuration = textDuration;
        this.textHeader = textHeader;
        this.textFooter = textFooter;
        this.textCaption = textCaption;
        this.textWarning = textWarning;
        this.textError = textError;
        this.textInfo = textInfo;
        this.textNote = textNote;
        this.textBadge = textBadge;
        this.textLink = textLink;
        this.textMeta = textMeta;
        this.textExtra = textExtra;
        this.textLegal = textLegal;
        this.pagerHighlights = pagerHighlights;
        // From here on, each field is a second name for an argument. All of them except
        // fourthSection point at a view already kept above under its own field, so none of these
        // assignments adds a new view to the binding.
        this.textAbout = textTitle;
        this.textDurationDetail = textHint;
        this.recyclerExcludes = recyclerBooks;
        this.layoutSubLeader = layoutFooter;
        this.layoutTabSection = layoutLatest;
        // firstSection and layoutTabSection both take layoutLatest, so the first section and the
        // tab section are one view.
        this.firstSection = layoutLatest;
        this.secondSection = layoutOffers;
        this.thirdSection = layoutOrders;
        // layoutAlbums is kept only here.
        this.fourthSection = layoutAlbums;
        this.fifthSection = layoutFeatured;
        this.section = layoutStats;
        // scrollTarget, contentAnchor and, further down, seventhSection are three names for
        // layoutProfile.
        this.scrollTarget = layoutProfile;
        this.contentAnchor = layoutProfile;
        // All three tab fields reach tabsSecondary, so a listener added through tabBar is added to
        // the same TabLayout as one added through tabHeader.
        this.tabLayout = tabsSecondary;
        this.tabHeader = tabsSecondary;
        this.tabBar = tabsSecondary;
        // Three names for topBanner, the view also held in bannerTop.
        this.dayPicker = topBanner;
        this.photoPager = topBanner;
        this.mediaSlider = topBanner;
        this.photoList = recyclerSlides;
        // toggleAllButton is the price TextView.
        this.toggleAllButton = textPrice;
        // sixthSection repeats section (layoutStats), and seventhSection repeats scrollTarget
        // (layoutProfile).
        this.sixthSection = layoutStats;
        this.seventhSection = layoutProfile;
    }

    static {
        NO_ID = 0;
    }
}
