/*
 * Binds a view-binding layout rooted at an AppBarLayout. bind looks up four required child views
 * by id and builds the binding from them, or throws an exception naming the first id it cannot
 * find. The constructor keeps just the EditText and three ImageViews as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public final class ToolbarSearchBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView ivUpdateDot;

  public ToolbarSearchBinding(@NonNull AppBarLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView backButton, @NonNull ImageView clearButton, @NonNull ImageView icon,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull Toolbar toolbar, @NonNull FontTextView iconText) {
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    // ivUpdateDot takes the icon argument, which bind fills with the view found under
    // iv_update_dot.
    this.ivUpdateDot = icon;
  }

  /**
   * Binds the included search toolbar; the input, both buttons and the update dot are required.
   */
  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it holds the one that failed. For
    // example, with et_search found and iv_menu missing, the exception names iv_menu and later ids
    // are never searched.
    missingId: {
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.iv_menu;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.iv_subscription_type;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.iv_update_dot;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not an AppBarLayout. The four nulls fill
      // constructor parameters that are not stored.
      return new ToolbarSearchBinding((AppBarLayout) rootView, searchInput, backButton, clearButton,
          icon, null, null, null, null);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}
