/*
 * Holds typed references to the activity_tour views and gives the static inflate and bind entry
 * points for that layout. The views are an included TourContentBinding2, a tour image inside a
 * RelativeLayout, a ProgressBar, a shimmer container and three text views. The constructor stores
 * each view, then copies the same references into more final fields, so up to three names point at
 * one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class of the activity_tour (old tour) layout binding; some views are kept under two names,
 * the ones the old tour screen and the new tour screen's old-tour part use.
 */
public abstract class ShimmerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TourContentBinding2 headerBinding;
    /** The same child binding, under the name the tour screen's old-tour part uses. */
    public final TourContentBinding2 details;
    public final RelativeLayout content;
    public final android.widget.ProgressBar capacityBar;
    public final ShimmerFrameLayout shimmerView;
    public final ImageView imageView;
    public final TextView reserveButton;
    public final TextView bookedStatsText;
    /** The same views under the names the old tour screen's loader uses. */
    public final TourContentBinding2 tourDetail;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView bookButton;
    public final android.widget.ProgressBar bookingLayout;
    public final TextView priceText;
    public final ImageView actionButton;
    public final ImageView ivTour;
    public final RelativeLayout rlImage;
    public final ShimmerFrameLayout sflMain;
    public final TextView tvFooter;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerBinding(Object bindingComponent, View root0, int localFieldCount
        , TourContentBinding2 headerBinding
        , android.widget.ImageView ivTour
        , android.widget.ProgressBar pbTour
        , android.widget.RelativeLayout rlImage
        , android.widget.RelativeLayout rlTour
        , com.facebook.shimmer.ShimmerFrameLayout sflMain
        , android.widget.TextView tvFooter
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root0, localFieldCount);
        this.headerBinding = headerBinding;
        this.ivTour = ivTour;
        this.rlImage = rlImage;
        this.sflMain = sflMain;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
        // From here the fields are aliases. The footer text is also reserveButton and bookButton,
        // the subtitle also bookedStatsText and priceText, and the progress bar also capacityBar
        // and bookingLayout. Setting text or visibility through any of these names acts on the
        // same view.
        this.details = headerBinding;
        this.content = rlImage;
        this.capacityBar = pbTour;
        this.shimmerView = sflMain;
        this.imageView = ivTour;
        this.reserveButton = tvFooter;
        this.bookedStatsText = tvSubtitle;
        this.tourDetail = headerBinding;
        this.shimmerLayout = sflMain;
        this.bookButton = tvFooter;
        this.bookingLayout = pbTour;
        this.priceText = tvSubtitle;
        this.actionButton = ivTour;
    }

    /**
     * With no parent, the tree is inflated unattached and the root's layout_ attributes are not
     * applied.
     */
    public static ShimmerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_tour, null, false);
    }

    /**
     * Binds a view tree that is already inflated, using the component set with
     * DataBindingUtil.setDefaultComponent. It casts the result, so the view must be an
     * activity_tour root for the mapper to build a ShimmerBinding.
     */
    public static ShimmerBinding bind(View view) {
        return (ShimmerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mivero.R.layout.activity_tour);
    }
}
