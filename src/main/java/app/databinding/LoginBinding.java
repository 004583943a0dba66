/*
 * Binds the login layout to FormInputBinding's views. The layout declares no variables, so
 * setVariable declines every id and onFieldChange never asks for a rebind. Construction maps the
 * view tree into 15 slots, passes them to the superclass in its parameter order, clears one tag,
 * tags root with this binding and calls invalidateAll. That leaves dirtyFlags at 1 until
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding
  extends FormInputBinding
{
  /**
   * Ids map to slots 1 through 14. Slot 0 holds the root and is passed to the superclass as a
   * RelativeLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.ll_root, 4);
    viewIdMap.put(R.id.iv_logo, 5);
    viewIdMap.put(R.id.tl_username, 6);
    viewIdMap.put(R.id.et_username, 7);
    viewIdMap.put(R.id.tl_password, 8);
    viewIdMap.put(R.id.et_password, 9);
    viewIdMap.put(R.id.tv_otp, 10);
    viewIdMap.put(R.id.tv_forget, 11);
    viewIdMap.put(R.id.tv_register_text, 12);
    viewIdMap.put(R.id.tv_register, 13);
    viewIdMap.put(R.id.btn_login, 14);
  }
  
  public LoginBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Every slot from 0 to 14 is passed exactly once; btn_login, in slot 14, comes second because
    // of the superclass's parameter order.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (LoadingTextButton)bindings[14], (TextInputEditText)bindings[9], (TextInputEditText)bindings[7], (ImageView)bindings[3], (ImageView)bindings[5], (ConstraintLayout)bindings[4], (RelativeLayout)bindings[0], (TextInputLayout)bindings[8], (TextInputLayout)bindings[6], (Toolbar)bindings[2], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[12]);
    // contentContainer is a superclass field; its tag is cleared before root is tagged with this
    // binding.
    contentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings; invalidateAll makes it true again.
      if (dirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
