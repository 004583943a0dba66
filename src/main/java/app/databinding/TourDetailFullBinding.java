/*
 * Holds every id-bearing view of a large tour-detail layout as a final field of an abstract
 * data-binding base, and gives many of those views one or more extra names. The protected
 * constructor takes the views in the layout's id order and stores them. It then copies references
 * into the alias fields, so an alias and its source always name the same view object. One alias,
 * cardTwentyFive, picks between two header views according to which is non-null. The static bind
 * attaches an existing view through the default binding component and the foreign_indep_tour
 * layout id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that TourDetailBinding4 and TourDetailBinding3 bind; the fields are the views with ids.
 */
public abstract class TourDetailFullBinding extends ViewDataBinding {

    /**
     * carousel is reachable under three names: this field, bannerOne and photoPager. All three
     * hold the same reference, so a page or adapter set through any of them is what the others
     * see.
     */
    @NonNull
    public final com.mivero.views.infiniteBanner.InfiniteBannerView carousel;

    /**
     * carouselSingle is the second banner, and its only alias is bannerTwo. Both banner parameters
     * have the same type, so swapping them in a subclass compiles and quietly exchanges what
     * bannerOne and bannerTwo refer to.
     */
    @NonNull
    public final com.mivero.views.infiniteBanner.InfiniteBannerView carouselSingle;

    /**
     * cl1 is read once more at the end of the constructor, as the fallback for cardTwentyFive when
     * clHeaderContent is null. If both are null, cardTwentyFive is null as well.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAgeLimit;

    /**
     * clBackward is aliased as cardOne and clForward as cardSix. Their icons ivBackward and
     * ivForward become iconOne and iconThree, so the backward and forward pairs carry unrelated
     * alias numbers.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBackward;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClassDetails;

    /**
     * clCopyNecessary becomes cardTwo and clCopyRequired becomes cardThree. The matching tags
     * tagNecessary and tagRequired become tagsOne and tagsTwo, so the card numbers and the tag
     * numbers are offset by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCopyNecessary;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCopyRequired;

    /**
     * clCountryRole becomes cardFour and its text tvCountryRoleText becomes labelSix.
     * tvCountryRole itself gets no alias.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCountryRole;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDepartureDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDestination;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDownloadRequired;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDownloadRequiredButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDuration;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEconomy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEconomyIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFirstRun;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clForward;

    /**
     * clHasRate becomes cardSeven. The rate texts tvRate, tvRateTitle and tvRateEmpty become
     * priceFive, priceFour and priceSix; clRate and ivStar get no alias.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHasRate;

    /**
     * clHeaderContent takes precedence over cl1 for cardTwentyFive. When clHeaderContent is
     * non-null, cardTwentyFive is clHeaderContent, and cl1 is not used for the alias even if it is
     * also non-null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImages;

    /**
     * clMap becomes fourthSection. It is one of seven numbered section fields running from
     * clTourPrice (firstSection) through clTiming, clStay, clMap, clService and
     * clNecessaryRequired to clTourDesc (seventhSection); the assignments at the end of the
     * constructor are the only place that numbering is set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMap;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMap2;

    /**
     * clMapDeparture and clMapReturn get no alias, but their texts do: tvMapDeparture becomes
     * labelThirteen, tvMapReturn becomes labelSeventeen, and tvMapDepartureVehicle becomes
     * labelSixteen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapDeparture;

    /**
     * clMapDepartureStation becomes cardNine and clMapReturnStation becomes cardTen. Their station
     * texts become labelFourteen and labelEighteen, and their vehicle texts become labelFifteen
     * and labelNineteen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapDepartureStation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapReturn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapReturnStation;

    /**
     * clNecessaryRequired becomes sixthSection.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNecessaryRequired;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperator;

    /**
     * clOperatorRate becomes cardTwelve. Inside it, tvOperatorRate becomes priceTwo and
     * tvOperatorRateCount becomes priceThree, while tvOperator becomes priceOne.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOperatorRate;

    /**
     * clOtherDate becomes cardFive, and its text tvOtherDate becomes cardThirteen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOtherDate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRate;

    /**
     * clService becomes fifthSection and has no other alias.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clService;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSource;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpecial;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpecialIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStandard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStandardIcon;

    /**
     * clStation becomes cardFifteen. The adult, child and infant containers become cardSixteen to
     * cardEighteen, and clStationNoJoin becomes cardNineteen. Their price texts become titleTwo to
     * titleFour, tvStation1 becomes titleOne, tvStationJoin becomes titleFive and tvStationNoJoin
     * becomes titleSix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStationAdult;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStationChild;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStationContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStationInfant;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStationNoJoin;

    /**
     * clStay is reached under three names: this field, cardTwenty and thirdSection. tvStay becomes
     * subtitleSeven.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStay;

    /**
     * clTiming becomes secondSection. Its title tvTimingTitle becomes labelTwelve, and the lists
     * rvTiming and rvTimingTablet become listSeven and listEight.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTiming;

    /**
     * clTourDesc becomes seventhSection, the last of the numbered sections.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTourDesc;

    /**
     * clTourLeader becomes cardTwentyThree. The guide's picture ivTourGuide becomes avatarTwo and
     * the text tvTourGuide becomes subtitleThree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTourLeader;

    /**
     * clTourPrice carries the most names: this field, section, firstSection and sectionAnchor. All
     * four are one object, so for example sectionAnchor.getTop() and firstSection.getTop() always
     * return the same value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTourPrice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTourType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cvMap;

    /**
     * dividerDeparture becomes dividerThree and dividerStationReturn becomes dividerFour.
     * dividerReserve and dividerStation get no alias.
     */
    @NonNull
    public final android.view.View dividerDeparture;

    @NonNull
    public final android.view.View dividerReserve;

    @NonNull
    public final android.view.View dividerStation;

    @NonNull
    public final android.view.View dividerStationReturn;

    @NonNull
    public final android.widget.ImageView ivAgeLimit;

    @NonNull
    public final android.widget.ImageView ivBackward;

    /**
     * ivCar becomes iconTwo and sits between iconOne (ivBackward) and iconThree (ivForward) in the
     * alias numbering.
     */
    @NonNull
    public final android.widget.ImageView ivCar;

    @NonNull
    public final android.widget.ImageView ivDepartureDate;

    @NonNull
    public final android.widget.ImageView ivDestination;

    @NonNull
    public final android.widget.ImageView ivDownloadRequired;

    @NonNull
    public final android.widget.ImageView ivDuration;

    @NonNull
    public final android.widget.ImageView ivEconomy;

    @NonNull
    public final android.widget.ImageView ivEconomyItem1;

    @NonNull
    public final android.widget.ImageView ivEconomyItem2;

    @NonNull
    public final android.widget.ImageView ivEconomyItem3;

