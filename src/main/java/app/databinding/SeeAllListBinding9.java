/*
 * Holds a see-all button, a RecyclerView and the LinearLayout that contains them, and inflates the
 * matching layout through DataBindingUtil. The method returns the concrete binding for that
 * layout, typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public abstract class SeeAllListBinding9 extends ViewDataBinding {

    public static final int NONE;
    public final SeeAllButton seeAllButton;
    public final LinearLayout containerLayout;
    public final RecyclerView itemList;

    static {
        NONE = 0;
    }

    public SeeAllListBinding9(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout
        , RecyclerView itemList
        , SeeAllButton seeAllButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
        this.seeAllButton = seeAllButton;
    }

    /** Inflates R.layout.dynamic_item_post_list through the app's data-binding mapper. */
    public static SeeAllListBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the caller adds
        // the root view itself. Code that creates RecyclerView rows passes false here, because the
        // RecyclerView attaches rows itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_item_post_list, parent, attachToParent);
    }
}
