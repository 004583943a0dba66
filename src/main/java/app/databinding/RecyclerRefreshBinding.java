package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    // region :: Properties

    public static final int NONE = 0;

    /**
     * The included toolbar layout is kept as its own binding, not as a plain view.
     */
    public final ToolbarBinding toolbar;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;

    // endregion

    // region :: constructors

    /**
     * Constructor
     *
     * @param bindingComponent The data component which contain bindings
     * @param root             Parent view
     * @param localFieldCount  Local cached field count
     * @param toolbar          Included toolbar layout binding
     * @param list             List view
     * @param refresh          Swipe to refresh layout
     */
    public RecyclerRefreshBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  ToolbarBinding toolbar,
                                  RecyclerView list,
                                  SwipeRefreshLayout refresh

    ) {
        // This call must come first; the final fields can only be assigned afterwards.
        super(bindingComponent, root, localFieldCount);

        // The three fields keep the constructor arguments as given, so a null argument leaves a
        // null field.
        this.toolbar = toolbar;
        this.list = list;
        this.refresh = refresh;

    }

    // endregion
}
