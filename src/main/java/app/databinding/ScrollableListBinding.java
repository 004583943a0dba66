/*
 * Holds the views of a scrolling list screen: a nested title binding, a NestedScrollView, a
 * loading bar and a RecyclerView. The constructor stores all four unchanged after passing the root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  /**
   * A nested binding for an included layout; its views are reached through its own fields.
   */
  public final TitleBinding commentBinding;

  public final NestedScrollView scrollView;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls are delayed by the widget to avoid
   * brief flashes.
   */
  public final ContentLoadingProgressBar loadingBar;

  public final RecyclerView listView;

  static {
    INIT_MARKER = 0;
  }

  public ScrollableListBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  TitleBinding commentBinding,  NestedScrollView scrollView,  ContentLoadingProgressBar loadingBar,  RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBinding = commentBinding;
    this.scrollView = scrollView;
    this.loadingBar = loadingBar;
    this.listView = listView;
  }
}
