/*
 * Exposes the views of one screen as public final fields of an abstract ViewDataBinding. A
 * subclass supplies the views through the constructor, and inflate builds an instance through
 * DataBindingUtil. Field names follow the order of views among the constructor's parameters rather
 * than the parameter names, so check the assignments before relying on a name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.CircleProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TourInfoBinding extends ViewDataBinding {

    public static final int defaultIndex;

    public final Button applyButton;

    /**
     * iconOne to iconSix take, in parameter order, ivAgeLimitIcon, ivDestinationIcon,
     * ivDurationIcon, ivHikingIcon, ivOperatorIcon and ivStayIcon.
     */
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    public final ConstraintLayout infoContainer;

    /**
     * The six sections take, in order, linearLayout2, linearLayout3, linearLayout4, llDestination,
     * llDuration and llHiking.
     */
    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final LinearLayout sectionFive;

    public final LinearLayout sectionSix;

    /**
     * Holds the view passed as pbMain.
     */
    public final CircleProgressBar circleProgress;

    public final RatingBar ratingBar;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Divider numbering follows parameter order, not the parameters' digits: dividerTwo holds
     * divider10 and dividerThree holds divider2.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    public final View dividerSix;

    public final View dividerSeven;

    public final View dividerEight;

    public final View dividerNine;

    public final View dividerTen;

    /**
     * Set from the swipeRefresh parameter, not from srlRefresh, which comes earlier in the list.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds tvDurationTitle; it is declared first among the text fields but assigned last in the
     * constructor.
     */
    public final TextView rateText;
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Holds the view passed as tvAgeLimitTitle, while the view passed as tvPrice goes to
     * aboutText.
     */
    public final TextView priceText;

    /**
     * Holds the view passed as tvDescription.
     */
    public final TextView currencyText;

    public final TextView durationText;

    public final TextView departureText;

    public final TextView destinationText;

    public final TextView operatorText;

    public final TextView timingText;

    public final TextView aboutText;

    public final View footerDivider;

    static {
        defaultIndex = 0;
    }

    /**
     * The views arrive as one ordered list after the three ViewDataBinding arguments. Only the
     * assignments below decide which field gets which view; for example, timingText receives
     * tvPatrolsTitle and destinationText receives tvFirstRunTitle.
     */
    public TourInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,Button applyButton,CardView apply,ImageView ivAgeLimitIcon,ImageView ivDestinationIcon,ImageView ivDurationIcon,ImageView ivHikingIcon,ImageView ivOperatorIcon,ImageView ivStayIcon,ConstraintLayout infoContainer,LinearLayout linearLayout2,LinearLayout linearLayout3,LinearLayout linearLayout4,LinearLayout llAgeLimit,LinearLayout llDestination,LinearLayout llDuration,LinearLayout llHiking,AppBarLayout appBarLayout,CircleProgressBar pbMain,RatingBar ratingStars,RecyclerView recyclerImages,RecyclerView recyclerTiming,ShimmerFrameLayout shimmerLayout,View divider,View divider10,LinearLayout linearLayout,LinearLayout llTourPrices,View divider2,View divider8,View divider9,SwipeRefreshLayout srlRefresh,View divider3,View divider4,View divider5,View divider6,View divider7,SwipeRefreshLayout swipeRefresh,Toolbar toolbar,TextView tvAboutTitle,TextView tvAgeLimit,TextView tvAgeLimitTitle,TextView tvCurrency,TextView tvDescription,TextView tvDestination,TextView tvDestinationTitle,TextView tvDurationTitle,TextView tvFirstRunTitle,TextView tvOperatorTitle,TextView tvPatrolsTitle,TextView tvPrice,View viewFooter) {
        super(_bindingComponent,_root,_localFieldCount);
        this.applyButton = applyButton;
        this.iconOne = ivAgeLimitIcon;
        this.iconTwo = ivDestinationIcon;
        this.iconThree = ivDurationIcon;
        this.iconFour = ivHikingIcon;
        this.iconFive = ivOperatorIcon;
        this.iconSix = ivStayIcon;
        this.infoContainer = infoContainer;
        this.sectionOne = linearLayout2;
        this.sectionTwo = linearLayout3;
        this.sectionThree = linearLayout4;
        this.sectionFour = llDestination;
        this.sectionFive = llDuration;
        this.sectionSix = llHiking;
        this.circleProgress = pbMain;
        this.ratingBar = ratingStars;
        this.primaryList = recyclerImages;
        this.secondaryList = recyclerTiming;
        this.shimmerLayout = shimmerLayout;
        this.dividerOne = divider;
        this.dividerTwo = divider10;
        this.dividerThree = divider2;
        this.dividerFour = divider8;
        this.dividerFive = divider9;
        this.dividerSix = divider3;
        this.dividerSeven = divider4;
        this.dividerEight = divider5;
        this.dividerNine = divider6;
        this.dividerTen = divider7;
        this.refreshLayout = swipeRefresh;
        this.titleText = tvAboutTitle;
        this.subtitleText = tvAgeLimit;
        this.priceText = tvAgeLimitTitle;
        this.currencyText = tvDescription;
        this.durationText = tvDestination;
        this.departureText = tvDestinationTitle;
        this.destinationText = tvFirstRunTitle;
        this.operatorText = tvOperatorTitle;
        this.timingText = tvPatrolsTitle;
        this.aboutText = tvPrice;
        this.rateText = tvDurationTitle;
        this.footerDivider = viewFooter;
    }

    /** Inflates R.layout.activity_only_book_prime through the app's data-binding mapper. */
    public static TourInfoBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the root view comes back detached and the
        // caller must add it to a hierarchy. The generic result is cast to TourInfoBinding here,
        // which throws ClassCastException if the mapper returns another binding class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_only_book_prime, null, false);
    }
}
