/*
 * Holds typed references to an image view, a recycler view and an empty-state view for a list
 * screen. A subclass supplies them through the constructor, and they are kept in final fields that
 * never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.view.View emptyView;
    public final static int defaultFlag = 0;

    public ImageRecyclerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView statusText, android.view.View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