    @NonNull
    public final android.widget.ImageView ivEconomyItem4;

    @NonNull
    public final android.widget.ImageView ivEconomyPlus;

    @NonNull
    public final android.widget.ImageView ivFirstRun;

    @NonNull
    public final android.widget.ImageView ivForward;

    @NonNull
    public final android.widget.ImageView ivMapReturn;

    @NonNull
    public final android.widget.ImageView ivOperatorStar;

    @NonNull
    public final android.widget.ImageView ivOtherDate;

    /**
     * ivPhoto and ivTourGuide are the only ShapeableImageViews, and they become avatarOne and
     * avatarTwo. Both parameters share that type, so the constructor cannot catch a swap.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;

    @NonNull
    public final android.widget.ImageView ivSource;

    @NonNull
    public final android.widget.ImageView ivSpecial;

    @NonNull
    public final android.widget.ImageView ivSpecialItem0;

    @NonNull
    public final android.widget.ImageView ivSpecialItem1;

    @NonNull
    public final android.widget.ImageView ivSpecialItem2;

    @NonNull
    public final android.widget.ImageView ivSpecialItem3;

    @NonNull
    public final android.widget.ImageView ivSpecialItem4;

    @NonNull
    public final android.widget.ImageView ivStandardItem1;

    @NonNull
    public final android.widget.ImageView ivStandardItem2;

    @NonNull
    public final android.widget.ImageView ivStandardItem3;

    @NonNull
    public final android.widget.ImageView ivStandardItem4;

    @NonNull
    public final android.widget.ImageView ivStandardPlus;

    @NonNull
    public final android.widget.ImageView ivStar;

    @NonNull
    public final android.widget.ImageView ivStation;

    @NonNull
    public final android.widget.ImageView ivStay;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivTourGuide;

    @NonNull
    public final android.widget.ImageView ivTourGuideIcon;

    @NonNull
    public final android.widget.ImageView ivTourType;

    /**
     * nsvStationContent and pageIndicator get no alias and are reached only by these names.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvStationContent;

    @NonNull
    public final com.mivero.views.pageindicatorview.PageIndicatorView pageIndicator;

    /**
     * rvExcludes becomes listOne and rvIncludes becomes listTwo, the reverse of their field order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExcludes;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIncludes;

    /**
     * rvMapDestination becomes listThree.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMapDestination;

    /**
     * The price lists come in pairs, one plain and one Tablet field: rvOtherPricePerson becomes
     * listFour and its Tablet twin listFive, rvTourPricePerson becomes listNine and its twin
     * listTen. The two members of a pair are separate RecyclerViews, so filling one leaves the
     * other untouched.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherPricePerson;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtherPricePersonTablet;

    /**
     * rvPhotos becomes listSix. It is a separate view from both banners.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhotos;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTiming;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimingTablet;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTourPricePerson;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTourPricePersonTablet;

    /**
     * In the Material library a TabItem only declares a tab for its TabLayout in XML and is not
     * added as a child. Tab text and icons are therefore changed through the TabLayout's Tab
     * objects, not through these seven fields.
     */
    @NonNull
    public final com.google.android.material.tabs.TabItem tabAccommodation;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabAmenities;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabDesc;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabDocs;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabMap;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabTiming;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabTourPrice;

    /**
     * tabsAccommodation becomes tabsOne. The accommodation pager vpAccommodation becomes pagerView
     * and the text tvAccommodation becomes labelOne.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsAccommodation;

    /**
     * tabsInfo is reached under four names: this field, tabsTwo, tabLayout and stickyTabs. A
     * selected tab or listener set through any of them belongs to the one TabLayout the others
     * name.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsInfo;

    /**
     * tagNecessary becomes tagsOne and tagRequired becomes tagsTwo.
     */
    @NonNull
    public final com.mivero.views.tagView.TagView tagNecessary;

    @NonNull
    public final com.mivero.views.tagView.TagView tagRequired;

    @NonNull
    public final android.widget.TextView tvAccommodation;

    /**
     * tvAgeLimit becomes labelTwo. tvAgeLimitTitle, ivAgeLimit and clAgeLimit get no alias.
     */
    @NonNull
    public final android.widget.TextView tvAgeLimit;

    @NonNull
    public final android.widget.TextView tvAgeLimitTitle;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * tvCancelText becomes labelThree, and tvCancel gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvCancelText;

    /**
     * tvCar becomes labelFour. tvCarTitle and clCar get no alias.
     */
    @NonNull
    public final android.widget.TextView tvCar;

    @NonNull
    public final android.widget.TextView tvCarTitle;

    @NonNull
    public final android.widget.TextView tvCopyNecessary;

    @NonNull
    public final android.widget.TextView tvCopyRequired;

    @NonNull
    public final android.widget.TextView tvCount5;

    /**
     * tvCountRate becomes labelFive, and tvCount5 gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvCountRate;

    @NonNull
    public final android.widget.TextView tvCountryRole;

    @NonNull
    public final android.widget.TextView tvCountryRoleText;

    /**
     * tvDepartureDate becomes labelSeven and tvDepartureDateTitle becomes labelEight.
     * ivDepartureDate and clDepartureDate get no alias.
     */
    @NonNull
    public final android.widget.TextView tvDepartureDate;

    @NonNull
    public final android.widget.TextView tvDepartureDateTitle;

    /**
     * tvDestination becomes labelNine, and tvDestinationTitle gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvDestination;

    @NonNull
    public final android.widget.TextView tvDestinationTitle;

    @NonNull
    public final android.widget.TextView tvDownloadRequired;

    @NonNull
    public final android.widget.TextView tvDownloadRequiredTitle;

    /**
     * tvDuration becomes labelTen, and tvDurationTitle gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvDurationTitle;

    @NonNull
    public final android.widget.TextView tvEconomy;

    @NonNull
    public final android.widget.TextView tvEconomyItem1;

    @NonNull
    public final android.widget.TextView tvEconomyItem2;

    @NonNull
    public final android.widget.TextView tvEconomyItem3;

    @NonNull
    public final android.widget.TextView tvEconomyItem4;

    /**
     * tvFirstRun becomes labelEleven, and tvFirstRunTitle gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvFirstRun;

    @NonNull
    public final android.widget.TextView tvFirstRunTitle;

    @NonNull
    public final android.widget.TextView tvFiveRate2;

    @NonNull
    public final android.widget.TextView tvFromRate2;

    @NonNull
    public final android.widget.TextView tvIncludesTitle;

    @NonNull
    public final android.widget.TextView tvMap;

    @NonNull
    public final android.widget.TextView tvMapDeparture;

    @NonNull
    public final android.widget.TextView tvMapDepartureStation;

    @NonNull
    public final android.widget.TextView tvMapDepartureStationTitle;

    @NonNull
    public final android.widget.TextView tvMapDepartureStationVehicle;

    @NonNull
    public final android.widget.TextView tvMapDepartureTitle;

    @NonNull
    public final android.widget.TextView tvMapDepartureVehicle;

    @NonNull
    public final android.widget.TextView tvMapReturn;

    @NonNull
    public final android.widget.TextView tvMapReturnStation;

    @NonNull
    public final android.widget.TextView tvMapReturnStationTitle;

    @NonNull
    public final android.widget.TextView tvMapReturnStationVehicle;

    @NonNull
    public final android.widget.TextView tvMapReturnTitle;

    /**
     * tvName becomes labelTwenty, the highest label alias.
     */
    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNecessary;

