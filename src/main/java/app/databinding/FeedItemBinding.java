/*
 * Holds typed references to the views of a feed-item layout, including a comment bar, a like bar,
 * an image pager with a pager indicator, and several text views. A subclass supplies the views
 * through the constructor, which stores them in final fields, and inflate produces an instance
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBinding extends ViewDataBinding {
    /**
     * Final fields set only in the constructor, so they keep pointing at the views of the layout
     * this binding was built from.
     */
    public final com.mivero.views.CommentBar commentBar;
    public final android.widget.RelativeLayout relativeContainer;
    public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator;

    public final android.widget.ImageView imageView;
    public final com.mivero.views.LikeBar likeBar;
    public final androidx.viewpager.widget.ViewPager imagePager;

    public final android.widget.RelativeLayout actionContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView countText;
    public final com.mivero.views.socialTextView.SocialTextView descriptionText;
    public final android.widget.TextView footerText;
    public final static int defaultFlag = 0;

    public FeedItemBinding(Object bindingComponent, View root, int localFieldCount, com.mivero.views.CommentBar commentBar, android.widget.RelativeLayout relativeContainer, com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator, android.widget.ImageView mboundView1, android.widget.ImageView mboundView2, android.widget.ImageView imageView, com.mivero.views.LikeBar likeBar, androidx.viewpager.widget.ViewPager imagePager, android.widget.LinearLayout mboundView3, android.widget.LinearLayout mboundView4, android.widget.RelativeLayout actionContainer, android.widget.TextView titleText, android.widget.TextView dateText, android.widget.TextView countText, com.mivero.views.socialTextView.SocialTextView descriptionText, android.widget.TextView mboundView5, android.widget.TextView footerText) {
        // localFieldCount is passed through to ViewDataBinding, which sizes its observer slots by
        // it.
        super(bindingComponent, root, localFieldCount);
        this.commentBar = commentBar;
        this.relativeContainer = relativeContainer;
        this.pagerIndicator = pagerIndicator;
        this.imageView = imageView;
        this.likeBar = likeBar;
        this.imagePager = imagePager;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /** Inflates R.layout.item_checkin_list through the app's data-binding mapper. */
    public static FeedItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to FeedItemBinding, so the mapper must map item_checkin_list to a
        // subclass of it or a ClassCastException is thrown. With attachToParent true the layout is
        // added to parent, and the binding is still built for the added layout, not for parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_checkin_list, parent, attachToParent);
    }
}
