/*
 * Holds typed references to a back button, a title and a view pager for a paged screen, stored
 * once in final fields by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerToolbarBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final com.mivero.views.NonSwipeableViewPager viewPager;

    public final android.widget.TextView titleText;
    public final static int defaultFlag = 0;

    public PagerToolbarBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageView backButton, com.mivero.views.NonSwipeableViewPager viewPager, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    /** Inflates R.layout.activity_sign_up through the app's data-binding mapper. */
    public static PagerToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached, and its
        // layout_ attributes have no parent to produce layout params from.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_sign_up, null, false);
    }
}