    @NonNull
    public final android.widget.TextView tvNecessaryRequired;

    /**
     * tvOperator becomes priceOne. tvOperatorDesc, tvOperatorTitle and tvOperatorTourCount get no
     * alias.
     */
    @NonNull
    public final android.widget.TextView tvOperator;

    @NonNull
    public final android.widget.TextView tvOperatorDesc;

    @NonNull
    public final android.widget.TextView tvOperatorRate;

    @NonNull
    public final android.widget.TextView tvOperatorRateCount;

    @NonNull
    public final android.widget.TextView tvOperatorRateCountDash;

    @NonNull
    public final android.widget.TextView tvOperatorRateTitle;

    @NonNull
    public final android.widget.TextView tvOperatorTitle;

    @NonNull
    public final android.widget.TextView tvOperatorTourCount;

    /**
     * tvOtherDate becomes cardThirteen.
     */
    @NonNull
    public final android.widget.TextView tvOtherDate;

    @NonNull
    public final android.widget.TextView tvRate;

    @NonNull
    public final android.widget.TextView tvRateEmpty;

    @NonNull
    public final android.widget.TextView tvRateTitle;

    /**
     * tvSource becomes subtitleSix. tvSourceTitle, ivSource and clSource get no alias.
     */
    @NonNull
    public final android.widget.TextView tvSource;

    @NonNull
    public final android.widget.TextView tvSourceTitle;

    @NonNull
    public final android.widget.TextView tvSpecial;

    @NonNull
    public final android.widget.TextView tvSpecialItem0;

    @NonNull
    public final android.widget.TextView tvSpecialItem1;

    @NonNull
    public final android.widget.TextView tvSpecialItem2;

    @NonNull
    public final android.widget.TextView tvSpecialItem3;

    @NonNull
    public final android.widget.TextView tvSpecialItem4;

    @NonNull
    public final android.widget.TextView tvStandard;

    @NonNull
    public final android.widget.TextView tvStandardItem1;

    @NonNull
    public final android.widget.TextView tvStandardItem2;

    @NonNull
    public final android.widget.TextView tvStandardItem3;

    @NonNull
    public final android.widget.TextView tvStandardItem4;

    @NonNull
    public final android.widget.TextView tvStation1;

    @NonNull
    public final android.widget.TextView tvStationAdult;

    /**
     * tvStationAdultPrice, tvStationChildPrice and tvStationInfantPrice become titleTwo,
     * titleThree and titleFour. The matching Toman texts get no alias.
     */
    @NonNull
    public final android.widget.TextView tvStationAdultPrice;

    @NonNull
    public final android.widget.TextView tvStationAdultToman;

    @NonNull
    public final android.widget.TextView tvStationChild;

    @NonNull
    public final android.widget.TextView tvStationChildPrice;

    @NonNull
    public final android.widget.TextView tvStationChildToman;

    @NonNull
    public final android.widget.TextView tvStationInfant;

    @NonNull
    public final android.widget.TextView tvStationInfantPrice;

    @NonNull
    public final android.widget.TextView tvStationInfantToman;

    @NonNull
    public final android.widget.TextView tvStationJoin;

    @NonNull
    public final android.widget.TextView tvStationNoJoin;

    @NonNull
    public final android.widget.TextView tvStationTitle;

    /**
     * tvStay becomes subtitleSeven, and tvStayTitle gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvStay;

    @NonNull
    public final android.widget.TextView tvStayTitle;

    @NonNull
    public final android.widget.TextView tvTerms;

    /**
     * tvTermsText becomes subtitleOne, and tvTerms gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvTermsText;

    @NonNull
    public final android.widget.TextView tvTimingDesc;

    @NonNull
    public final android.widget.TextView tvTimingTitle;

    @NonNull
    public final android.widget.TextView tvTourDesc;

    @NonNull
    public final android.widget.TextView tvTourGuide;

    @NonNull
    public final android.widget.TextView tvTourGuideTitle;

    /**
     * tvTourPriceOther becomes subtitleFour. tvTourPricePerson gets no alias.
     */
    @NonNull
    public final android.widget.TextView tvTourPriceOther;

    @NonNull
    public final android.widget.TextView tvTourPricePerson;

    /**
     * tvTourPriceTitle becomes subtitleTwo.
     */
    @NonNull
    public final android.widget.TextView tvTourPriceTitle;

    /**
     * tvTourText becomes subtitleFive. tvTourDesc and tvTourType get no alias.
     */
    @NonNull
    public final android.widget.TextView tvTourText;

    @NonNull
    public final android.widget.TextView tvTourType;

    /**
     * vpAccommodation becomes pagerView.
     */
    @NonNull
    public final com.mivero.views.wrappingViewpager.WrappingViewPager vpAccommodation;

