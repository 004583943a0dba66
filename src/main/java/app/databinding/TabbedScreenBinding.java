/*
 * Abstract base binding for a tabbed screen: a toolbar with a back button, a LinearLayout menu of
 * font-icon text views, a ViewPager and an empty-state text. The constructor passes its first
 * three arguments to ViewDataBinding and keeps nine of the views as final fields that callers read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TabbedScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FontTextView tvFont;
    @NonNull
    public final FontTextView tvHeadphone;
    @NonNull
    public final FontTextView tvMenu;
    @NonNull
    public final FontTextView tvStar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, LinearLayout llMenu, AppBarLayout appbar, ViewPager pager,
            Toolbar toolbar, TextView tvEmpty, FontTextView tvFont, FontTextView tvHeadphone,
            FontTextView tvMenu, FontTextView tvShare, FontTextView tvStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMenu = llMenu;
        this.pager = pager;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        // tvFont, tvHeadphone, tvMenu and tvStar are matched by parameter name, so the caller must
        // pass them in parameter-list order, not layout order.
        this.tvFont = tvFont;
        this.tvHeadphone = tvHeadphone;
        this.tvMenu = tvMenu;
        this.tvStar = tvStar;
    }
}
