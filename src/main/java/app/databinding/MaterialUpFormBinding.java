/*
 * Binds the MaterialUp form layout to the views of RegistrationFormBinding. The public constructor
 * asks ViewDataBinding.mapBindings for a 49-slot array built from the 48 view ids in viewIdMap.
 * The private one casts every slot to its view type and hands them all to the superclass in that
 * class's parameter order. With no variables or observed fields, the only state is dirtyFlags:
 * invalidateAll sets it to 1, during construction and afterwards, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

public class MaterialUpFormBinding
  extends RegistrationFormBinding
{
  /**
   * Ids are keyed to distinct slots from 1 to 48; slot 0 has no key and is the root
   * RelativeLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.materialup_appbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.iv_cover, 3);
    viewIdMap.put(R.id.iv_add_cover, 4);
    viewIdMap.put(R.id.tv_remove_cover, 5);
    viewIdMap.put(R.id.tv_add_cover, 6);
    viewIdMap.put(R.id.et_name, 7);
    viewIdMap.put(R.id.et_desc, 8);
    viewIdMap.put(R.id.ll_tour, 9);
    viewIdMap.put(R.id.tv_tour, 10);
    viewIdMap.put(R.id.ll_desc_tour, 11);
    viewIdMap.put(R.id.et_desc_tour, 12);
    viewIdMap.put(R.id.ll_tours, 13);
    viewIdMap.put(R.id.tv_add_tour, 14);
    viewIdMap.put(R.id.rv_tours, 15);
    viewIdMap.put(R.id.ll_journey, 16);
    viewIdMap.put(R.id.tv_journey, 17);
    viewIdMap.put(R.id.ll_desc_journey, 18);
    viewIdMap.put(R.id.et_desc_journey, 19);
    viewIdMap.put(R.id.ll_place, 20);
    viewIdMap.put(R.id.tv_place, 21);
    viewIdMap.put(R.id.ll_desc_place, 22);
    viewIdMap.put(R.id.et_desc_place, 23);
    viewIdMap.put(R.id.ll_post, 24);
    viewIdMap.put(R.id.tv_post, 25);
    viewIdMap.put(R.id.ll_desc_post, 26);
    viewIdMap.put(R.id.et_desc_post, 27);
    viewIdMap.put(R.id.ll_user, 28);
    viewIdMap.put(R.id.tv_user, 29);
    viewIdMap.put(R.id.ll_desc_user, 30);
    viewIdMap.put(R.id.et_desc_user, 31);
    viewIdMap.put(R.id.ll_prime, 32);
    viewIdMap.put(R.id.tv_prime, 33);
    viewIdMap.put(R.id.ll_desc_prime, 34);
    viewIdMap.put(R.id.et_desc_prime, 35);
    viewIdMap.put(R.id.ll_primes, 36);
    viewIdMap.put(R.id.tv_add_prime, 37);
    viewIdMap.put(R.id.rv_primes, 38);
    viewIdMap.put(R.id.ll_migration, 39);
    viewIdMap.put(R.id.tv_migration, 40);
    viewIdMap.put(R.id.ll_desc_migration, 41);
    viewIdMap.put(R.id.et_desc_migration, 42);
    viewIdMap.put(R.id.ll_migrations, 43);
    viewIdMap.put(R.id.tv_add_migration, 44);
    viewIdMap.put(R.id.rv_migrations, 45);
    viewIdMap.put(R.id.btn_submit, 46);
    viewIdMap.put(R.id.ll_progress, 47);
    viewIdMap.put(R.id.cta_picker_layout, 48);
  }
  
  public MaterialUpFormBinding(DataBindingComponent bindingComponent, View root)
  {
    // 49 covers the 48 id slots plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private MaterialUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each of slots 1 to 48 is passed exactly once, in the superclass's parameter order rather
    // than slot order. btn_submit from slot 46 leads, cta_picker_layout from slot 48 follows, and
    // materialup_appbar from slot 1 arrives 32nd. A cast throws ClassCastException if the inflated
    // view has another type, for example if iv_add_cover were not a FontTextView.
    super(bindingComponent, root, 0, (LoadingTextButton)bindings[46], (CallToActionLayout)bindings[48], (EditText)bindings[8], (EditText)bindings[19], (EditText)bindings[42], (EditText)bindings[23], (EditText)bindings[27], (EditText)bindings[35], (EditText)bindings[12], (EditText)bindings[31], (EditText)bindings[7], (FontTextView)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[18], (LinearLayout)bindings[41], (LinearLayout)bindings[22], (LinearLayout)bindings[26], (LinearLayout)bindings[34], (LinearLayout)bindings[11], (LinearLayout)bindings[30], (LinearLayout)bindings[16], (LinearLayout)bindings[39], (LinearLayout)bindings[43], (LinearLayout)bindings[20], (LinearLayout)bindings[24], (LinearLayout)bindings[32], (LinearLayout)bindings[36], (LinearLayout)bindings[47], (LinearLayout)bindings[9], (LinearLayout)bindings[13], (LinearLayout)bindings[28], (AppBarLayout)bindings[1], (RecyclerView)bindings[45], (RecyclerView)bindings[38], (RecyclerView)bindings[15], (Toolbar)bindings[2], (TextView)bindings[6], (TextView)bindings[44], (TextView)bindings[37], (TextView)bindings[14], (FontTextView)bindings[17], (FontTextView)bindings[40], (FontTextView)bindings[21], (FontTextView)bindings[25], (FontTextView)bindings[33], (FontTextView)bindings[5], (FontTextView)bindings[10], (FontTextView)bindings[29]);
    ((RelativeLayout)bindings[0]).setTag(null);
    // Tagging root with this binding lets a data-binding lookup on the same view return this
    // object later.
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
      // dirtyFlags starts at -1 from its initializer, but invalidateAll in the constructor sets it
      // to 1; either way, non-zero means a rebind is due.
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
    // Scheduled after leaving the synchronized block, so the monitor is not held while the rebind
    // is requested.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
