/*
 * Exposes the views of a tour page as public final fields of an abstract ViewDataBinding. The
 * constructor takes the layout's views as one long ordered parameter list and stores those that
 * have fields. Field names are ordinal, not descriptive: within each group (cards, labels, prices,
 * titles, subtitles, lists), the numbers follow the order in which those parameters appear. For
 * example, cardOne is the first card parameter, after cl10 and cl10Tag, and labelThree comes after
 * tvAbout and tvAbout8. To learn what a field shows, find its parameter's neighbours in the list.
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

public abstract class TourNewBinding extends ViewDataBinding {

    public static final int defaultIndex;

    /**
     * bannerOne and bannerTwo are the first two view parameters, both of type InfiniteBannerView.
     */
    public final InfiniteBannerView bannerOne;

    public final InfiniteBannerView bannerTwo;

    /**
     * The card fields take the ConstraintLayout parameters named cardOne to cardTwentyFive, which
     * are spread among the clN layouts. For example, cardOne follows cl10Tag, cardFive follows
     * cl17, and cardTwentyFive is the last ConstraintLayout, just after cl9Tag.
     */
    public final ConstraintLayout cardOne;

    public final ConstraintLayout cardTwo;

    public final ConstraintLayout cardThree;

    public final ConstraintLayout cardFour;

    public final ConstraintLayout cardFive;

    public final ConstraintLayout cardSix;

    public final ConstraintLayout cardSeven;

    public final ConstraintLayout cardEight;

    public final ConstraintLayout cardNine;

    public final ConstraintLayout cardTen;

    public final ConstraintLayout cardEleven;

    public final ConstraintLayout cardTwelve;

    public final ConstraintLayout cardThirteen;

    public final ConstraintLayout cardFourteen;

    public final ConstraintLayout cardFifteen;

    public final ConstraintLayout cardSixteen;

    public final ConstraintLayout cardSeventeen;

    public final ConstraintLayout cardEighteen;

    public final ConstraintLayout cardNineteen;

    public final ConstraintLayout cardTwenty;

    public final ConstraintLayout cardTwentyOne;

    public final ConstraintLayout cardTwentyTwo;

    public final ConstraintLayout cardTwentyThree;

    public final ConstraintLayout cardTwentyFour;

    public final ConstraintLayout cardTwentyFive;

    /**
     * The four dividers come right after the clTitle CardView and are stored in the order given.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    /**
     * iconOne follows ivAvatarCarousel and iconTwo follows iconOne. iconThree sits much later in
     * the list, between ivFirstIconTag7 and ivFirstIconTagTwo3.
     */
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    /**
     * avatarOne is the ShapeableImageView between ivListIcon and ivListIconTop; avatarTwo is the
     * one between ivViewIcon and ivViewIconTwo.
     */
    public final ShapeableImageView avatarOne;

    public final ShapeableImageView avatarTwo;

    /**
     * Typed with the imported com.mivero PageIndicatorView, so the argument must be that class;
     * its parameter comes right after nestedView.
     */
    public final PageIndicatorView pageIndicator;

    /**
     * The ten lists arrive consecutively right after pageIndicator, so listOne to listTen match
     * that stretch of parameters one to one.
     */
    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final RecyclerView listThree;

    public final RecyclerView listFour;

    public final RecyclerView listFive;

    public final RecyclerView listSix;

    public final RecyclerView listSeven;

    public final RecyclerView listEight;

    public final RecyclerView listNine;

    public final RecyclerView listTen;

    /**
     * tabsOne and tabsTwo are the TabLayout parameters that follow the TabItem views, and tagsOne
     * and tagsTwo follow them.
     */
    public final TabLayout tabsOne;

    public final TabLayout tabsTwo;

    public final TagView tagsOne;

    public final TagView tagsTwo;

    /**
     * labelOne and labelTwo follow tagsTwo directly. Later labels sit among the tv views; for
     * example, labelFive comes just before tvAgeLimit and labelTwenty just before tvInGroups9.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final TextView labelTen;

    public final TextView labelEleven;

    public final TextView labelTwelve;

    public final TextView labelThirteen;

    public final TextView labelFourteen;

    public final TextView labelFifteen;

    public final TextView labelSixteen;

    public final TextView labelSeventeen;

    public final TextView labelEighteen;

    public final TextView labelNineteen;

    public final TextView labelTwenty;

    /**
     * priceOne follows tvListTitle and priceTwo follows tvListTitleTop, while priceSeven follows
     * tvOperator9.
     */
    public final TextView priceOne;

    public final TextView priceTwo;

    public final TextView priceThree;

    public final TextView priceFour;

    public final TextView priceFive;

    public final TextView priceSix;

    public final TextView priceSeven;

    /**
     * titleOne to titleSeven sit among the tvTransportationValue views, with titleOne right after
     * tvTransportationValue31.
     */
    public final TextView titleOne;

    public final TextView titleTwo;

    public final TextView titleThree;

    public final TextView titleFour;

    public final TextView titleFive;

    public final TextView titleSix;

    public final TextView titleSeven;

    /**
     * subtitleOne follows tvTransportationValueTwo53, and subtitleFive follows
     * tvTransportationValueTwo71.
     */
    public final TextView subtitleOne;

    public final TextView subtitleTwo;

    public final TextView subtitleThree;

    public final TextView subtitleFour;

    public final TextView subtitleFive;

    /**
     * pagerView is the last constructor parameter.
     */
    public final WrappingViewPager pagerView;

    static {
        defaultIndex = 0;
    }

    /**
     * The first three arguments go to ViewDataBinding and every later parameter is a view, so a
     * subclass must pass each view at its exact position. Arguments of the same type given in the
     * wrong order still compile, and the fields they fill swap without warning.
     */
    public TourNewBinding(Object _bindingComponent, View _root, int _localFieldCount,InfiniteBannerView bannerOne,InfiniteBannerView bannerTwo,ConstraintLayout cl10,ConstraintLayout cl10Tag,ConstraintLayout cardOne,ConstraintLayout cl11,ConstraintLayout cl11Tag,ConstraintLayout cardTwo,ConstraintLayout cardThree,ConstraintLayout cardFour,ConstraintLayout cl11Text,ConstraintLayout cl12,ConstraintLayout cl12Tag,ConstraintLayout cl14,ConstraintLayout cl15,ConstraintLayout cl16,ConstraintLayout cl17,ConstraintLayout cardFive,ConstraintLayout cardSix,ConstraintLayout cardSeven,ConstraintLayout cl18,ConstraintLayout cl18Tag,ConstraintLayout cardEight,ConstraintLayout cl18Text,ConstraintLayout cl20,ConstraintLayout cardNine,ConstraintLayout cl21,ConstraintLayout cardTen,ConstraintLayout cardEleven,ConstraintLayout cl22,ConstraintLayout cardTwelve,ConstraintLayout cardThirteen,ConstraintLayout cl22Tag,ConstraintLayout cardFourteen,ConstraintLayout cl23,ConstraintLayout cl24,ConstraintLayout cl24Tag,ConstraintLayout cl6,ConstraintLayout cl8,ConstraintLayout cardFifteen,ConstraintLayout cardSixteen,ConstraintLayout cardSeventeen,ConstraintLayout cl9,ConstraintLayout cardEighteen,ConstraintLayout cardNineteen,ConstraintLayout cardTwenty,ConstraintLayout cardTwentyOne,ConstraintLayout cardTwentyTwo,ConstraintLayout cardTwentyThree,ConstraintLayout cardTwentyFour,ConstraintLayout cl9Tag,ConstraintLayout cardTwentyFive,CardView clTitle,View dividerOne,View dividerTwo,View dividerThree,View dividerFour,ImageView ivAvatarCarousel,ImageView iconOne,ImageView iconTwo,ImageView ivCarousel,ImageView ivCarouselTwo,ImageView ivDestinationIcon,ImageView ivDurationIcon,ImageView ivFeatures,ImageView ivFeaturesLong,ImageView ivFirstIcon,ImageView ivFirstIcon1,ImageView ivFirstIcon8,ImageView ivFirstIcon9,ImageView ivFirstIconTag7,ImageView iconThree,ImageView ivFirstIconTagTwo3,ImageView ivHikingIcon,ImageView ivListIcon,ShapeableImageView avatarOne,ImageView ivListIconTop,ImageView ivOperatorIcon,ImageView ivStayIcon,ImageView ivTagsIcon,ImageView ivTagsIcon2,ImageView ivTagsIcon3,ImageView ivTagsIcon4,ImageView ivTagsIcon5,ImageView ivTagsIconTag,ImageView ivTagsIconTag1,ImageView ivTagsIconTag2,ImageView ivTagsIconTag3,ImageView ivTagsIconTag4,ImageView ivTransportationIcon,ImageView ivViewIcon,ShapeableImageView avatarTwo,ImageView ivViewIconTwo,ImageView ivViewIconThree,NestedScrollView nestedView,PageIndicatorView pageIndicator,RecyclerView listOne,RecyclerView listTwo,RecyclerView listThree,RecyclerView listFour,RecyclerView listFive,RecyclerView listSix,RecyclerView listSeven,RecyclerView listEight,RecyclerView listNine,RecyclerView listTen,TabItem tabAbout,TabItem tabAbout8,TabItem tabAbout9,TabItem tabMap,TabItem tabMap8,TabItem tabMap9,TabItem tabRules,TabLayout tabsOne,TabLayout tabsTwo,TagView tagsOne,TagView tagsTwo,TextView labelOne,TextView labelTwo,TextView tvAbout,TextView tvAbout8,TextView labelThree,TextView labelFour,TextView tvAbout9,TextView tvAbove,TextView tvAbove8,TextView tvAbove9,TextView labelFive,TextView tvAgeLimit,TextView labelSix,TextView labelSeven,TextView labelEight,TextView labelNine,TextView tvAgeLimit8,TextView tvAgeLimit9,TextView tvDestination,TextView labelTen,TextView tvDestination8,TextView tvDestination9,TextView tvDuration,TextView tvDuration8,TextView tvDuration9,TextView tvFeaturesTitle,TextView labelEleven,TextView tvFeaturesTitle8,TextView tvFeaturesTitle9,TextView tvFeaturesTitleLong,TextView labelTwelve,TextView tvHiking,TextView labelThirteen,TextView labelFourteen,TextView tvHiking8,TextView labelFifteen,TextView tvHiking9,TextView labelSixteen,TextView labelSeventeen,TextView labelEighteen,TextView tvInGroups,TextView labelNineteen,TextView tvInGroups8,TextView labelTwenty,TextView tvInGroups9,TextView tvListTitle,TextView priceOne,TextView tvListTitleTop,TextView priceTwo,TextView priceThree,TextView tvMapTitle,TextView priceFour,TextView tvMapTitle8,TextView tvOperator,TextView tvOperator8,TextView priceFive,TextView priceSix,TextView tvOperator9,TextView priceSeven,TextView tvStay,TextView tvStay8,TextView tvStay9,TextView tvTitle,TextView tvTitleTwo,TextView tvTransportationTitle,TextView tvTransportationTitleTwo,TextView tvTransportationValue,TextView tvTransportationValue1,TextView tvTransportationValue11,TextView tvTransportationValue3,TextView tvTransportationValue31,TextView titleOne,TextView tvTransportationValue4,TextView titleTwo,TextView tvTransportationValue41,TextView tvTransportationValue5,TextView titleThree,TextView tvTransportationValue51,TextView tvTransportationValueTwo,TextView titleFour,TextView tvTransportationValueTwo4,TextView titleFive,TextView titleSix,TextView tvTransportationValueTwo5,TextView titleSeven,TextView tvTransportationValueTwo52,TextView tvTransportationValueTwo53,TextView subtitleOne,TextView tvTransportationValueTwo6,TextView tvTransportationValueTwo61,TextView subtitleTwo,TextView subtitleThree,TextView tvTransportationValueTwo62,TextView subtitleFour,TextView tvTransportationValueTwo7,TextView tvTransportationValueTwo71,TextView subtitleFive,TextView tvTransportationValueTwo8,WrappingViewPager pagerView) {
        // super must run first, and each final view field below is assigned exactly once.
        super(_bindingComponent,_root,_localFieldCount);
        this.bannerOne = bannerOne;
        this.bannerTwo = bannerTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.cardTen = cardTen;
        this.cardEleven = cardEleven;
        this.cardTwelve = cardTwelve;
        this.cardThirteen = cardThirteen;
        this.cardFourteen = cardFourteen;
        this.cardFifteen = cardFifteen;
        this.cardSixteen = cardSixteen;
        this.cardSeventeen = cardSeventeen;
        this.cardEighteen = cardEighteen;
        this.cardNineteen = cardNineteen;
        this.cardTwenty = cardTwenty;
        this.cardTwentyOne = cardTwentyOne;
        this.cardTwentyTwo = cardTwentyTwo;
        this.cardTwentyThree = cardTwentyThree;
        this.cardTwentyFour = cardTwentyFour;
        this.cardTwentyFive = cardTwentyFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.pageIndicator = pageIndicator;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.listEight = listEight;
        this.listNine = listNine;
        this.listTen = listTen;
        this.tabsOne = tabsOne;
        this.tabsTwo = tabsTwo;
        this.tagsOne = tagsOne;
        this.tagsTwo = tagsTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.priceOne = priceOne;
        this.priceTwo = priceTwo;
        this.priceThree = priceThree;
        this.priceFour = priceFour;
        this.priceFive = priceFive;
        this.priceSix = priceSix;
        this.priceSeven = priceSeven;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.titleSeven = titleSeven;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
        this.subtitleThree = subtitleThree;
        this.subtitleFour = subtitleFour;
        this.subtitleFive = subtitleFive;
        this.pagerView = pagerView;
    }
}
