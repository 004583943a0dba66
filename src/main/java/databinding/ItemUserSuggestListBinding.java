/*
 * Abstract data-binding holder for the follow-suggestion row: it finds no views itself and only
 * stores the included binding and the two views a subclass constructor hands in.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

import app.databinding.LayoutNoFeedBinding2;

/**
 * Binding of item_user_suggest_list (the follow-suggestion row of the explorer feed): the
 * included empty-feed header, the user list and its see-all button.
 */
public abstract class ItemUserSuggestListBinding extends ViewDataBinding {

    public final LayoutNoFeedBinding2 header;

    public final RecyclerView itemList;

    public final SeeAllButton seeAllButton;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track. The other arguments are stored as given, with no null checks.
     */
    protected ItemUserSuggestListBinding(Object bindingComponent, View root, int localFieldCount,
                                         LayoutNoFeedBinding2 header, RecyclerView itemList, SeeAllButton seeAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.itemList = itemList;
        this.seeAllButton = seeAllButton;
    }
}
