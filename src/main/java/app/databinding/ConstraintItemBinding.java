/*
 * Declares an abstract ViewDataBinding base that exposes public final references to an item
 * layout's containers, images, texts and divider. Subclasses find the views and pass them into the
 * constructor, and callers then reach them through the fields without any further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final View dividerView;
    /**
     * Forwards the binding component, root and observable field count to ViewDataBinding, then
     * assigns each field from the view argument of the same name. Because the fields are final,
     * the references are fixed once construction ends.
     */
    public ConstraintItemBinding(Object bindingComponent,View root,int localFieldCount,ConstraintLayout topLayout,ConstraintLayout middleLayout,ConstraintLayout bottomLayout,ConstraintLayout contentLayout,ImageView iconView,
                                    ImageView avatarView,ImageView badgeView,TextView labelView,TextView titleView,TextView detailView,TextView noteView,TextView subtitleView,TextView valueView,TextView extraLabelView,TextView footerView,View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public static final int defaultTag = 0;
}
