/*
 * Abstract binding holding the container, list and see-all button of a list layout. A subclass
 * chosen by the data-binding mapper fills the three final fields once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public abstract class SeeAllRecyclerBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    public final LinearLayout linearContainer;

    public final RecyclerView recyclerView;

    public final SeeAllButton seeAllButton;

    public SeeAllRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linear_container, RecyclerView recyclerView, SeeAllButton seeAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.linearContainer = linear_container;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
    }

    /** Inflates R.layout.dynamic_prime_list through the app's data-binding mapper. */
    public static SeeAllRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to SeeAllRecyclerBinding on return, so a layout whose
        // generated binding is of another type throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_prime_list, parent, attachToParent);
    }
}
