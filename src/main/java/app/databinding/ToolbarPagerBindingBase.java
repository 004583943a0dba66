/*
 * Holds the back button, pager and title of a toolbar-and-pager layout for a binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarPagerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final NonSwipeableViewPager pager;
    @NonNull
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores ivBack, pager and tvTitle after the superclass constructor has taken the root view
     * and localFieldCount. Every field is final, so each is set once here.
     */
    public ToolbarPagerBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                   final AppBarLayout appbar,
                                   final ImageView ivBack,
                                   final NonSwipeableViewPager pager,
                                   final Toolbar toolbar,
                                   final TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.pager = pager;
        this.tvTitle = tvTitle;
    }
}
