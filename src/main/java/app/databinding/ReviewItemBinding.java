/*
 * Abstract base binding for a review row: an avatar, a rating bar, a RelativeLayout container with
 * left and right panels, and title, subtitle and date text views. The constructor passes its first
 * three arguments to ViewDataBinding and copies eight of the views into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView dateView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar, RatingBar ratingBar, RelativeLayout container, LinearLayout leftPanel,
            LinearLayout rightPanel, TextView titleText, TextView subtitleText, TextView rateText,
            TextView tvDate, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ratingBar = ratingBar;
        this.container = container;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        // titleView and subtitleView come from titleText and subtitleText, while dateView comes
        // from the final parameter, the one after tvDate.
        this.titleView = titleText;
        this.subtitleView = subtitleText;
        this.dateView = dateView;
    }
}
