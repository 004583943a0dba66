/*
 * Gives typed access to the views of a book item layout that declares no data variables. The
 * public constructor has mapBindings sort the view tree into a 14-slot array using VIEW_IDS, and
 * the private constructor casts the slots and passes them to the superclass. mDirtyFlags records
 * whether a rebind is pending and is written under the instance lock in these methods.
 * invalidateAll sets it and asks the library to schedule a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class BookItemBinding extends RatingItemBinding {


    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 holds the root, so the ids
     * take slots 1 to 13.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_prime, 1);
        VIEW_IDS.put(R.id.rb_rate, 2);
        VIEW_IDS.put(R.id.tv_name, 3);
        VIEW_IDS.put(R.id.tv_publisher, 4);
        VIEW_IDS.put(R.id.tv_translator, 5);
        VIEW_IDS.put(R.id.tv_type, 6);
        VIEW_IDS.put(R.id.tv_category, 7);
        VIEW_IDS.put(R.id.ll_bought, 8);
        VIEW_IDS.put(R.id.tv_read, 9);
        VIEW_IDS.put(R.id.iv_book, 10);
        VIEW_IDS.put(R.id.view_read_listen_divider, 11);
        VIEW_IDS.put(R.id.tv_listen, 12);
        VIEW_IDS.put(R.id.iv_play, 13);
    }

    /**
     * Starts at -1, which is non-zero, so a pending rebind is reported even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public BookItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, VIEW_IDS));
    }

    private BookItemBinding(DataBindingComponent component, View view, Object[] objectView) {
        // Arguments follow the superclass parameter order, not slot order, so iv_book from slot 10
        // comes first and the divider from slot 11 comes last. A cast throws ClassCastException if
        // the view at that id has another type.
        super(component, view, 0, (ImageView) objectView[10], (ImageView) objectView[13], (ImageView) objectView[1], (ConstraintLayout) objectView[8], (RatingBar) objectView[2], (TextView) objectView[7], (TextView) objectView[12], (TextView) objectView[3], (TextView) objectView[4], (TextView) objectView[9], (TextView) objectView[5], (TextView) objectView[6], (View) objectView[11]);
        ((LinearLayout) objectView[0]).setTag(null);

        view.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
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