    /** The same views under the names the foreign-independent tour screen uses. */
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconOne;
    public final com.mivero.views.infiniteBanner.InfiniteBannerView bannerTwo;
    public final com.mivero.views.infiniteBanner.InfiniteBannerView bannerOne;
    public final com.google.android.material.imageview.ShapeableImageView avatarOne;
    public final com.google.android.material.imageview.ShapeableImageView avatarTwo;
    public final com.google.android.material.tabs.TabLayout tabsTwo;
    public final com.google.android.material.tabs.TabLayout tabsOne;
    public final com.mivero.views.wrappingViewpager.WrappingViewPager pagerView;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView priceTwo;
    /**
     * cardThirteen is typed TextView, unlike the other card aliases, which are ConstraintLayouts.
     * Code reading it gets tvOtherDate, not a container.
     */
    public final android.widget.TextView cardThirteen;
    public final android.widget.TextView subtitleSix;
    public final android.widget.TextView labelNine;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwenty;
    public final android.widget.TextView subtitleSeven;
    public final android.widget.TextView labelFour;
    public final android.widget.ImageView iconTwo;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView subtitleFive;
    public final android.widget.TextView subtitleOne;
    public final androidx.constraintlayout.widget.ConstraintLayout cardFour;
    public final android.widget.TextView labelSix;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelTen;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listEight;
    public final androidx.recyclerview.widget.RecyclerView listSeven;
    public final android.widget.TextView titleSix;
    public final androidx.constraintlayout.widget.ConstraintLayout cardSixteen;
    public final androidx.constraintlayout.widget.ConstraintLayout cardSeventeen;
    public final androidx.constraintlayout.widget.ConstraintLayout cardEighteen;
    public final android.widget.TextView titleTwo;
    public final android.widget.TextView titleThree;
    public final android.widget.TextView titleFour;
    public final android.widget.TextView labelFifteen;
    public final android.widget.TextView labelNineteen;
    public final androidx.recyclerview.widget.RecyclerView listTen;
    public final androidx.recyclerview.widget.RecyclerView listNine;
    public final android.widget.TextView subtitleFour;
    public final androidx.recyclerview.widget.RecyclerView listFive;
    public final androidx.recyclerview.widget.RecyclerView listFour;
    public final com.mivero.views.tagView.TagView tagsTwo;
    public final com.mivero.views.tagView.TagView tagsOne;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout cardThree;
    public final android.widget.TextView subtitleTwo;
    public final android.widget.TextView labelTwelve;
    public final androidx.constraintlayout.widget.ConstraintLayout cardFifteen;
    public final androidx.constraintlayout.widget.ConstraintLayout cardFive;
    public final androidx.constraintlayout.widget.ConstraintLayout cardNine;
    public final androidx.constraintlayout.widget.ConstraintLayout cardNineteen;
    public final androidx.constraintlayout.widget.ConstraintLayout cardOne;
    public final androidx.constraintlayout.widget.ConstraintLayout cardSeven;
    public final androidx.constraintlayout.widget.ConstraintLayout cardSix;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTen;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwelve;
    /**
     * cardTwentyFive is the only alias that may point at either of two views: clHeaderContent when
     * that is non-null, otherwise cl1. It is null when both are absent.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwentyFive;
    public final androidx.constraintlayout.widget.ConstraintLayout cardTwentyThree;
    public final android.view.View dividerFour;
    public final android.view.View dividerThree;
    public final android.widget.TextView labelEight;
    public final android.widget.TextView labelEighteen;
    public final android.widget.TextView labelEleven;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelFourteen;
    public final android.widget.TextView labelSeven;
    public final android.widget.TextView labelSeventeen;
    public final android.widget.TextView labelSixteen;
    public final android.widget.TextView labelThirteen;
    public final android.widget.TextView labelTwenty;
    public final androidx.recyclerview.widget.RecyclerView listSix;
    public final androidx.recyclerview.widget.RecyclerView listThree;
    public final android.widget.TextView priceFive;
    public final android.widget.TextView priceFour;
    public final android.widget.TextView priceOne;
    public final android.widget.TextView priceSix;
    public final android.widget.TextView priceThree;
    public final android.widget.TextView subtitleThree;
    public final android.widget.TextView titleFive;
    public final android.widget.TextView titleOne;
    // The same views under the names the screen's callbacks use.
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * section and firstSection are both clTourPrice, so code scrolling to either reaches the same
     * container.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout section;
    public final androidx.constraintlayout.widget.ConstraintLayout firstSection;
    public final androidx.constraintlayout.widget.ConstraintLayout secondSection;
    public final androidx.constraintlayout.widget.ConstraintLayout thirdSection;
    public final androidx.constraintlayout.widget.ConstraintLayout fourthSection;
    public final androidx.constraintlayout.widget.ConstraintLayout fifthSection;
    public final androidx.constraintlayout.widget.ConstraintLayout sixthSection;
    public final androidx.constraintlayout.widget.ConstraintLayout seventhSection;
    /**
     * photoPager is carousel, the same banner bannerOne names.
     */
    public final com.mivero.views.infiniteBanner.InfiniteBannerView photoPager;
    // The same views under the names the screen's callbacks use.
    public final androidx.constraintlayout.widget.ConstraintLayout sectionAnchor;
    /**
     * stickyTabs and sectionAnchor repeat tabsInfo and clTourPrice under further names.
     */
    public final com.google.android.material.tabs.TabLayout stickyTabs;

