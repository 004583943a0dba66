/*
 * Holds the views of the activity_single_migration screen: a swipe-to-refresh container, a shimmer
 * placeholder, two lists, a rating bar, a circular progress view, an action button and many label,
 * value, icon, section and separator views. A subclass passes every located view positionally to
 * the constructor, which stores most of them in public final fields. The static inflate builds the
 * binding without a parent. Because the parameter list is long and many neighbouring parameters
 * share a type, argument order is what decides which view each field refers to.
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
import com.mivero.views.fontIcon.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so an instance only comes from a subclass, typically through inflate below.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final View footerDivider;
    public final ConstraintLayout contentLayout;

    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;

    /**
     * recyclerViewFirst and recyclerViewSecond follow the order of the matching constructor
     * parameters, not any order on screen.
     */
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;

    /**
     * separatorOne to separatorTen are numbered by their order in the constructor, although other
     * views sit between them in the parameter list.
     */
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;
    public final View separatorFour;
    public final View separatorFive;
    public final View separatorSix;
    public final View separatorSeven;
    public final View separatorEight;
    public final View separatorNine;
    public final View separatorTen;

    /**
     * rateText has no parameter of its own; it is filled from thirdStatLabel.
     */
    public final TextView rateText;
    public final TextView titleText;
    public final FontTextView iconText;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;

    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final ImageView quaternaryIcon;
    public final ImageView quinaryIcon;

    public final RatingBar ratingBar;

    public final Button actionButton;

    public final CircleProgressBar progressCircle;

    public final ShimmerFrameLayout shimmerLayout;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * header, detailsLayout, appBarLayout, itemLayout, statsLayout, refreshHeader, toolbar and
     * summaryLabel are accepted but never stored, so code that needs them must find them through
     * the root. Two SwipeRefreshLayout parameters appear, and only the later one, swipeRefresh, is
     * kept. Passing them in the wrong order makes the field point at refreshHeader without a
     * compile error.
     */
    public HomeScreenBinding(
        Object component,
        View root,
        int flags,
        Button actionButton,
        CardView header,
        ImageView primaryIcon,
        ImageView secondaryIcon,
        ImageView tertiaryIcon,
        ImageView quaternaryIcon,
        ImageView quinaryIcon,
        ConstraintLayout contentLayout,
        LinearLayout sectionOne,
        LinearLayout sectionTwo,
        LinearLayout sectionThree,
        LinearLayout detailsLayout,
        LinearLayout sectionFour,
        LinearLayout sectionFive,
        LinearLayout sectionSix,
        AppBarLayout appBarLayout,
        CircleProgressBar progressCircle,
        RatingBar ratingBar,
        RecyclerView recyclerViewFirst,
        RecyclerView recyclerViewSecond,
        ShimmerFrameLayout shimmerLayout,
        View separatorOne,
        View separatorTwo,
        LinearLayout itemLayout,
        LinearLayout statsLayout,
        View separatorThree,
        View separatorFour,
        View separatorFive,
        SwipeRefreshLayout refreshHeader,
        View separatorSix,
        View separatorSeven,
        View separatorEight,
        View separatorNine,
        View separatorTen,
        SwipeRefreshLayout swipeRefresh,
        Toolbar toolbar,
        TextView titleText,
        FontTextView iconText,
        TextView labelOne,
        TextView labelTwo,
        TextView summaryLabel,
        TextView labelThree,
        TextView labelFour,
        TextView labelFive,
        TextView thirdStatLabel,
        TextView valueOne,
        TextView valueTwo,
        TextView valueThree,
        TextView valueFour,
        View footerDivider
    ) {
        // The base constructor runs first and records the root view and flags before any field is
        // set.
        super(component, root, flags);
        this.actionButton = actionButton;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.quaternaryIcon = quaternaryIcon;
        this.quinaryIcon = quinaryIcon;
        this.contentLayout = contentLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.progressCircle = progressCircle;
        this.ratingBar = ratingBar;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.shimmerLayout = shimmerLayout;
        // The separators are assigned in numeric order even though itemLayout and statsLayout come
        // between separatorTwo and separatorThree in the parameters, and refreshHeader comes
        // between separatorFive and separatorSix.
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.separatorEight = separatorEight;
        this.separatorNine = separatorNine;
        this.separatorTen = separatorTen;
        // swipeRefresh takes the later SwipeRefreshLayout argument, not refreshHeader.
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.iconText = iconText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        // The label passed as thirdStatLabel is exposed as rateText, while summaryLabel, which
        // lies between labelTwo and labelThree, is dropped.
        this.rateText = thirdStatLabel;
        this.footerDivider = footerDivider;
    }

    /** Inflates activity_single_migration, the layout this binding belongs to. */
    public static HomeScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Passing null as the parent with attachToRoot false leaves the root detached, which suits
        // a caller that hands the root to setContentView.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_single_migration, null, false);
    }
}
