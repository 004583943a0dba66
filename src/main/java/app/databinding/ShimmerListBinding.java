/*
 * Abstract binding that initializes ViewDataBinding with the component, root and field count, then
 * keeps listLayout as its one stored view field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding
  extends ViewDataBinding
{
  /**
   * Final and public; set once in the constructor.
   */
  public final LinearLayout listLayout;
  
  public ShimmerListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout listLayout, RecyclerView itemsList, ShimmerFrameLayout shimmerLayout, TextView titleText)
  {
    super(bindingComponent, view, localFieldCount);
    this.listLayout = listLayout;
  }
}
