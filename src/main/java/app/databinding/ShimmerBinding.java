package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class for a loading placeholder layout; pbTour and rlTour are accepted but not kept.
 */
public abstract class ShimmerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Child binding for the header part, kept so callers can reach its views.
     */
    public final TourDetailBaseBinding headerBinding;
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
        , TourDetailBaseBinding headerBinding
        , android.widget.ImageView ivTour
        , android.widget.ProgressBar pbTour
        , android.widget.RelativeLayout rlImage
        , android.widget.RelativeLayout rlTour
        , com.facebook.shimmer.ShimmerFrameLayout sflMain
        , android.widget.TextView tvFooter
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        ) {
        // Fields are final and assigned once here, so every view must be resolved before
        // construction.
        super(bindingComponent, root0, localFieldCount);
        this.headerBinding = headerBinding;
        this.ivTour = ivTour;
        this.rlImage = rlImage;
        this.sflMain = sflMain;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
    }
}
