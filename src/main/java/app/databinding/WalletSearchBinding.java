/*
 * Holds the views of the wallet transactions screen. The constructor passes the root and field
 * count to ViewDataBinding and keeps part of the views under their layout names. It then stores
 * the same objects again under second names. Both names refer to one view, so a change made
 * through either one shows on screen. inflate builds the layout with no parent for the caller to
 * attach.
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

import com.mivero.ui.wallet.SearchView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WalletSearchBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  public final ConstraintLayout searchBarLayout;

  public final ConstraintLayout bottomBar;

  public final ImageView filterIcon;

  public final ImageView clearIcon;

  public final RecyclerView resultsList;

  public final SearchView searchView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;
  // The same views under the names the screen's callbacks use.
  public final RecyclerView rvTransactions;
  public final TextView tvFilter;
  public final ConstraintLayout filterLayout;
  /**
   * Holds the searchCard parameter, which has no field under its own name.
   */
  public final CardView filterButton;
  public final SearchView etSearch;
  /**
   * Both etSearch and searchInput refer to the same searchView object.
   */
  public final SearchView searchInput;
  /**
   * Refers to searchBarLayout, while emptyStateLayout below holds its own parameter.
   */
  public final ConstraintLayout emptyView;
  public final ConstraintLayout emptyStateLayout;
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Refers to clearIcon, not filterIcon, so icon changes made through ivFilter appear on
   * clearIcon.
   */
  public final ImageView ivFilter;
  public final TextView emptyText;
  /**
   * Both emptyText and emptyMessageText refer to titleText; for example, setting text on
   * emptyMessageText replaces the title shown by titleText.
   */
  public final TextView emptyMessageText;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Views are matched by position; parameters without a field, such as appBar, contentLayout,
   * searchIcon and toolbar, are dropped after the call to the superclass.
   */
  public WalletSearchBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  AppBarLayout appBar,  ConstraintLayout searchBarLayout,  ConstraintLayout emptyStateLayout,  ConstraintLayout contentLayout,  ConstraintLayout bottomBar,  ConstraintLayout extraLayout,  CardView searchCard,  ImageView filterIcon,  ImageView clearIcon,  ImageView searchIcon,  ImageView backIcon,  ImageView myLocationIcon,  ImageView mapModeIcon,  RecyclerView resultsList,  SearchView searchView,  SwipeRefreshLayout refreshLayout,  Toolbar toolbar,  TextView titleText,  TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarLayout = searchBarLayout;
    this.bottomBar = bottomBar;
    this.filterIcon = filterIcon;
    this.clearIcon = clearIcon;
    this.resultsList = resultsList;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The alias assignments run after the primary ones, but they copy the parameters, not the
    // fields, so their order does not matter.
    this.rvTransactions = resultsList;
    this.tvFilter = subtitleText;
    this.filterLayout = bottomBar;
    this.filterButton = searchCard;
    this.etSearch = searchView;
    this.searchInput = searchView;
    this.emptyView = searchBarLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.swipeRefresh = refreshLayout;
    this.ivFilter = clearIcon;
    this.emptyText = titleText;
    this.emptyMessageText = titleText;
  }

    /** Inflates R.layout.activity_wallet_transactions through the app's data-binding mapper. */
    public static WalletSearchBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; the caller sets it
        // as content or adds it itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_wallet_transactions, null, false);
    }
}
