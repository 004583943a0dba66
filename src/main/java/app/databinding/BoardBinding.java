/*
 * Wires the views of a layout with no binding variables into its ProfileBinding superclass. The
 * public constructor has ViewDataBinding.mapBindings fill a 27-slot array using the viewIndexes
 * table. The private constructor then casts each slot into the super call, turns slot 3 into row
 * references through bindRowViews, and checks that an optional placeholder include holds its
 * required children. Construction ends by tagging the root with this binding and calling
 * invalidateAll, after which dirtyFlags records whether a pass is pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BoardBinding extends ProfileBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slots 0, 1, 2 and 4 have
     * no ID entry here, and slot 3 is the included row.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before any pass;
     * invalidateAll writes 1 and executeBindings writes 0, each under the lock on this.
     */
    public long dirtyFlags = -1L;
    private BoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindingData) {
        // Each argument reads the slot that viewIndexes assigned; for example R.id.iv_second maps
        // to 10, so bindingData[10] becomes the second CircleImageView argument. A null slot is
        // passed on as null, except slot 3, which bindRowViews converts.
        super(bindingComponent, root, 0, (ImageView) bindingData[25], (CircleImageView) bindingData[15], (CircleImageView) bindingData[10], (CircleImageView) bindingData[20], bindRowViews(bindingData), (CardView) bindingData[7], (NestedScrollView) bindingData[6], (RelativeLayout) bindingData[24], (RelativeLayout) bindingData[13], (RelativeLayout) bindingData[5], (RelativeLayout) bindingData[8], (RelativeLayout) bindingData[18], (RecyclerView) bindingData[23], (ShimmerFrameLayout) bindingData[2], (TextView) bindingData[26], (TextView) bindingData[14], (TextView) bindingData[16], (TextView) bindingData[17], (TextView) bindingData[9], (TextView) bindingData[11], (TextView) bindingData[12], (TextView) bindingData[19], (TextView) bindingData[21], (TextView) bindingData[22]);

        ((RelativeLayout) bindingData[0]).setTag(null);
        ((CardView) bindingData[1]).setTag(null);
        // The included placeholder layout, when present, must contain all of its required children.
        if (bindingData[4] != null) {
            View placeholderRoot = (View) bindingData[4];
            // Children are checked in the order iv_first, iv_second, tv_second_name,
            // tv_second_score; the first one missing throws a NullPointerException naming its
            // resource, and the later ones are never looked up.
            View ivFirst = ViewBindings.findChildViewById(placeholderRoot, R.id.iv_first);
            if (ivFirst != null) {
                View ivSecond = ViewBindings.findChildViewById(placeholderRoot, R.id.iv_second);
                if (ivSecond != null) {
                    View tvSecondName = ViewBindings.findChildViewById(placeholderRoot, R.id.tv_second_name);
                    if (tvSecondName != null) {
                        View tvSecondScore = ViewBindings.findChildViewById(placeholderRoot, R.id.tv_second_score);
                        if (tvSecondScore != null) {
                            // This cast throws ClassCastException if the placeholder root is not a
                            // LinearLayout.
                            LinearLayout placeholderLayout = (LinearLayout) placeholderRoot;
                            this.shimmerView.setTag(null);
                            // Storing this binding on the root under R.id.dataBinding and then
                            // invalidating happens on both successful exits of the constructor.
                            root.setTag(R.id.dataBinding, this);
                            this.invalidateAll();
                            // Returning here keeps the finishing steps below from running a second
                            // time.
                            return;
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(placeholderRoot.getResources().getResourceName(R.id.tv_second_score)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(placeholderRoot.getResources().getResourceName(R.id.tv_second_name)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(placeholderRoot.getResources().getResourceName(R.id.iv_second)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(placeholderRoot.getResources().getResourceName(R.id.iv_first)));
        }

        // Reached only when slot 4 is null; these are the same finishing steps as on the
        // placeholder path.
        this.shimmerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Binds the included "my item" row, or returns null when the layout has none.
    private static RowViewRefs bindRowViews(Object[] bindingData) {
        // Slot 3 holds the row root, which is cast to LinearLayout before any child lookup, so a
        // root of another type fails with ClassCastException.
        if (bindingData[3] != null) {
            View rowRoot = (View) bindingData[3];
            LinearLayout rowLayout = (LinearLayout) rowRoot;
            // Looks up iv_profile, tv_name, tv_rank and tv_score in that order; the first one
            // missing throws a NullPointerException carrying its resource name.
            ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rowRoot, R.id.iv_profile);
            if (ivProfile != null) {
                TextView tvName = (TextView) ViewBindings.findChildViewById(rowRoot, R.id.tv_name);
                if (tvName != null) {
                    TextView tvRank = (TextView) ViewBindings.findChildViewById(rowRoot, R.id.tv_rank);
                    if (tvRank != null) {
                        TextView tvScore = (TextView) ViewBindings.findChildViewById(rowRoot, R.id.tv_score);
                        if (tvScore != null) {
                            // The same LinearLayout is passed as both of the first two arguments.
                            return new RowViewRefs(rowLayout, rowLayout, ivProfile, tvName, tvRank, tvScore);
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(rowRoot.getResources().getResourceName(R.id.tv_score)));
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(rowRoot.getResources().getResourceName(R.id.tv_rank)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(rowRoot.getResources().getResourceName(R.id.tv_name)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(rowRoot.getResources().getResourceName(R.id.iv_profile)));
        }

        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Called after the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate, so a pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.layout_board_item_my, 3);
        viewIndexes.put(R.id.rl_main, 5);
        viewIndexes.put(R.id.nsv_board, 6);
        viewIndexes.put(R.id.ll_all, 7);
        viewIndexes.put(R.id.rl_second, 8);
        viewIndexes.put(R.id.tv_second, 9);
        viewIndexes.put(R.id.iv_second, 10);
        viewIndexes.put(R.id.tv_second_name, 11);
        viewIndexes.put(R.id.tv_second_score, 12);
        viewIndexes.put(R.id.rl_first, 13);
        viewIndexes.put(R.id.tv_first, 14);
        viewIndexes.put(R.id.iv_first, 15);
        viewIndexes.put(R.id.tv_first_name, 16);
        viewIndexes.put(R.id.tv_first_score, 17);
        viewIndexes.put(R.id.rl_third, 18);
        viewIndexes.put(R.id.tv_third, 19);
        viewIndexes.put(R.id.iv_third, 20);
        viewIndexes.put(R.id.tv_third_name, 21);
        viewIndexes.put(R.id.tv_third_score, 22);
        viewIndexes.put(R.id.rv_board, 23);
        viewIndexes.put(R.id.rl_empty, 24);
        viewIndexes.put(R.id.iv_empty, 25);
        viewIndexes.put(R.id.tv_empty, 26);
    }

    public BoardBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one more than the highest index (26) in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers a local field count of 0, so there are no observables and no
        // change is ever reported.
        return false;
    }
}
