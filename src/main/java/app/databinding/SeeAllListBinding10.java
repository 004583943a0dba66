/*
 * Exposes a LinearLayout, a RecyclerView and a SeeAllButton from one layout as final fields. It
 * also offers a static inflate that builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SeeAllListBinding10 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final android.widget.LinearLayout container;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView list;
        public final com.mivero.views.SeeAllButton seeAll;

        public SeeAllListBinding10(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , androidx.recyclerview.widget.RecyclerView list
            , com.mivero.views.SeeAllButton seeAll
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
        this.seeAll = seeAll;
    }

    /** Inflates R.layout.dynamic_item_tour_home_list through the app's data-binding mapper. */
    public static SeeAllListBinding10 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so returning its result as SeeAllListBinding10 casts
        // it; if this layout maps to a different binding class, that cast throws
        // ClassCastException. With attachToParent true, the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_item_tour_home_list, parent, attachToParent);
    }
}
