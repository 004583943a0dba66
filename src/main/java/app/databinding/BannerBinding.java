/*
 * Holds typed references to the views of the dynamic_header_list layout: an infinite banner, its
 * page indicator and three slider layouts. A concrete subclass, built by the data-binding mapper
 * when inflate is called, passes the views to the constructor, which keeps them in final fields.
 * The fields are set once and never change, so a binding always points at the views of the tree it
 * was built for.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;

public abstract class BannerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final InfiniteBannerView bannerView;
    public final PageIndicatorView indicatorView;
    public final LinearLayout footerLayout;
    public final LinearLayout controlLayout;
    public final LinearLayout sliderLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerBinding(Object bindingComponent, View root0, int localFieldCount
        , com.mivero.views.infiniteBanner.InfiniteBannerView bannerView
        , android.widget.ImageView imgLeft
        , android.widget.ImageView imgMid
        , android.widget.ImageView imgRight
        , android.widget.LinearLayout llSwitcher
        , com.mivero.views.pageindicatorview.PageIndicatorView pIndicator
        , com.rd.PageIndicatorView pIndicatorView
        , android.widget.LinearLayout sliderBottomLayout
        , android.widget.LinearLayout sliderForegroundLayout
        , android.widget.LinearLayout sliderTextLayout
        , android.widget.TextView sliderTextTitle
        ) {
        super(bindingComponent, root0, localFieldCount);
        // Each field is assigned straight from a constructor argument, and the slider layouts take
        // new names: sliderBottomLayout becomes footerLayout and sliderForegroundLayout becomes
        // controlLayout.
        this.bannerView = bannerView;
        this.indicatorView = pIndicator;
        this.sliderLayout = sliderTextLayout;
        this.controlLayout = sliderForegroundLayout;
        this.footerLayout = sliderBottomLayout;
    }

    /** Inflates R.layout.dynamic_header_list through the app's data-binding mapper. */
    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_header_list, parent, attachToParent);
    }
}
