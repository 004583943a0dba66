/*
 * Holds typed references to the views of a banner-list screen so callers can reach them without
 * searching by id. The constructor receives each view from the data-binding framework and stores
 * it in a final field. Some views are stored twice, under a second field name, so two fields can
 * point at one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BannerListBinding  extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and never changed afterwards.
     */
    public static final int DEFAULT_VALUE;

    public final InfiniteBannerView bannerView;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final RecyclerView recyclerView;

    public final TextView textView;
    // The same views under the names the screen's callbacks use.
    public final ImageView ivPhoto;
    /**
     * Both this field and photoSlider hold the same object as bannerView, so calls through any of
     * the three act on one view.
     */
    public final InfiniteBannerView photosList;
    public final InfiniteBannerView photoSlider;
    public final RecyclerView thumbnailList;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerListBinding(Object bindingComponent, View root, int localFieldCount, final AppBarLayout materialupAppbar1,
                                final InfiniteBannerView bannerView1, final ConstraintLayout topLayout1, final ConstraintLayout bottomLayout1,
                                final ImageView imageView1, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4,
                                final RecyclerView recyclerView1,
                                final Toolbar toolbar1, final TextView textView1
    ) {
        // The framework base class keeps the root view and the count of observed fields that
        // subclasses report.
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView1;
        this.topLayout = topLayout1;
        this.bottomLayout = bottomLayout1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.recyclerView = recyclerView1;
        this.textView = textView1;
        // The ivPhoto alias points at imageView4, not imageView1, so code using ivPhoto changes
        // the fourth image.
        this.ivPhoto = imageView4;
        this.photosList = bannerView1;
        this.photoSlider = bannerView1;
        this.thumbnailList = recyclerView1;
    }
}
