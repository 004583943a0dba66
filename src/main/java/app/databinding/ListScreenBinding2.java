/*
 * Binds a list-item layout made of a header row, a sort control, a RecyclerView and an empty-state
 * text. The constructor accepts the full set of views but keeps only the root layout, the content
 * layout, the list and the empty text. inflate lets the caller choose the parent and whether to
 * attach to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Three image buttons, headerLayout and six text views are constructor parameters without fields,
 * so callers can't reach them through this class.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final RelativeLayout contentLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout rootLayout;
    public final TextView emptyText;

    public ListScreenBinding2(
        Object component,
        View root,
        int flags,
        ImageView refreshButton,
        ImageView bookmarkButton,
        ImageView sortButton,
        ConstraintLayout rootLayout,
        RelativeLayout contentLayout,
        RelativeLayout headerLayout,
        RecyclerView itemList,
        TextView headerText,
        TextView categoryName,
        TextView sortLabel,
        TextView emptyText,
        TextView titleText,
        TextView categoryButton,
        TextView menuButton
    ) {
        // Only rootLayout, contentLayout, itemList and emptyText are kept after the base is set
        // up.
        super(component, root, flags);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, which fits a RecyclerView adapter that attaches the row
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_item_tour_standard_list, root, attachToRoot);
    }
}
