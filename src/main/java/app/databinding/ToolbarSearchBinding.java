package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Plain holder that does not extend ViewDataBinding; only three of its nine views are kept, and
 * rootView is not stored at all.
 */
@SuppressWarnings("unchecked")
public final class ToolbarSearchBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  public ToolbarSearchBinding(@NonNull AppBarLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView backButton, @NonNull ImageView clearButton, @NonNull ImageView icon,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull Toolbar toolbar, @NonNull FontTextView iconText) {
    // Only the input and the two buttons are reachable afterwards; the other arguments are
    // discarded.
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
  }


}
