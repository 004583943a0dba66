/*
 * Binds a book detail layout that declares no variables, so the class only finds its views and
 * tracks whether a rebind is due. The static table maps each view id to a slot from 1 to 50. The
 * public constructor has ViewDataBinding.mapBindings walk the view tree into a 51-slot array, and
 * the private constructor casts each slot to its view type and hands the views to the superclass
 * in its parameter order. dirtyFlags is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero, each under the
 * lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.views.CircleProgressBar;
import com.mivero.views.fontIcon.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BookDetailBinding2 extends ListingFragmentBinding {

    /**
     * Id-to-slot table shared by every instance. Slot 0 is not in it; the private constructor
     * reads that slot as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Nonzero means a rebind is pending, which is exactly what hasPendingBindings reports.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.iv_back, 2);
        viewIndexes.put(R.id.tv_title, 3);
        viewIndexes.put(R.id.tv_clear, 4);
        viewIndexes.put(R.id.iv_copy, 5);
        viewIndexes.put(R.id.swipeRefreshLayout, 6);
        viewIndexes.put(R.id.iv_audiobook_page, 7);
        viewIndexes.put(R.id.iv_cover, 8);
        viewIndexes.put(R.id.tv_publisher_title, 9);
        viewIndexes.put(R.id.tv_publisher, 10);
        viewIndexes.put(R.id.tv_rate, 11);
        viewIndexes.put(R.id.rb_rate, 12);
        viewIndexes.put(R.id.tv_comment_count, 13);
        viewIndexes.put(R.id.tv_translator_title, 14);
        viewIndexes.put(R.id.tv_translator, 15);
        viewIndexes.put(R.id.tv_type_title, 16);
        viewIndexes.put(R.id.tv_type, 17);
        viewIndexes.put(R.id.tv_add_comment, 18);
        viewIndexes.put(R.id.ll_bought, 19);
        viewIndexes.put(R.id.tv_read, 20);
        viewIndexes.put(R.id.iv_book, 21);
        viewIndexes.put(R.id.view_read_listen_divider, 22);
        viewIndexes.put(R.id.tv_listen, 23);
        viewIndexes.put(R.id.iv_play, 24);
        viewIndexes.put(R.id.btn_buy, 25);
        viewIndexes.put(R.id.ll_percent, 26);
        viewIndexes.put(R.id.pb_percent, 27);
        viewIndexes.put(R.id.tv_desc_title, 28);
        viewIndexes.put(R.id.tv_desc, 29);
        viewIndexes.put(R.id.cl_images, 30);
        viewIndexes.put(R.id.tv_images_title, 31);
        viewIndexes.put(R.id.rv_images, 32);
        viewIndexes.put(R.id.ll_comments, 33);
        viewIndexes.put(R.id.rv_comments, 34);
        viewIndexes.put(R.id.ll_progress, 35);
        viewIndexes.put(R.id.ll_shimmer, 36);
        viewIndexes.put(R.id.shimmer, 37);
        viewIndexes.put(R.id.shimmer_swipeRefreshLayout, 38);
        viewIndexes.put(R.id.shimmer_cv_prime, 39);
        viewIndexes.put(R.id.shimmer_tv_rate, 40);
        viewIndexes.put(R.id.shimmer_rb_rate, 41);
        viewIndexes.put(R.id.shimmer_tv_comment_count, 42);
        viewIndexes.put(R.id.shimmer_tv_add_comment, 43);
        viewIndexes.put(R.id.shimmer_tv_name, 44);
        viewIndexes.put(R.id.shimmer_ll_publisher, 45);
        viewIndexes.put(R.id.shimmer_ll_translator, 46);
        viewIndexes.put(R.id.shimmer_ll_bought, 47);
        viewIndexes.put(R.id.shimmer_tv_desc, 48);
        viewIndexes.put(R.id.shimmer_ll_images, 49);
        viewIndexes.put(R.id.shimmer_ll_comments, 50);
    }

    public BookDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 51 is the highest slot, 50, plus one. The null argument means the layout
        // has no included layouts to create bindings for.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 51, null, viewIndexes));
    }

    private BookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException. The order must match the superclass parameters; for example, slot 25
        // (btn_buy) goes first as the Button, and swapping two arguments of the same type would
        // compile but bind the wrong view. localFieldCount 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (Button) bindings[25], (ConstraintLayout) bindings[30], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[21], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[24], (ConstraintLayout) bindings[19], (LinearLayout) bindings[33], (LinearLayout) bindings[26], (LinearLayout) bindings[35], (LinearLayout) bindings[36], (CircleProgressBar) bindings[27], (RatingBar) bindings[12], (RecyclerView) bindings[34], (RecyclerView) bindings[32], (ShimmerFrameLayout) bindings[37], (View) bindings[39], (View) bindings[47], (LinearLayout) bindings[50], (LinearLayout) bindings[49], (View) bindings[45], (View) bindings[46], (View) bindings[41], (SwipeRefreshLayout) bindings[38], (View) bindings[43], (View) bindings[42], (View) bindings[48], (View) bindings[44], (View) bindings[40], (SwipeRefreshLayout) bindings[6], (Toolbar) bindings[1], (TextView) bindings[18], (FontTextView) bindings[4], (TextView) bindings[13], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[16], (View) bindings[22]);
        // -1 has every bit set, so the binding reads as pending from the start. The invalidateAll
        // call below then replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // uses to find a binding from its view. The root's plain tag is cleared just before this.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with executeBindings clearing the flags.
            // requestRebind is called after the lock is released, to schedule the pass that runs
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into the views, so a pass only resets the
            // flags to 0.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so the caller learns the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (localFieldCount is 0), so no change ever asks for a
        // rebind.
        return false;
    }
}
