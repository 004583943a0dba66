/*
 * Holds typed references to a layout with a linear container, a recycler list and a see-all
 * button. The constructor stores the three views it receives, and the static inflate creates the
 * layout and returns its binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public abstract class  SeeAllListBinding6 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout firstLayout;

    public final RecyclerView recyclerView;

    public final SeeAllButton seeAllButton;

    static {
        // Fixed at 0 and never reassigned.
        DEFAULT_VALUE = 0;
    }

    public SeeAllListBinding6(Object bindingComponent, View root, int localFieldCount,
                                 final LinearLayout firstLayout, final RecyclerView recyclerView, final SeeAllButton sellAllButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.recyclerView = recyclerView;
        // The parameter spelled sellAllButton is stored in the seeAllButton field.
        this.seeAllButton = sellAllButton;
    }

    /** Inflates R.layout.dynamic_item_journey_list through the app's data-binding mapper. */
    public static SeeAllListBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as this class. If attachToParent is true, the
        // inflated view is also added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_item_journey_list, parent, attachToParent);
    }
}
