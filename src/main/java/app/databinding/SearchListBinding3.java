/*
 * Abstract binding for a search list screen. It exposes the search field, clear icon, placeholder,
 * loading bar, results list and refresh layout as final fields for subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.ListPlaceHolderView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchListBinding3 extends ViewDataBinding {
  public static final int layoutVersion=0 ;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ListPlaceHolderView placeholderView;

  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Nine views come in and six are kept. ivBack, searchBar and tool_bar are accepted only to match
   * the call and are not stored, so they cannot be reached through this binding.
   */
  public SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearIcon, ImageView ivBack, AppBarLayout searchBar,
      ListPlaceHolderView placeholderView, ContentLoadingProgressBar loadingBar,
      RecyclerView resultsList, SwipeRefreshLayout refreshLayout, Toolbar tool_bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.placeholderView = placeholderView;
    this.loadingBar = loadingBar;
    this.resultsList = resultsList;
    this.refreshLayout = refreshLayout;
  }

}
