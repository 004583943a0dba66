/*
 * Holds typed references to the views of one inflated screen, so callers reach them without
 * findViewById. A subclass supplies the views through the constructor, and the static inflate
 * method builds the binding from the layout resource. Several views are published under two field
 * names each, so both names read and change the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeBinding3 extends ViewDataBinding {

    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    // The same views under the names the screen's callbacks use.
    public final TextView emptyView;
    public final CardView filterButton;
    public final ImageView filterIcon;
    public final ConstraintLayout filterLayout;
    public final TextView filterText;
    public final RecyclerView requestList;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        NONE = 0;
    }

    /**
     * Views are matched to fields by position alone, so a subclass must pass them in exactly this
     * order. Two views of the same type passed the other way round would leave their fields
     * swapped without any error.
     */
    public HomeBinding3(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout rootLayout
        , CardView cardView2
        , ImageView avatarImage
        , ImageView bannerImage
        , RecyclerView itemList
        , SwipeRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Each alias is assigned the same object as a field above: emptyView and titleText are one
        // TextView, so text set through either shows on that single view. Changing one parameter
        // changes both names.
        this.emptyView = titleText;
        this.filterButton = cardView2;
        this.filterIcon = bannerImage;
        this.filterLayout = rootLayout;
        this.filterText = subtitleText;
        this.requestList = itemList;
        this.swipeRefresh = refreshLayout;
    }

    /** Inflates R.layout.activity_wallet_requests through the app's data-binding mapper. */
    public static HomeBinding3 inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the returned root has no parent and no
        // layout params from one. The caller must attach binding.getRoot() itself, for example
        // with setContentView.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_wallet_requests, null, false);
    }
}