    /**
     * Arguments follow the layout ids in alphabetical order within each prefix group, matching the
     * field order. Many neighbours share a type (98 TextViews in a row, 50 ConstraintLayouts), so
     * a subclass that passes a view into the wrong slot compiles and binds it under the wrong
     * field and under every alias taken from that field.
     */
    protected TourDetailFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.mivero.views.infiniteBanner.InfiniteBannerView carousel,
            com.mivero.views.infiniteBanner.InfiniteBannerView carouselSingle,
            androidx.constraintlayout.widget.ConstraintLayout cl1,
            androidx.constraintlayout.widget.ConstraintLayout clAgeLimit,
            androidx.constraintlayout.widget.ConstraintLayout clBackward,
            androidx.constraintlayout.widget.ConstraintLayout clCar,
            androidx.constraintlayout.widget.ConstraintLayout clClassDetails,
            androidx.constraintlayout.widget.ConstraintLayout clCopyNecessary,
            androidx.constraintlayout.widget.ConstraintLayout clCopyRequired,
            androidx.constraintlayout.widget.ConstraintLayout clCountryRole,
            androidx.constraintlayout.widget.ConstraintLayout clDepartureDate,
            androidx.constraintlayout.widget.ConstraintLayout clDestination,
            androidx.constraintlayout.widget.ConstraintLayout clDownloadRequired,
            androidx.constraintlayout.widget.ConstraintLayout clDownloadRequiredButton,
            androidx.constraintlayout.widget.ConstraintLayout clDuration,
            androidx.constraintlayout.widget.ConstraintLayout clEconomy,
            androidx.constraintlayout.widget.ConstraintLayout clEconomyIcon,
            androidx.constraintlayout.widget.ConstraintLayout clFirstRun,
            androidx.constraintlayout.widget.ConstraintLayout clForward,
            androidx.constraintlayout.widget.ConstraintLayout clHasRate,
            androidx.constraintlayout.widget.ConstraintLayout clHeaderContent,
            androidx.constraintlayout.widget.ConstraintLayout clImages,
            androidx.constraintlayout.widget.ConstraintLayout clMap,
            androidx.constraintlayout.widget.ConstraintLayout clMap2,
            androidx.constraintlayout.widget.ConstraintLayout clMapDeparture,
            androidx.constraintlayout.widget.ConstraintLayout clMapDepartureStation,
            androidx.constraintlayout.widget.ConstraintLayout clMapReturn,
            androidx.constraintlayout.widget.ConstraintLayout clMapReturnStation,
            androidx.constraintlayout.widget.ConstraintLayout clNecessaryRequired,
            androidx.constraintlayout.widget.ConstraintLayout clOperator,
            androidx.constraintlayout.widget.ConstraintLayout clOperatorRate,
            androidx.constraintlayout.widget.ConstraintLayout clOtherDate,
            androidx.constraintlayout.widget.ConstraintLayout clRate,
            androidx.constraintlayout.widget.ConstraintLayout clService,
            androidx.constraintlayout.widget.ConstraintLayout clSource,
            androidx.constraintlayout.widget.ConstraintLayout clSpecial,
            androidx.constraintlayout.widget.ConstraintLayout clSpecialIcon,
            androidx.constraintlayout.widget.ConstraintLayout clStandard,
            androidx.constraintlayout.widget.ConstraintLayout clStandardIcon,
            androidx.constraintlayout.widget.ConstraintLayout clStation,
            androidx.constraintlayout.widget.ConstraintLayout clStationAdult,
            androidx.constraintlayout.widget.ConstraintLayout clStationChild,
            androidx.constraintlayout.widget.ConstraintLayout clStationContent,
            androidx.constraintlayout.widget.ConstraintLayout clStationInfant,
            androidx.constraintlayout.widget.ConstraintLayout clStationNoJoin,
            androidx.constraintlayout.widget.ConstraintLayout clStay,
            androidx.constraintlayout.widget.ConstraintLayout clTiming,
            androidx.constraintlayout.widget.ConstraintLayout clTourDesc,
            androidx.constraintlayout.widget.ConstraintLayout clTourLeader,
            androidx.constraintlayout.widget.ConstraintLayout clTourPrice,
            androidx.constraintlayout.widget.ConstraintLayout clTourType,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.cardview.widget.CardView cvMap,
            android.view.View dividerDeparture,
            android.view.View dividerReserve,
            android.view.View dividerStation,
            android.view.View dividerStationReturn,
            android.widget.ImageView ivAgeLimit,
            android.widget.ImageView ivBackward,
            android.widget.ImageView ivCar,
            android.widget.ImageView ivDepartureDate,
            android.widget.ImageView ivDestination,
            android.widget.ImageView ivDownloadRequired,
            android.widget.ImageView ivDuration,
            android.widget.ImageView ivEconomy,
            android.widget.ImageView ivEconomyItem1,
            android.widget.ImageView ivEconomyItem2,
            android.widget.ImageView ivEconomyItem3,
            android.widget.ImageView ivEconomyItem4,
            android.widget.ImageView ivEconomyPlus,
            android.widget.ImageView ivFirstRun,
            android.widget.ImageView ivForward,
            android.widget.ImageView ivMapReturn,
            android.widget.ImageView ivOperatorStar,
            android.widget.ImageView ivOtherDate,
            com.google.android.material.imageview.ShapeableImageView ivPhoto,
            android.widget.ImageView ivSource,
            android.widget.ImageView ivSpecial,
            android.widget.ImageView ivSpecialItem0,
            android.widget.ImageView ivSpecialItem1,
            android.widget.ImageView ivSpecialItem2,
            android.widget.ImageView ivSpecialItem3,
            android.widget.ImageView ivSpecialItem4,
            android.widget.ImageView ivStandardItem1,
            android.widget.ImageView ivStandardItem2,
            android.widget.ImageView ivStandardItem3,
            android.widget.ImageView ivStandardItem4,
            android.widget.ImageView ivStandardPlus,
            android.widget.ImageView ivStar,
            android.widget.ImageView ivStation,
            android.widget.ImageView ivStay,
            com.google.android.material.imageview.ShapeableImageView ivTourGuide,
            android.widget.ImageView ivTourGuideIcon,
            android.widget.ImageView ivTourType,
            androidx.core.widget.NestedScrollView nsvStationContent,
            com.mivero.views.pageindicatorview.PageIndicatorView pageIndicator,
            androidx.recyclerview.widget.RecyclerView rvExcludes,
            androidx.recyclerview.widget.RecyclerView rvIncludes,
            androidx.recyclerview.widget.RecyclerView rvMapDestination,
            androidx.recyclerview.widget.RecyclerView rvOtherPricePerson,
            androidx.recyclerview.widget.RecyclerView rvOtherPricePersonTablet,
            androidx.recyclerview.widget.RecyclerView rvPhotos,
            androidx.recyclerview.widget.RecyclerView rvTiming,
            androidx.recyclerview.widget.RecyclerView rvTimingTablet,
            androidx.recyclerview.widget.RecyclerView rvTourPricePerson,
            androidx.recyclerview.widget.RecyclerView rvTourPricePersonTablet,
            com.google.android.material.tabs.TabItem tabAccommodation,
            com.google.android.material.tabs.TabItem tabAmenities,
            com.google.android.material.tabs.TabItem tabDesc,
            com.google.android.material.tabs.TabItem tabDocs,
            com.google.android.material.tabs.TabItem tabMap,
            com.google.android.material.tabs.TabItem tabTiming,
            com.google.android.material.tabs.TabItem tabTourPrice,
            com.google.android.material.tabs.TabLayout tabsAccommodation,
            com.google.android.material.tabs.TabLayout tabsInfo,
            com.mivero.views.tagView.TagView tagNecessary,
            com.mivero.views.tagView.TagView tagRequired,
            android.widget.TextView tvAccommodation,
            android.widget.TextView tvAgeLimit,
            android.widget.TextView tvAgeLimitTitle,
            android.widget.TextView tvCancel,
            android.widget.TextView tvCancelText,
            android.widget.TextView tvCar,
            android.widget.TextView tvCarTitle,
            android.widget.TextView tvCopyNecessary,
            android.widget.TextView tvCopyRequired,
            android.widget.TextView tvCount5,
            android.widget.TextView tvCountRate,
            android.widget.TextView tvCountryRole,
            android.widget.TextView tvCountryRoleText,
            android.widget.TextView tvDepartureDate,
            android.widget.TextView tvDepartureDateTitle,
            android.widget.TextView tvDestination,
            android.widget.TextView tvDestinationTitle,
            android.widget.TextView tvDownloadRequired,
            android.widget.TextView tvDownloadRequiredTitle,
            android.widget.TextView tvDuration,
            android.widget.TextView tvDurationTitle,
            android.widget.TextView tvEconomy,
            android.widget.TextView tvEconomyItem1,
            android.widget.TextView tvEconomyItem2,
            android.widget.TextView tvEconomyItem3,
            android.widget.TextView tvEconomyItem4,
            android.widget.TextView tvFirstRun,
            android.widget.TextView tvFirstRunTitle,
            android.widget.TextView tvFiveRate2,
            android.widget.TextView tvFromRate2,
            android.widget.TextView tvIncludesTitle,
            android.widget.TextView tvMap,
            android.widget.TextView tvMapDeparture,
            android.widget.TextView tvMapDepartureStation,
            android.widget.TextView tvMapDepartureStationTitle,
            android.widget.TextView tvMapDepartureStationVehicle,
            android.widget.TextView tvMapDepartureTitle,
            android.widget.TextView tvMapDepartureVehicle,
            android.widget.TextView tvMapReturn,
            android.widget.TextView tvMapReturnStation,
            android.widget.TextView tvMapReturnStationTitle,
            android.widget.TextView tvMapReturnStationVehicle,
            android.widget.TextView tvMapReturnTitle,
            android.widget.TextView tvName,
            android.widget.TextView tvNecessary,
            android.widget.TextView tvNecessaryRequired,
            android.widget.TextView tvOperator,
            android.widget.TextView tvOperatorDesc,
            android.widget.TextView tvOperatorRate,
            android.widget.TextView tvOperatorRateCount,
            android.widget.TextView tvOperatorRateCountDash,
            android.widget.TextView tvOperatorRateTitle,
            android.widget.TextView tvOperatorTitle,
            android.widget.TextView tvOperatorTourCount,
            android.widget.TextView tvOtherDate,
            android.widget.TextView tvRate,
            android.widget.TextView tvRateEmpty,
            android.widget.TextView tvRateTitle,
            android.widget.TextView tvSource,
            android.widget.TextView tvSourceTitle,
            android.widget.TextView tvSpecial,
            android.widget.TextView tvSpecialItem0,
            android.widget.TextView tvSpecialItem1,
            android.widget.TextView tvSpecialItem2,
            android.widget.TextView tvSpecialItem3,
            android.widget.TextView tvSpecialItem4,
            android.widget.TextView tvStandard,
            android.widget.TextView tvStandardItem1,
            android.widget.TextView tvStandardItem2,
            android.widget.TextView tvStandardItem3,
            android.widget.TextView tvStandardItem4,
            android.widget.TextView tvStation1,
            android.widget.TextView tvStationAdult,
            android.widget.TextView tvStationAdultPrice,
            android.widget.TextView tvStationAdultToman,
            android.widget.TextView tvStationChild,
            android.widget.TextView tvStationChildPrice,
            android.widget.TextView tvStationChildToman,
            android.widget.TextView tvStationInfant,
            android.widget.TextView tvStationInfantPrice,
            android.widget.TextView tvStationInfantToman,
            android.widget.TextView tvStationJoin,
            android.widget.TextView tvStationNoJoin,
            android.widget.TextView tvStationTitle,
            android.widget.TextView tvStay,
            android.widget.TextView tvStayTitle,
            android.widget.TextView tvTerms,
            android.widget.TextView tvTermsText,
            android.widget.TextView tvTimingDesc,
            android.widget.TextView tvTimingTitle,
            android.widget.TextView tvTourDesc,
            android.widget.TextView tvTourGuide,
            android.widget.TextView tvTourGuideTitle,
            android.widget.TextView tvTourPriceOther,
            android.widget.TextView tvTourPricePerson,
            android.widget.TextView tvTourPriceTitle,
            android.widget.TextView tvTourText,
            android.widget.TextView tvTourType,
            com.mivero.views.wrappingViewpager.WrappingViewPager vpAccommodation) {
        // ViewDataBinding's constructor receives the component, root and local field count before
        // any field here is set, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name. The aliases are filled only
        // after all of these direct copies.
        this.carousel = carousel;
        this.carouselSingle = carouselSingle;
        this.cl1 = cl1;
        this.clAgeLimit = clAgeLimit;
        this.clBackward = clBackward;
        this.clCar = clCar;
        this.clClassDetails = clClassDetails;
        this.clCopyNecessary = clCopyNecessary;
        this.clCopyRequired = clCopyRequired;
        this.clCountryRole = clCountryRole;
        this.clDepartureDate = clDepartureDate;
        this.clDestination = clDestination;
        this.clDownloadRequired = clDownloadRequired;
        this.clDownloadRequiredButton = clDownloadRequiredButton;
        this.clDuration = clDuration;
        this.clEconomy = clEconomy;
        this.clEconomyIcon = clEconomyIcon;
        this.clFirstRun = clFirstRun;
        this.clForward = clForward;
        this.clHasRate = clHasRate;
        this.clHeaderContent = clHeaderContent;
        this.clImages = clImages;
        this.clMap = clMap;
        this.clMap2 = clMap2;
        this.clMapDeparture = clMapDeparture;
        this.clMapDepartureStation = clMapDepartureStation;
        this.clMapReturn = clMapReturn;
        this.clMapReturnStation = clMapReturnStation;
        this.clNecessaryRequired = clNecessaryRequired;
        this.clOperator = clOperator;
        this.clOperatorRate = clOperatorRate;
        this.clOtherDate = clOtherDate;
        this.clRate = clRate;
        this.clService = clService;
        this.clSource = clSource;
        this.clSpecial = clSpecial;
        this.clSpecialIcon = clSpecialIcon;
        this.clStandard = clStandard;
        this.clStandardIcon = clStandardIcon;
        this.clStation = clStation;
        this.clStationAdult = clStationAdult;
        this.clStationChild = clStationChild;
        this.clStationContent = clStationContent;
        this.clStationInfant = clStationInfant;
        this.clStationNoJoin = clStationNoJoin;
        this.clStay = clStay;
        this.clTiming = clTiming;
        this.clTourDesc = clTourDesc;
        this.clTourLeader = clTourLeader;
        this.clTourPrice = clTourPrice;
        this.clTourType = clTourType;
        this.rootLayout = rootLayout;
        this.cvMap = cvMap;
        this.dividerDeparture = dividerDeparture;
        this.dividerReserve = dividerReserve;
        this.dividerStation = dividerStation;
        this.dividerStationReturn = dividerStationReturn;
        this.ivAgeLimit = ivAgeLimit;
        this.ivBackward = ivBackward;
        this.ivCar = ivCar;
        this.ivDepartureDate = ivDepartureDate;
        this.ivDestination = ivDestination;
        this.ivDownloadRequired = ivDownloadRequired;
        this.ivDuration = ivDuration;
        this.ivEconomy = ivEconomy;
        this.ivEconomyItem1 = ivEconomyItem1;
        this.ivEconomyItem2 = ivEconomyItem2;
        this.ivEconomyItem3 = ivEconomyItem3;
        this.ivEconomyItem4 = ivEconomyItem4;
        this.ivEconomyPlus = ivEconomyPlus;
        this.ivFirstRun = ivFirstRun;
        this.ivForward = ivForward;
        this.ivMapReturn = ivMapReturn;
        this.ivOperatorStar = ivOperatorStar;
        this.ivOtherDate = ivOtherDate;
        this.ivPhoto = ivPhoto;
        this.ivSource = ivSource;
        this.ivSpecial = ivSpecial;
        this.ivSpecialItem0 = ivSpecialItem0;
        this.ivSpecialItem1 = ivSpecialItem1;
        this.ivSpecialItem2 = ivSpecialItem2;
        this.ivSpecialItem3 = ivSpecialItem3;
        this.ivSpecialItem4 = ivSpecialItem4;
        this.ivStandardItem1 = ivStandardItem1;
        this.ivStandardItem2 = ivStandardItem2;
        this.ivStandardItem3 = ivStandardItem3;
        this.ivStandardItem4 = ivStandardItem4;
        this.ivStandardPlus = ivStandardPlus;
        this.ivStar = ivStar;
        this.ivStation = ivStation;
        this.ivStay = ivStay;
        this.ivTourGuide = ivTourGuide;
        this.ivTourGuideIcon = ivTourGuideIcon;
        this.ivTourType = ivTourType;
        this.nsvStationContent = nsvStationContent;
        this.pageIndicator = pageIndicator;
        this.rvExcludes = rvExcludes;
        this.rvIncludes = rvIncludes;
        this.rvMapDestination = rvMapDestination;
        this.rvOtherPricePerson = rvOtherPricePerson;
        this.rvOtherPricePersonTablet = rvOtherPricePersonTablet;
        this.rvPhotos = rvPhotos;
        this.rvTiming = rvTiming;
        this.rvTimingTablet = rvTimingTablet;
        this.rvTourPricePerson = rvTourPricePerson;
        this.rvTourPricePersonTablet = rvTourPricePersonTablet;
        this.tabAccommodation = tabAccommodation;
        this.tabAmenities = tabAmenities;
        this.tabDesc = tabDesc;
        this.tabDocs = tabDocs;
        this.tabMap = tabMap;
        this.tabTiming = tabTiming;
        this.tabTourPrice = tabTourPrice;
        this.tabsAccommodation = tabsAccommodation;
        this.tabsInfo = tabsInfo;
        this.tagNecessary = tagNecessary;
        this.tagRequired = tagRequired;
        this.tvAccommodation = tvAccommodation;
        this.tvAgeLimit = tvAgeLimit;
        this.tvAgeLimitTitle = tvAgeLimitTitle;
        this.tvCancel = tvCancel;
        this.tvCancelText = tvCancelText;
        this.tvCar = tvCar;
        this.tvCarTitle = tvCarTitle;
        this.tvCopyNecessary = tvCopyNecessary;
        this.tvCopyRequired = tvCopyRequired;
        this.tvCount5 = tvCount5;
        this.tvCountRate = tvCountRate;
        this.tvCountryRole = tvCountryRole;
        this.tvCountryRoleText = tvCountryRoleText;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureDateTitle = tvDepartureDateTitle;
        this.tvDestination = tvDestination;
        this.tvDestinationTitle = tvDestinationTitle;
        this.tvDownloadRequired = tvDownloadRequired;
        this.tvDownloadRequiredTitle = tvDownloadRequiredTitle;
        this.tvDuration = tvDuration;
        this.tvDurationTitle = tvDurationTitle;
        this.tvEconomy = tvEconomy;
        this.tvEconomyItem1 = tvEconomyItem1;
        this.tvEconomyItem2 = tvEconomyItem2;
        this.tvEconomyItem3 = tvEconomyItem3;
        this.tvEconomyItem4 = tvEconomyItem4;
        this.tvFirstRun = tvFirstRun;
        this.tvFirstRunTitle = tvFirstRunTitle;
        this.tvFiveRate2 = tvFiveRate2;
        this.tvFromRate2 = tvFromRate2;
        this.tvIncludesTitle = tvIncludesTitle;
        this.tvMap = tvMap;
        this.tvMapDeparture = tvMapDeparture;
        this.tvMapDepartureStation = tvMapDepartureStation;
        this.tvMapDepartureStationTitle = tvMapDepartureStationTitle;
        this.tvMapDepartureStationVehicle = tvMapDepartureStationVehicle;
        this.tvMapDepartureTitle = tvMapDepartureTitle;
        this.tvMapDepartureVehicle = tvMapDepartureVehicle;
        this.tvMapReturn = tvMapReturn;
        this.tvMapReturnStation = tvMapReturnStation;
        this.tvMapReturnStationTitle = tvMapReturnStationTitle;
        this.tvMapReturnStationVehicle = tvMapReturnStationVehicle;
        this.tvMapReturnTitle = tvMapReturnTitle;
        this.tvName = tvName;
        this.tvNecessary = tvNecessary;
        this.tvNecessaryRequired = tvNecessaryRequired;
        this.tvOperator = tvOperator;
        this.tvOperatorDesc = tvOperatorDesc;
        this.tvOperatorRate = tvOperatorRate;
        this.tvOperatorRateCount = tvOperatorRateCount;
        this.tvOperatorRateCountDash = tvOperatorRateCountDash;
        this.tvOperatorRateTitle = tvOperatorRateTitle;
        this.tvOperatorTitle = tvOperatorTitle;
        this.tvOperatorTourCount = tvOperatorTourCount;
        this.tvOtherDate = tvOtherDate;
        this.tvRate = tvRate;
        this.tvRateEmpty = tvRateEmpty;
        this.tvRateTitle = tvRateTitle;
        this.tvSource = tvSource;
        this.tvSourceTitle = tvSourceTitle;
        this.tvSpecial = tvSpecial;
        this.tvSpecialItem0 = tvSpecialItem0;
        this.tvSpecialItem1 = tvSpecialItem1;
        this.tvSpecialItem2 = tvSpecialItem2;
        this.tvSpecialItem3 = tvSpecialItem3;
        this.tvSpecialItem4 = tvSpecialItem4;
        this.tvStandard = tvStandard;
        this.tvStandardItem1 = tvStandardItem1;
        this.tvStandardItem2 = tvStandardItem2;
        this.tvStandardItem3 = tvStandardItem3;
        this.tvStandardItem4 = tvStandardItem4;
        this.tvStation1 = tvStation1;
        this.tvStationAdult = tvStationAdult;
        this.tvStationAdultPrice = tvStationAdultPrice;
        this.tvStationAdultToman = tvStationAdultToman;
        this.tvStationChild = tvStationChild;
        this.tvStationChildPrice = tvStationChildPrice;
        this.tvStationChildToman = tvStationChildToman;
        this.tvStationInfant = tvStationInfant;
        this.tvStationInfantPrice = tvStationInfantPrice;
        this.tvStationInfantToman = tvStationInfantToman;
        this.tvStationJoin = tvStationJoin;
        this.tvStationNoJoin = tvStationNoJoin;
        this.tvStationTitle = tvStationTitle;
        this.tvStay = tvStay;
        this.tvStayTitle = tvStayTitle;
        this.tvTerms = tvTerms;
        this.tvTermsText = tvTermsText;
        this.tvTimingDesc = tvTimingDesc;
        this.tvTimingTitle = tvTimingTitle;
        this.tvTourDesc = tvTourDesc;
        this.tvTourGuide = tvTourGuide;
        this.tvTourGuideTitle = tvTourGuideTitle;
        this.tvTourPriceOther = tvTourPriceOther;
        this.tvTourPricePerson = tvTourPricePerson;
        this.tvTourPriceTitle = tvTourPriceTitle;
        this.tvTourText = tvTourText;
        this.tvTourType = tvTourType;
        this.vpAccommodation = vpAccommodation;
        // Aliases read this.x, which the block above has just set. Reading a blank final through
        // this before its assignment does not compile, so moving an alias above its source line is
        // caught at build time.
        this.iconThree = this.ivForward;
        this.iconOne = this.ivBackward;
        this.bannerTwo = this.carouselSingle;
        this.bannerOne = this.carousel;
        this.avatarOne = this.ivPhoto;
        this.avatarTwo = this.ivTourGuide;
        // tabsTwo is the first of three extra names for tabsInfo; tabLayout and stickyTabs are set
        // later from the parameter itself.
        this.tabsTwo = this.tabsInfo;
        this.tabsOne = this.tabsAccommodation;
        this.pagerView = this.vpAccommodation;
        this.labelOne = this.tvAccommodation;
        this.priceTwo = this.tvOperatorRate;
        // cardThirteen takes a TextView here, while cardFive just below takes its container
        // clOtherDate.
        this.cardThirteen = this.tvOtherDate;
        this.subtitleSix = this.tvSource;
        this.labelNine = this.tvDestination;
        this.cardTwenty = this.clStay;
        this.subtitleSeven = this.tvStay;
        this.labelFour = this.tvCar;
        this.iconTwo = this.ivCar;
        this.labelTwo = this.tvAgeLimit;
        this.subtitleFive = this.tvTourText;
        this.subtitleOne = this.tvTermsText;
        this.cardFour = this.clCountryRole;
        this.labelSix = this.tvCountryRoleText;
        this.labelThree = this.tvCancelText;
        this.labelTen = this.tvDuration;
        // listOne to listTen cover every RecyclerView except none; for example, listSix is
        // rvPhotos and listThree is rvMapDestination, both set further down.
        this.listTwo = this.rvIncludes;
        this.listOne = this.rvExcludes;
        this.listEight = this.rvTimingTablet;
        this.listSeven = this.rvTiming;
        this.titleSix = this.tvStationNoJoin;
        this.cardSixteen = this.clStationAdult;
        this.cardSeventeen = this.clStationChild;
        this.cardEighteen = this.clStationInfant;
        this.titleTwo = this.tvStationAdultPrice;
        this.titleThree = this.tvStationChildPrice;
        this.titleFour = this.tvStationInfantPrice;
        this.labelFifteen = this.tvMapDepartureStationVehicle;
        this.labelNineteen = this.tvMapReturnStationVehicle;
        this.listTen = this.rvTourPricePersonTablet;
        this.listNine = this.rvTourPricePerson;
        this.subtitleFour = this.tvTourPriceOther;
        this.listFive = this.rvOtherPricePersonTablet;
        this.listFour = this.rvOtherPricePerson;
        this.tagsTwo = this.tagRequired;
        this.tagsOne = this.tagNecessary;
        this.cardTwo = this.clCopyNecessary;
        this.cardThree = this.clCopyRequired;
        this.subtitleTwo = this.tvTourPriceTitle;
        this.labelTwelve = this.tvTimingTitle;
        this.cardFifteen = this.clStation;
        this.cardFive = this.clOtherDate;
        this.cardNine = this.clMapDepartureStation;
        this.cardNineteen = this.clStationNoJoin;
        this.cardOne = this.clBackward;
        this.cardSeven = this.clHasRate;
        this.cardSix = this.clForward;
        this.cardTen = this.clMapReturnStation;
        this.cardTwelve = this.clOperatorRate;
        // The header the binder shows: cl_header_content in the sw720dp layout, cl_1 in the plain
        // one (each variant's binding passes null for the other).
        this.cardTwentyFive = this.clHeaderContent != null ? this.clHeaderContent : this.cl1;
        // Worked case for the line above: if a subclass passes a view for clHeaderContent and null
        // for cl1, cardTwentyFive is that view. If it passes null for clHeaderContent and a view
        // for cl1, cardTwentyFive is cl1.
        this.cardTwentyThree = this.clTourLeader;
        this.dividerFour = this.dividerStationReturn;
        this.dividerThree = this.dividerDeparture;
        this.labelEight = this.tvDepartureDateTitle;
        this.labelEighteen = this.tvMapReturnStation;
        this.labelEleven = this.tvFirstRun;
        this.labelFive = this.tvCountRate;
        this.labelFourteen = this.tvMapDepartureStation;
        this.labelSeven = this.tvDepartureDate;
        this.labelSeventeen = this.tvMapReturn;
        this.labelSixteen = this.tvMapDepartureVehicle;
        this.labelThirteen = this.tvMapDeparture;
        this.labelTwenty = this.tvName;
        this.listSix = this.rvPhotos;
        this.listThree = this.rvMapDestination;
        this.priceFive = this.tvRate;
        this.priceFour = this.tvRateTitle;
        this.priceOne = this.tvOperator;
        this.priceSix = this.tvRateEmpty;
        this.priceThree = this.tvOperatorRateCount;
        this.subtitleThree = this.tvTourGuide;
        this.titleFive = this.tvStationJoin;
        this.titleOne = this.tvStation1;
        // From here on the aliases are set from the parameters instead of the fields. The result
        // is the same reference: tabLayout and stickyTabs end up as the same TabLayout as tabsTwo.
        this.tabLayout = tabsInfo;
        // clTourPrice receives three names in this block, section, firstSection and sectionAnchor,
        // in addition to its own field.
        this.section = clTourPrice;
        this.firstSection = clTourPrice;
        this.secondSection = clTiming;
        this.thirdSection = clStay;
        this.fourthSection = clMap;
        this.fifthSection = clService;
        this.sixthSection = clNecessaryRequired;
        this.seventhSection = clTourDesc;
        // photoPager and bannerOne are both carousel, so the banner has three names in all.
        this.photoPager = carousel;
        this.sectionAnchor = clTourPrice;
        this.stickyTabs = tabsInfo;
    }

    /**
     * Attaches an already inflated view of the foreign_indep_tour layout rather than inflating
     * one.
     */
    @NonNull
    public static TourDetailFullBinding bind(@NonNull View view) {
        // Uses ViewDataBinding's bind with the default component and this layout id. The cast
        // assumes the data-binding mapper returns a TourDetailFullBinding subclass for that id;
        // any other binding class would throw ClassCastException here.
        return (TourDetailFullBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mivero.R.layout.foreign_indep_tour);
    }
}
