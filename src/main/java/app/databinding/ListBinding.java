/*
 * Abstract data-binding base for a layout with a filter area, a discard area and a list; the
 * constructor forwards only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  public ListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterLayout,
      RelativeLayout discardLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
