/*
 * Holds the views of a list screen with a loading placeholder: a RecyclerView, a shimmer
 * container, an image and a title and subtitle. A subclass passes them to the constructor, which
 * stores every one in a public final field after initialising ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final ImageView imageView;

    public final TextView subtitleText;
    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public LoadingListBinding(
        Object component,
        View root,
        int flags,
        ImageView imageView,
        ConstraintLayout rootLayout,
        RecyclerView itemList,
        ShimmerFrameLayout shimmerLayout,
        TextView titleText,
        TextView subtitleText
    ) {
        // Every view argument is kept, so field order matches the parameter order apart from the
        // base arguments.
        super(component, root, flags);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
