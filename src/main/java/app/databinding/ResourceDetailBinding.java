package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public class ResourceDetailBinding extends ToolbarListBinding {

    // region :: Properties

    /**
     * UI mapping sparse array
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 so the binding is pending until the first rebind clears it.
     */
    public long dirtyFlags = -1L;

    // endregion

    // region :: Constructors

    /**
     * Constructor
     *
     * @param bindingComponent The data component which contain bindings
     * @param root             Parent view
     */
    public ResourceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root layout at index 0 plus thirteen ids numbered 1 to 13 in
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_MAP));
    }

    private ResourceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The argument order is fixed by the superclass constructor, not by index. For example,
        // slot 9 (btn_see_all) comes first and slot 1 (the app bar) comes eighth.
        super(bindingComponent, root, 0,
                (LoadingTextButton) bindings[9],
                (CardView) bindings[10],
                (View) bindings[12],
                (ImageView) bindings[3],

                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[6],
                (AppBarLayout) bindings[1],
                (RecyclerView) bindings[5],

                (RecyclerView) bindings[8],
                (Toolbar) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[7]

        );


        // initialize component
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets it be recovered from the view later.
        root.setTag(R.id.dataBinding, this);

        // Called last, so the rebind request sees a fully built binding.
        invalidateAll();
    }


    // endregion

    // region :: Static properties

    static {
        // Index 0 is kept for the root layout. Any number changed here must change the matching
        // cast in the constructor, or the cast will fail or pick the wrong view.
        VIEW_ID_MAP.put(R.id.materialup_appbar, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.iv_back, 3);
        VIEW_ID_MAP.put(R.id.tv_text2, 4);
        VIEW_ID_MAP.put(R.id.rv_list, 5);
        VIEW_ID_MAP.put(R.id.ll_resource, 6);
        VIEW_ID_MAP.put(R.id.tv_text3, 7);
        VIEW_ID_MAP.put(R.id.rv_resource, 8);
        VIEW_ID_MAP.put(R.id.btn_see_all, 9);
        VIEW_ID_MAP.put(R.id.cv_actions, 10);
        VIEW_ID_MAP.put(R.id.ll_medias, 11);
        VIEW_ID_MAP.put(R.id.divider, 12);
        VIEW_ID_MAP.put(R.id.ll_listen, 13);
    }

    // endregion

    // region :: Overrides

    /**
     * Clears the dirty flags; this layout has no variables to bind
     */
    @Override
    public void executeBindings() {

        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings() and invalidateAll() use.
            dirtyFlags = 0;
        }

    }

    /**
     * Indicates whether bindings are still pending
     *
     * @return boolean
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero value, including the initial -1, means bindings are still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }

        // Runs outside the lock, so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    // endregion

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
