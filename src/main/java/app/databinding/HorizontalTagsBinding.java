package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the horizontal tag row views; the icons, content and header layouts and the exception and
 * additional texts are dropped.
 */
public abstract class HorizontalTagsBinding extends ViewDataBinding {
  public static final int layoutVersion=0 ;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final HorizontalScrollView tagsScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  /**
   * Argument order is positional; keep it in step with the subclass casts.
   */
  public HorizontalTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView startIcon, ImageView endIcon,
      ConstraintLayout contentLayout, RelativeLayout headerLayout, RecyclerView tagsList,
      HorizontalScrollView tagsScroll, TextView titleText, TextView subtitleText,
      TextView valueText, TextView tvExceptionText, TextView actionText,
      TextView tvAdditionalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagsList = tagsList;
    this.tagsScroll = tagsScroll;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

}
