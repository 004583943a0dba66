/*
 * Keeps the tour screen's views in final fields, several of them under two to four names so each
 * caller can use its own. The constructor receives the views by layout id in alphabetical order.
 * It assigns every alias from the same argument, so aliases always share one object and a change
 * made through one name is seen through the others. getRoot returns the root typed as a
 * SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mivero.views.stickyScrollView.ui.StickyScrollView;

/**
 * View binding for activity_tour_new (the tour screen), built by the screen's deferred setup from
 * the views it looks up. The tour binders and presenters reach the same views under different
 * names, so several views are kept under more than one field.
 */
public final class TourActivityBinding {
    /**
     * rootView and swipeRefresh are filled from separate constructor arguments.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;
    /** Pull-to-refresh of the whole screen (the root view). */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /** Turned off while an itinerary panel animates, so the pull-to-refresh cannot start. */
    @NonNull
    public final SwipeRefreshLayout openAllButton;
    /**
     * The swipeRefresh argument is reached under four names: swipeRefresh, refreshLayout,
     * openAllButton and toggleButton. A setEnabled(false) through openAllButton therefore also
     * disables the pull gesture seen through swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout toggleButton;
    @NonNull
    public final AppBarLayout appBar;
    /** Header strip with the tour's post id. */
    @NonNull
    public final ConstraintLayout postIdLayout;
    @NonNull
    public final ConstraintLayout newTourHeader;
    @NonNull
    public final TextView postIdText;
    /** Bottom card with the price and the booking button. */
    @NonNull
    public final CardView actionLayout;
    @NonNull
    public final ConstraintLayout discountLayout;
    /**
     * secondaryLabel, bookLoading and instantBadge are all the discount layout. Hiding any one of
     * them hides discountLayout under every name.
     */
    @NonNull
    public final View secondaryLabel;
    @NonNull
    public final View bookLoading;
    @NonNull
    public final View instantBadge;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView bookButton;
    @NonNull
    public final TextView requestLabel;
    /**
     * requestLabel and bookingRequestText hold the same TextView.
     */
    @NonNull
    public final TextView bookingRequestText;
    /** Loading placeholder shown while the tour loads. */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView bookmarkButton;
    /** The overflow (admin) menu button. */
    @NonNull
    public final ImageView adminButton;
    /**
     * secondaryButton and adminButton are one ImageView. A click listener set through one name
     * replaces any listener set through the other.
     */
    @NonNull
    public final ImageView secondaryButton;
    /** The share button. */
    @NonNull
    public final ImageView primaryButton;
    /** Where the domestic, foreign or foreign-independent tour layout is inflated. */
    @NonNull
    public final ViewStub tourStub;
    /** The old-tour layout (activity_tour). */
    @NonNull
    public final ShimmerBinding oldTourLayout;
    @NonNull
    public final StickyScrollView scrollView;
    /**
     * scrollLayout is the same StickyScrollView as scrollView.
     */
    @NonNull
    public final StickyScrollView scrollLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * headerLayout is the same Toolbar as toolbar.
     */
    @NonNull
    public final Toolbar headerLayout;

    /**
     * Arguments come in alphabetical order of the layout ids. Many neighbours share a type, so a
     * swap compiles and stores the wrong view under every name taken from that slot.
     */
    public TourActivityBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ConstraintLayout cl11, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout clFinal,
            @NonNull ConstraintLayout clShimmer, @NonNull CardView cvBottom,
            @NonNull ImageView fabGoftino, @NonNull ImageView ivBack, @NonNull ImageView ivBookmark,
            @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull ViewStub layoutStub,
            @NonNull ShimmerBinding oldContent, @NonNull StickyScrollView scrollView,
            @NonNull ShimmerFrameLayout slTour, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar, @NonNull TextView tvBarcode, @NonNull TextView tvBarcodeTitle,
            @NonNull TextView tvCapacityFull, @NonNull TextView tvDiscountPrice,
            @NonNull TextView tvDiscountToman, @NonNull TextView tvFinalPrice,
            @NonNull TextView tvReserveBottom, @NonNull TextView tvToman) {
        // Each parameter is copied into one or more fields. A view with several names is simply
        // the same reference stored several times.
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
        this.openAllButton = swipeRefresh;
        this.toggleButton = swipeRefresh;
        this.appBar = appbar;
        this.postIdLayout = cl11;
        this.newTourHeader = cl11;
        this.postIdText = tvBarcode;
        this.actionLayout = cvBottom;
        this.discountLayout = clDiscount;
        this.secondaryLabel = clDiscount;
        this.bookLoading = clDiscount;
        this.instantBadge = clDiscount;
        this.priceText = tvFinalPrice;
        this.bookButton = tvReserveBottom;
        this.requestLabel = tvCapacityFull;
        this.bookingRequestText = tvCapacityFull;
        this.contentView = clShimmer;
        this.loadingView = slTour;
        this.actionButton = fabGoftino;
        this.backButton = ivBack;
        this.bookmarkButton = ivBookmark;
        this.adminButton = ivMore;
        this.secondaryButton = ivMore;
        this.primaryButton = ivShare;
        this.tourStub = layoutStub;
        this.oldTourLayout = oldContent;
        this.scrollView = scrollView;
        this.scrollLayout = scrollView;
        this.toolbar = toolbar;
        this.headerLayout = toolbar;
    }

    /**
     * Returning the SwipeRefreshLayout type lets callers call setRefreshing without a cast.
     */
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
