/*
 * Binds the code-verification layout, which declares no variables. mapBindings fills a 13-slot
 * array with the root FrameLayout in slot 0 and twelve id-bearing views, among them a PinView and
 * a LoadingTextButton, in slots 1 to 12. The private constructor casts those views and passes them
 * to the superclass. From then on, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.chaos.view.PinView;
import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class VerifyCodeBindingImpl extends OtpVerificationBinding {

    /**
     * Slot numbers here index the bindings array; the highest, 12, is why a size of 13 is passed
     * to mapBindings.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 with every bit set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_top, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_desc, 3);
        viewIds.put(R.id.ll_code, 4);
        viewIds.put(R.id.pe_code, 5);
        viewIds.put(R.id.tv_error, 6);
        viewIds.put(R.id.tv_identity, 7);
        viewIds.put(R.id.tv_waiting, 8);
        viewIds.put(R.id.tv_resend, 9);
        viewIds.put(R.id.tv_countdown, 10);
        viewIds.put(R.id.cl_actions, 11);
        viewIds.put(R.id.btn_submit, 12);
    }


    public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass order, so slot 12
        // (btn_submit) comes first and slot 1 (view_top) last.
        super(bindingComponent, view, 0
                , ((LoadingTextButton) bindings[12])
                , ((ConstraintLayout) bindings[11])
                , ((LinearLayout) bindings[4])
                , ((PinView) bindings[5])
                , ((TextView) bindings[10])
                , ((TextView) bindings[3])
                , ((TextView) bindings[6])
                , ((TextView) bindings[7])
                , ((TextView) bindings[9])
                , ((TextView) bindings[2])
                , ((TextView) bindings[8])
                , ((View) bindings[1])
        );

        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this object under R.id.dataBinding so a binding lookup on the root view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock its writers hold, so a value set on another
            // thread is seen here.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind comes after the flag is set, so the scheduled pass finds the binding
        // dirty.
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
