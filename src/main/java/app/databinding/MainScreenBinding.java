/*
 * Holds public final references to the views of one large screen layout. A subclass passes every
 * inflated view to the constructor in a fixed order. The constructor forwards the component, root
 * view and index to ViewDataBinding, then copies a chosen subset of the views into fields and
 * drops the rest. Binding is by parameter position, and field names often differ from parameter
 * names. Several views can be reached through more than one field; one tab layout, for example, is
 * held by sectionTabs, tabLayout and tabBar. None of ViewDataBinding's abstract methods are
 * defined here, so dirty tracking and rebinding belong to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;
import com.mivero.views.tagView.TagView;
import com.mivero.views.wrappingViewpager.WrappingViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

    // Views passed in without a matching field are accepted but not kept.
    public MainScreenBinding(Object component, View view, int bindingIndex,
                                InfiniteBannerView bannerTop, InfiniteBannerView bannerBottom,
                                ConstraintLayout extraLayout1, ConstraintLayout sectionLayout1, ConstraintLayout extraLayout2, ConstraintLayout sectionLayout2,
                                ConstraintLayout extraLayout3, ConstraintLayout extraLayout4, ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4,
                                ConstraintLayout sectionLayout5, ConstraintLayout extraLayout5, ConstraintLayout extraLayout6, ConstraintLayout extraLayout7,
                                ConstraintLayout extraLayout8, ConstraintLayout extraLayout9, ConstraintLayout extraLayout10, ConstraintLayout extraLayout11,
                                ConstraintLayout sectionLayout6, ConstraintLayout sectionLayout7, ConstraintLayout extraLayout12, ConstraintLayout sectionLayout8,
                                ConstraintLayout extraLayout13, ConstraintLayout sectionLayout9, ConstraintLayout extraLayout14, ConstraintLayout extraLayout15,
                                ConstraintLayout sectionLayout10, ConstraintLayout extraLayout16, ConstraintLayout extraLayout17, ConstraintLayout sectionLayout11,
                                ConstraintLayout extraLayout18, ConstraintLayout sectionLayout12, ConstraintLayout sectionLayout13, ConstraintLayout extraLayout19,
                                ConstraintLayout sectionLayout14, ConstraintLayout sectionLayout15, ConstraintLayout sectionLayout16, ConstraintLayout extraLayout20,
                                ConstraintLayout sectionLayout17, ConstraintLayout extraLayout21, ConstraintLayout extraLayout22, ConstraintLayout extraLayout23,
                                ConstraintLayout extraLayout24, ConstraintLayout extraLayout25, ConstraintLayout sectionLayout18, ConstraintLayout sectionLayout19,
                                ConstraintLayout sectionLayout20, ConstraintLayout extraLayout26, ConstraintLayout sectionLayout21, ConstraintLayout sectionLayout22,
                                ConstraintLayout sectionLayout23, ConstraintLayout sectionLayout24, ConstraintLayout sectionLayout25, ConstraintLayout sectionLayout26,
                                ConstraintLayout sectionLayout27, ConstraintLayout sectionLayout28,
                                CardView extraCard, View dividerView1, View dividerView2, View dividerView3, View dividerView4,
                                ImageView imageView1, ImageView extraImage1, ImageView imageView2, ImageView imageView3,
                                ImageView extraImage2, ImageView extraImage3, ImageView extraImage4, ImageView extraImage5,
                                ImageView extraImage6, ImageView extraImage7, ImageView extraImage8, ImageView extraImage9,
                                ImageView extraImage10, ImageView extraImage11, ImageView extraImage12, ImageView imageView4,
                                ImageView extraImage13, ImageView extraImage14, ImageView extraImage15, ImageView extraImage16,
                                ImageView extraImage17, ShapeableImageView avatarImage,
                                ImageView extraImage18, ImageView extraImage19, ImageView extraImage20, ImageView extraImage21,
                                ImageView extraImage22, ImageView extraImage23, ImageView extraImage24, ImageView extraImage25,
                                ImageView extraImage26, ImageView extraImage27, ImageView extraImage28, ImageView extraImage29,
                                ImageView extraImage30, ImageView extraImage31, ImageView extraImage32,
                                ShapeableImageView coverImage, ImageView extraImage33, NestedScrollView extraScrollView,
                                PageIndicatorView pageIndicator,
                                RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
                                RecyclerView recyclerView5, RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8,
                                RecyclerView recyclerView9, RecyclerView recyclerView10, RecyclerView recyclerView11,
                                TabItem extraTab1, TabItem extraTab2, TabItem extraTab3, TabItem extraTab4,
                                TabItem extraTab5, TabItem extraTab6, TabItem extraTab7, TabItem extraTab8,
                                TabLayout tabLayout1, TabLayout tabLayout2, TagView tagView1, TagView tagView2,
                                TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                                TextView extraText1, TextView extraText2, TextView textView5, TextView textView6,
                                TextView extraText3, TextView extraText4, TextView extraText5, TextView extraText6,
                                TextView textView7, TextView extraText7, TextView textView8, TextView textView9,
                                TextView textView10, TextView textView11, TextView extraText8, TextView extraText9,
                                TextView extraText10, TextView textView12, TextView extraText11, TextView extraText12,
                                TextView extraText13, TextView extraText14, TextView extraText15, TextView extraText16,
                                TextView textView13, TextView extraText17, TextView extraText18, TextView extraText19,
                                TextView textView14, TextView extraText20, TextView textView15, TextView textView16,
                                TextView extraText21, TextView textView17, TextView extraText22, TextView extraText23,
                                TextView textView18, TextView textView19, TextView extraText24, TextView textView20,
                                TextView extraText25, TextView textView21, TextView textView22, TextView textView23,
                                TextView extraText26, TextView textView24, TextView extraText27, TextView textView25,
                                TextView extraText28, TextView extraText29, TextView textView26, TextView extraText30,
                                TextView textView27, TextView textView28, TextView extraText31, TextView textView29,
                                TextView extraText32, TextView extraText33, TextView extraText34, TextView extraText35,
                                TextView textView30, TextView textView31, TextView extraText36, TextView textView32,
                                TextView extraText37, TextView extraText38, TextView extraText39, TextView extraText40,
                                TextView extraText41, TextView extraText42, TextView extraText43, TextView extraText44,
                                TextView extraText45, TextView extraText46, TextView extraText47, TextView extraText48,
                                TextView textView33, TextView extraText49, TextView textView34, TextView extraText50,
                                TextView extraText51, TextView textView35, TextView extraText52, TextView extraText53,
                                TextView textView36, TextView extraText54, TextView textView37, TextView textView38,
                                TextView extraText55, TextView textView39, TextView extraText56, TextView extraText57,
                                TextView textView40, TextView extraText58, TextView textView41, TextView textView42,
                                TextView extraText59, TextView textView43, TextView extraText60, TextView extraText61,
                                TextView textView44,
                                WrappingViewPager viewPager){
        // ViewDataBinding stores the component and root view and sizes its array of observed local
        // fields from the third value. A subclass's onFieldChange ids index that array, so they
        // must stay below this count.
        super(component, view, bindingIndex);

        // Each field takes the argument at its parameter position. Nothing checks that a view
        // matches what the field name suggests.
        this.bannerView = bannerTop;
        // bannerBottom is kept only in this field.
        this.singleBannerView = bannerBottom;
        // Field and parameter names part ways here: sectionLayout1 becomes expandAllButton. Every
        // layout parameter is a ConstraintLayout, so two swapped arguments in a subclass still
        // compile and silently give each field the other view. The extraLayout parameters in
        // between are skipped.
        this.expandAllButton = sectionLayout1;
        this.galleryLayout = sectionLayout2;
        // sectionLayout3 keeps its parameter name, and leaderLayout below holds the same view.
        this.sectionLayout3 = sectionLayout3;
        this.requestTourButton = sectionLayout4;
        this.countryRulesLayout = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.galleryControlsLayout = sectionLayout7;
        this.ratingLayout = sectionLayout8;
        this.difficultyLayout = sectionLayout9;
        this.sectionLayout10 = sectionLayout10;
        this.departureTransitLayout = sectionLayout11;
        this.returnTransitLayout = sectionLayout12;
        this.sectionLayout13 = sectionLayout13;
        this.ratingExtraLayout = sectionLayout14;
        this.departureDatesLayout = sectionLayout15;
        this.sectionLayout16 = sectionLayout16;
        this.sectionLayout17 = sectionLayout17;
        this.transitJoinLayout = sectionLayout18;
        this.adultDeductionLayout = sectionLayout19;
        this.childDeductionLayout = sectionLayout20;
        this.infantDeductionLayout = sectionLayout21;
        this.transitDeductionsLayout = sectionLayout22;
        this.accommodationsLayout = sectionLayout23;
        this.sectionLayout24 = sectionLayout24;
        this.sectionLayout25 = sectionLayout25;
        this.subLeaderLayout = sectionLayout26;
        this.sectionLayout27 = sectionLayout27;
        // That completes sectionLayout1 to sectionLayout28, each assigned here once in numeric
        // order; some of them are stored again further down.
        this.rootLayout = sectionLayout28;
        // Of the four dividers, dividerView1 and dividerView4 are renamed, and the two between
        // keep their parameter names.
        this.departureTransitLine = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.returnTransitLine = dividerView4;
        // imageView1 to imageView4 are all kept under new names; the extraImage parameters around
        // them reach no field.
        this.expandAllIcon = imageView1;
        this.photoGalleryButton = imageView2;
        this.transportationIcon = imageView3;
        this.showPhotosButton = imageView4;
        // avatarImage and coverImage are ShapeableImageView, so these two fields keep that
        // narrower type.
        this.singlePhotoImage = avatarImage;
        this.subLeaderPhoto = coverImage;
        this.pageIndicator = pageIndicator;
        // recyclerView1 to recyclerView11 are all kept, in order.
        this.excludesRecycler = recyclerView1;
        this.includesRecycler = recyclerView2;
        this.itineraryRecycler = recyclerView3;
        this.destinationsRecycler = recyclerView4;
        this.otherPricesRecycler = recyclerView5;
        this.pendingOtherPricesRecycler = recyclerView6;
        this.photosRecycler = recyclerView7;
        this.timingRecycler = recyclerView8;
        this.pendingTimingRecycler = recyclerView9;
        this.adultPricesRecycler = recyclerView10;
        this.pendingAdultPricesRecycler = recyclerView11;
        // Only the two TabLayout parameters are kept; no TabItem reaches a field.
        this.accommodationTabs = tabLayout1;
        this.sectionTabs = tabLayout2;
        this.necessaryItemsTags = tagView1;
        this.necessaryDocumentsTags = tagView2;
        // textView1 to textView44 are all kept in numeric order, each under a new name except
        // textView17, textView29 and textView41.
        this.aboutTourText = textView1;
        this.accommodationTitle = textView2;
        this.expandAllText = textView3;
        this.ageRangeText = textView4;
        this.cancellationRulesText = textView5;
        this.transportationsText = textView6;
        this.rateCountText = textView7;
        this.countryRulesText = textView8;
        this.dateText = textView9;
        this.dateLabelText = textView10;
        this.destinationsText = textView11;
        this.durationText = textView12;
        this.firstDepartureDateText = textView13;
        this.groupSizeText = textView14;
        this.difficultyText = textView15;
        this.difficultyDescriptionText = textView16;
        this.textView17 = textView17;
        this.departureCityText = textView18;
        this.departureTransitLocationText = textView19;
        this.departureTransitTransportationText = textView20;
        this.departureTransportationText = textView21;
        this.returnCityText = textView22;
        this.returnTransitLocationText = textView23;
        this.returnTransitTransportationText = textView24;
        this.tourNameText = textView25;
        this.leaderNumberText = textView26;
        this.rateDetailText = textView27;
        this.voteCountText = textView28;
        this.textView29 = textView29;
        this.rateText = textView30;
        this.notRatedText = textView31;
        this.departureAddressText = textView32;
        this.transitLocationText = textView33;
        this.adultDeductionText = textView34;
        this.childDeductionText = textView35;
        this.infantDeductionText = textView36;
        this.transitJoinText = textView37;
        this.transitJoinTitleText = textView38;
        this.accommodationsText = textView39;
        this.termsText = textView40;
        this.textView41 = textView41;
        this.subLeaderNameText = textView42;
        this.otherPricesTitleText = textView43;
        this.tourDescriptionText = textView44;
        // viewPager lands here and again, at the end, in a field that is also named viewPager.
        this.accommodationPager = viewPager;
        // extraLayout13 is the only extraLayout kept. The next lines keep four extraText
        // parameters, out of numeric order: 36, 34, 61, then 58.
        this.contentLayout = extraLayout13;
        this.ratingLabelText = extraText36;
        this.departureDatesButton = extraText34;
        this.leaderLayout = sectionLayout3;
        this.sectionTitleText = extraText61;
        this.pricesTitleText = extraText58;
        // Every assignment from here to the end stores a view that an earlier field already holds,
        // so these fields add names, not views.
        this.clRoot = sectionLayout28;
        this.tabLayout = tabLayout2;
        this.tabBar = tabLayout2;
        // The ordinal names run against the parameter numbers: firstSection is sectionLayout27,
        // secondSection is sectionLayout24 and thirdSection is sectionLayout16.
        this.firstSection = sectionLayout27;
        this.secondSection = sectionLayout24;
        this.thirdSection = sectionLayout16;
        this.contentAnchor = textView2;
        this.slider = bannerTop;
        this.photoPager = bannerTop;
        this.thumbnails = recyclerView7;
        this.viewPager = viewPager;
        this.mapSection = sectionLayout10;
        this.amenitiesSection = sectionLayout17;
        this.descriptionSection = sectionLayout25;
        // fourthSection takes textView2, the same view held by accommodationTitle and
        // contentAnchor.
        this.fourthSection = textView2;
        this.fifthSection = sectionLayout10;
        this.sixthSection = sectionLayout17;
        this.seventhSection = sectionLayout13;
    }

    /**
     * This is a static final int with a constant initializer, so the value 0 is copied into
     * reading code at compile time. Changing it means recompiling those callers.
     */
    public static final int                                     DEFAULT_FLAGS_MAIN = 0;

    /**
     * Every field is public final, so each must get exactly one assignment in the constructor or
     * the class will not compile. After that, a field keeps its view for the life of the binding.
     */
    public final InfiniteBannerView                             bannerView;
    public final InfiniteBannerView                             singleBannerView;
    /** Views of the tour layouts that only the tour screen reads, under the names it uses. */
    public final ConstraintLayout contentLayout;
    /**
     * Taken from extraText36, a parameter that no other field keeps.
     */
    public final TextView ratingLabelText;
    public final TextView departureDatesButton;
    public final ConstraintLayout leaderLayout;
    public final TextView sectionTitleText;
    public final TextView pricesTitleText;
    /**
     * Same object as rootLayout.
     */
    public final ConstraintLayout clRoot;
    /** The same views under the names the tour screen's click and scroll tasks use. */
    public final TabLayout tabLayout;
    /**
     * tabLayout, tabBar and sectionTabs are one TabLayout, so a listener or tab added through any
     * of them is seen through the others.
     */
    public final TabLayout tabBar;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final ConstraintLayout thirdSection;
    /**
     * mapSection and fifthSection are one view, as are amenitiesSection and sixthSection.
     */
    public final ConstraintLayout mapSection;
    public final ConstraintLayout amenitiesSection;
    public final ConstraintLayout descriptionSection;
    /**
     * Typed TextView, while the other ordinal section fields are ConstraintLayout.
     */
    public final TextView fourthSection;
    public final ConstraintLayout fifthSection;
    public final ConstraintLayout sixthSection;
    public final ConstraintLayout seventhSection;
    public final TextView contentAnchor;
    /**
     * slider, photoPager and bannerView are one InfiniteBannerView.
     */
    public final InfiniteBannerView slider;
    public final InfiniteBannerView photoPager;
    /**
     * Same RecyclerView as photosRecycler.
     */
    public final RecyclerView thumbnails;
    /**
     * Same WrappingViewPager as accommodationPager.
     */
    public final WrappingViewPager viewPager;
    public final ConstraintLayout                               expandAllButton;
    public final ConstraintLayout                               galleryLayout;
    public final ConstraintLayout                               sectionLayout3;
    public final ConstraintLayout                               requestTourButton;
    public final ConstraintLayout                               countryRulesLayout;
    public final ConstraintLayout                               sectionLayout6;
    public final ConstraintLayout                               galleryControlsLayout;
    public final ConstraintLayout                               ratingLayout;
    public final ConstraintLayout                               difficultyLayout;
    public final ConstraintLayout                               sectionLayout10;
    public final ConstraintLayout                               departureTransitLayout;
    public final ConstraintLayout                               returnTransitLayout;
    public final ConstraintLayout                               sectionLayout13;
    public final ConstraintLayout                               ratingExtraLayout;
    public final ConstraintLayout                               departureDatesLayout;
    public final ConstraintLayout                               sectionLayout16;
    public final ConstraintLayout                               sectionLayout17;
    public final ConstraintLayout                               transitJoinLayout;
    public final ConstraintLayout                               adultDeductionLayout;
    public final ConstraintLayout                               childDeductionLayout;
    public final ConstraintLayout                               infantDeductionLayout;
    public final ConstraintLayout                               transitDeductionsLayout;
    public final ConstraintLayout                               accommodationsLayout;
    public final ConstraintLayout                               sectionLayout24;
    public final ConstraintLayout                               sectionLayout25;
    public final ConstraintLayout                               subLeaderLayout;
    public final ConstraintLayout                               sectionLayout27;
    public final ConstraintLayout                               rootLayout;
    public final View                                           departureTransitLine;
    public final View                                           dividerView2;
    public final View                                           dividerView3;
    public final View                                           returnTransitLine;
    public final ImageView                                      expandAllIcon;
    public final ImageView                                      photoGalleryButton;
    public final ImageView                                      transportationIcon;
    public final ImageView                                      showPhotosButton;
    /**
     * Comes from avatarImage; subLeaderPhoto below comes from coverImage.
     */
    public final ShapeableImageView                             singlePhotoImage;
    public final ShapeableImageView                             subLeaderPhoto;
    public final PageIndicatorView                              pageIndicator;
    public final RecyclerView                                   excludesRecycler;
    public final RecyclerView                                   includesRecycler;
    public final RecyclerView                                   itineraryRecycler;
    public final RecyclerView                                   destinationsRecycler;
    public final RecyclerView                                   otherPricesRecycler;
    public final RecyclerView                                   pendingOtherPricesRecycler;
    public final RecyclerView                                   photosRecycler;
    public final RecyclerView                                   timingRecycler;
    public final RecyclerView                                   pendingTimingRecycler;
    public final RecyclerView                                   adultPricesRecycler;
    public final RecyclerView                                   pendingAdultPricesRecycler;
    /**
     * accommodationTabs comes from tabLayout1, which no other field holds.
     */
    public final TabLayout                                      accommodationTabs;
    public final TabLayout                                      sectionTabs;
    /**
     * necessaryItemsTags is tagView1 and necessaryDocumentsTags is tagView2.
     */
    public final TagView                                        necessaryItemsTags;
    public final TagView                                        necessaryDocumentsTags;
    public final TextView                                       aboutTourText;
    public final TextView                                       accommodationTitle;
    public final TextView                                       expandAllText;
    public final TextView                                       ageRangeText;
    public final TextView                                       cancellationRulesText;
    public final TextView                                       transportationsText;
    public final TextView                                       rateCountText;
    public final TextView                                       countryRulesText;
    public final TextView                                       dateText;
    public final TextView                                       dateLabelText;
    public final TextView                                       destinationsText;
    public final TextView                                       durationText;
    public final TextView                                       firstDepartureDateText;
    public final TextView                                       groupSizeText;
    public final TextView                                       difficultyText;
    public final TextView                                       difficultyDescriptionText;
    public final TextView                                       textView17;
    public final TextView                                       departureCityText;
    public final TextView                                       departureTransitLocationText;
    public final TextView                                       departureTransitTransportationText;
    public final TextView                                       departureTransportationText;
    public final TextView                                       returnCityText;
    public final TextView                                       returnTransitLocationText;
    public final TextView                                       returnTransitTransportationText;
    public final TextView                                       tourNameText;
    public final TextView                                       leaderNumberText;
    public final TextView                                       rateDetailText;
    public final TextView                                       voteCountText;
    public final TextView                                       textView29;
    public final TextView                                       rateText;
    public final TextView                                       notRatedText;
    public final TextView                                       departureAddressText;
    public final TextView                                       transitLocationText;
    public final TextView                                       adultDeductionText;
    public final TextView                                       childDeductionText;
    public final TextView                                       infantDeductionText;
    public final TextView                                       transitJoinText;
    public final TextView                                       transitJoinTitleText;
    public final TextView                                       accommodationsText;
    public final TextView                                       termsText;
    public final TextView                                       textView41;
    public final TextView                                       subLeaderNameText;
    public final TextView                                       otherPricesTitleText;
    public final TextView                                       tourDescriptionText;
    public final WrappingViewPager                              accommodationPager;
}
