/*
 * Holds typed references to a list section: a nested header binding, an item recycler view and a
 * see-all button, each set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeeAllListBinding2 extends ViewDataBinding {
    /**
     * A binding object for an included layout, not a view; the header's own views are reached
     * through it.
     */
    public final LoadingButtonBinding2 header;
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final com.mivero.views.SeeAllButton seeAllButton;
    public final static int defaultFlag = 0;

    public SeeAllListBinding2(Object bindingComponent, View root, int localFieldCount, LoadingButtonBinding2 header, androidx.recyclerview.widget.RecyclerView itemList, com.mivero.views.SeeAllButton seeAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.itemList = itemList;
        this.seeAllButton = seeAllButton;
    }
}
