/*
 * Binds the views of the all_tour_header layout to typed fields. inflate builds the view tree,
 * finds the header root and passes it to the private ByIds subclass. The ByIds constructor looks
 * up each child by id and hands them all, by position, to the base constructor, which keeps seven
 * of them as final fields. The layout has no binding variables, so the rebinding hooks in ByIds do
 * nothing and never report pending work.
 */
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

  /** The "newest" sort chip (tv_newest), under its layout name. */
  public final TextView tvNewest;

  /**
   * Takes thirteen views but keeps seven: startIcon, endIcon, contentLayout, headerLayout,
   * tvExceptionText and tvAdditionalText are accepted and dropped.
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
    // tvNewest and actionText hold the same view object, so a listener or text set through one
    // shows through the other.
    this.tvNewest = actionText;
  }

  /**
   * Inflates R.layout.all_tour_header (the all-tours sort and filter header) and binds its views by
   * id: cl_level is the root click area, rv_filters the chips, sv_sort the sort row, and the
   * cheapest, date, expensive and newest chips are titleText, subtitleText, valueText and
   * actionText.
   */
  public static HorizontalTagsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.mivero.R.layout.all_tour_header, parent, attachToParent);
    if (attachToParent) {
      // With attachToParent true, LayoutInflater.inflate returns the parent rather than the new
      // view. The header is therefore taken as the parent's last child, the one just appended.
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    return new ByIds(root);
  }

  /** Binding over an inflated all_tour_header; the layout has no variables to bind. */
  private static final class ByIds extends HorizontalTagsBinding {
    ByIds(View root) {
      // Views are matched by position, so cl_level becomes rootLayout and tv_newest becomes
      // actionText. The views found for iv_level, iv_sort, rl_filter, rl_sort, tv_level and
      // tv_sort are passed in and then dropped by the base constructor.
      super(null, root, 0,
          root.findViewById(com.mivero.R.id.cl_level), root.findViewById(com.mivero.R.id.iv_level),
          root.findViewById(com.mivero.R.id.iv_sort), root.findViewById(com.mivero.R.id.rl_filter),
          root.findViewById(com.mivero.R.id.rl_sort), root.findViewById(com.mivero.R.id.rv_filters),
          root.findViewById(com.mivero.R.id.sv_sort), root.findViewById(com.mivero.R.id.tv_cheapest),
          root.findViewById(com.mivero.R.id.tv_date), root.findViewById(com.mivero.R.id.tv_expensive),
          root.findViewById(com.mivero.R.id.tv_level), root.findViewById(com.mivero.R.id.tv_newest),
          root.findViewById(com.mivero.R.id.tv_sort));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
      // With no variables and no observed fields there is never pending work, so
      // executePendingBindings has nothing to run.
      return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
  }

}
