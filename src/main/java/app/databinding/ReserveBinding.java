/*
 * Binds the reserve screen, which includes the tour_content layout as a child binding. Static
 * tables declare that include in slot 3 and six id-mapped views in slots 4–9. From these,
 * mapBindings fills a 10-slot array whose casts the private constructor passes to ShimmerBinding.
 * Rebinding state is forwarded to the child: invalidateAll marks both and requests a rebind, and
 * executeBindings clears this binding's flag and then runs the child's pending bindings.
 * hasPendingBindings checks this binding before the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ReserveBinding extends ShimmerBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, so a pending bind is reported before invalidateAll runs;
     * invalidateAll sets it to 2 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    public ReserveBinding(DataBindingComponent bindingComponent, View root) {
        // The two tables are static finals built in the static block lower in the file. That block
        // runs at class initialisation, so both tables exist before this constructor is first
        // called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ReserveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Slot 3 is the included
        // tour_content binding and slot 0 the root RelativeLayout.
        super(bindingComponent, root, 1, (TourContentBinding2) bindings[3], (ImageView) bindings[9], (ProgressBar) bindings[4],
            (RelativeLayout) bindings[0], (RelativeLayout) bindings[5], (ShimmerFrameLayout) bindings[1],
            (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8]     );
        // Registers headerBinding as contained in this binding; the methods below also forward
        // flags and execution to it directly.
        setContainedBinding(this.headerBinding);
        // The block runs only when mapBindings filled slot 2 with the included layout's root view.
        if (bindings[2] != null) {
            final View included_reserve = (View) bindings[2];
            // Looks up the included layout's views; the results are not kept
            ConstraintLayout clAgeLimit = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_age_limit);
            ConstraintLayout clCar = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_car);
            ConstraintLayout clDepartureDate = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_departure_date);
            ConstraintLayout clDestination = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_destination);
            ConstraintLayout clDuration = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_duration);
            ConstraintLayout clFirstRun = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_first_run);
            ConstraintLayout clGroupSize = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_group_size);
            ConstraintLayout clHeaderContent = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_header_content);
            ConstraintLayout clHiking = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_hiking);
            ConstraintLayout clImages = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_images);
            ConstraintLayout clOperator = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_operator);
            ConstraintLayout clPatrols = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_patrols);
            ConstraintLayout clSource = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_source);
            ConstraintLayout clStay = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_stay);
            ConstraintLayout clTiming = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_timing);
            ConstraintLayout clTourPrice = (ConstraintLayout) ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.cl_tour_price);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.divider_reserve);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.iv_photo);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.rv_other_price_person_tablet);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.rv_photos);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.rv_timing_tablet);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.rv_tour_price_person_tablet);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.sl_images);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tabs_info);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_about);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_patrols_title);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_timing_title);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_tour_price_other);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_tour_price_person);
            ViewBindings.findChildViewById(included_reserve, com.mivero.R.id.tv_tour_price_title);
            // This cast throws ClassCastException if the included root is not a LinearLayout,
            // whereas a null from findChildViewById above passes its cast without error.
            LinearLayout root_1 = (LinearLayout) included_reserve;
        }
        this.rlImage.setTag(null);
        this.shimmerView.setTag(null);
        // Registers this binding on the root view under the dataBinding id, after the child views'
        // tags are cleared.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after this flag is cleared, so the child's pending bindings are executed in the
        // same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the child has work, for example after headerBinding.invalidateAll
        // alone, even while this flag is 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidates the child first, so the rebind requested next, whose executeBindings runs
        // the child's bindings, finds it dirty.
        headerBinding.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(10);
        // Include group 0 places the tour_content layout in slot 3, which the constructor casts to
        // TourContentBinding2.
        includedLayouts.setIncludes(0, 
            new String[] {"tour_content"},
            new int[] {3},
            new int[] {com.mivero.R.layout.tour_content});
        viewIdMap = new SparseIntArray();
        // These ids take slots 4–9; for example, fab_goftino lands in slot 9 and is cast to
        // ImageView.
        viewIdMap.put(com.mivero.R.id.pb_main, 4);
        viewIdMap.put(com.mivero.R.id.rl_reserve, 5);
        viewIdMap.put(com.mivero.R.id.tv_price, 6);
        viewIdMap.put(com.mivero.R.id.tv_currency, 7);
        viewIdMap.put(com.mivero.R.id.tv_reserve, 8);
        viewIdMap.put(com.mivero.R.id.fab_goftino, 9);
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
