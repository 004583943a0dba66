/*
 * Binds the home carousel layout, which declares no variables. A static table maps view ids to
 * slots in the array that mapBindings fills, and the private constructor casts those slots and
 * passes them to BannerBinding. The dirty flag only records whether a rebind is pending: the
 * constructor ends with invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.mivero.views.pageindicatorview.PageIndicatorView;

public class HomeCarouselBinding extends BannerBinding  {

    /**
     * Values are indices into the 12-slot array built by mapBindings. Slot 0 is the root
     * ConstraintLayout, so ids start at 1, and renumbering an entry means changing the matching
     * index in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.mivero.R.id.carousel, 1);
        viewIdMap.put(com.mivero.R.id.pageIndicatorView, 2);
        viewIdMap.put(com.mivero.R.id.pageIndicator, 3);
        viewIdMap.put(com.mivero.R.id.tv_text, 4);
        viewIdMap.put(com.mivero.R.id.ll_buttons, 5);
        viewIdMap.put(com.mivero.R.id.rl_tours, 6);
        viewIdMap.put(com.mivero.R.id.iv_tours, 7);
        viewIdMap.put(com.mivero.R.id.rl_primes, 8);
        viewIdMap.put(com.mivero.R.id.iv_primes, 9);
        viewIdMap.put(com.mivero.R.id.rl_migration, 10);
        viewIdMap.put(com.mivero.R.id.iv_migration, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public HomeCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private HomeCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two different PageIndicatorView types are cast here: slot 3 uses the imported class and
        // slot 2 uses com.rd's.
        super(bindingComponent, root, 0, (InfiniteBannerView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[9],
            (ImageView) bindings[7], (LinearLayout) bindings[5], (PageIndicatorView) bindings[3],
            (com.rd.PageIndicatorView) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[8],
            (LinearLayout) bindings[6], (TextView) bindings[4]     );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view under the dataBinding id, so it can be looked up
        // from that view.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
