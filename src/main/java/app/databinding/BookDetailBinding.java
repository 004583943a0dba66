/*
 * Builds the view binding for a layout of 50 identified views plus a root, each held by the
 * HomeScreenBinding base. The constructor maps views by resource ID into slots, casts each one and
 * passes them up, then registers itself on the root and marks itself dirty. The layout has no
 * variables, so a binding pass only clears mDirtyFlags. That lock-guarded flag is the only state
 * the methods share: -1 at field init, 1 after invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.views.CircleProgressBar;
import com.mivero.views.fontIcon.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class BookDetailBinding extends HomeScreenBinding{
    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns; slot 0 is the
     * root, so IDs start at 1. For example R.id.btn_buy maps to 27, and bindings[27] is cast to
     * Button and passed first to the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.materialup_appbar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_title, 4);
        VIEWS_WITH_IDS.put(R.id.tv_clear, 5);
        VIEWS_WITH_IDS.put(R.id.iv_copy, 6);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 7);
        VIEWS_WITH_IDS.put(R.id.cv_prime, 8);
        VIEWS_WITH_IDS.put(R.id.iv_prime, 9);
        VIEWS_WITH_IDS.put(R.id.tv_rate, 10);
        VIEWS_WITH_IDS.put(R.id.rb_rate, 11);
        VIEWS_WITH_IDS.put(R.id.tv_comment_count, 12);
        VIEWS_WITH_IDS.put(R.id.tv_add_comment, 13);
        VIEWS_WITH_IDS.put(R.id.tv_name, 14);
        VIEWS_WITH_IDS.put(R.id.ll_publisher, 15);
        VIEWS_WITH_IDS.put(R.id.tv_publisher, 16);
        VIEWS_WITH_IDS.put(R.id.ll_translator, 17);
        VIEWS_WITH_IDS.put(R.id.tv_translator, 18);
        VIEWS_WITH_IDS.put(R.id.tv_score, 19);
        VIEWS_WITH_IDS.put(R.id.tv_difficulty, 20);
        VIEWS_WITH_IDS.put(R.id.ll_bought, 21);
        VIEWS_WITH_IDS.put(R.id.tv_read, 22);
        VIEWS_WITH_IDS.put(R.id.iv_book, 23);
        VIEWS_WITH_IDS.put(R.id.view_read_listen_divider, 24);
        VIEWS_WITH_IDS.put(R.id.tv_listen, 25);
        VIEWS_WITH_IDS.put(R.id.iv_play, 26);
        VIEWS_WITH_IDS.put(R.id.btn_buy, 27);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 28);
        VIEWS_WITH_IDS.put(R.id.ll_percent, 29);
        VIEWS_WITH_IDS.put(R.id.pb_percent, 30);
        VIEWS_WITH_IDS.put(R.id.ll_images, 31);
        VIEWS_WITH_IDS.put(R.id.rv_images, 32);
        VIEWS_WITH_IDS.put(R.id.ll_comments, 33);
        VIEWS_WITH_IDS.put(R.id.rv_comments, 34);
        VIEWS_WITH_IDS.put(R.id.ll_progress, 35);
        VIEWS_WITH_IDS.put(R.id.ll_shimmer, 36);
        VIEWS_WITH_IDS.put(R.id.shimmer, 37);
        VIEWS_WITH_IDS.put(R.id.shimmer_swipeRefreshLayout, 38);
        VIEWS_WITH_IDS.put(R.id.shimmer_cv_prime, 39);
        VIEWS_WITH_IDS.put(R.id.shimmer_tv_rate, 40);
        VIEWS_WITH_IDS.put(R.id.shimmer_rb_rate, 41);
        VIEWS_WITH_IDS.put(R.id.shimmer_tv_comment_count, 42);
        VIEWS_WITH_IDS.put(R.id.shimmer_tv_add_comment, 43);
        VIEWS_WITH_IDS.put(R.id.shimmer_tv_name, 44);
        VIEWS_WITH_IDS.put(R.id.shimmer_ll_publisher, 45);
        VIEWS_WITH_IDS.put(R.id.shimmer_ll_translator, 46);
        VIEWS_WITH_IDS.put(R.id.shimmer_ll_bought, 47);
        VIEWS_WITH_IDS.put(R.id.shimmer_tv_desc, 48);
        VIEWS_WITH_IDS.put(R.id.shimmer_ll_images, 49);
        VIEWS_WITH_IDS.put(R.id.shimmer_ll_comments, 50);
    }
    /**
     * Nonzero means a rebind is pending. It starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public BookDetailBinding(DataBindingComponent _bindingComponent, View root) {
        // The count 51 is one more than the highest index in VIEWS_WITH_IDS (50), so the root and
        // every mapped view get a slot; null means no included layouts are mapped.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 51, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private BookDetailBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // during construction. Arguments follow the superclass parameter order, not slot order, so
        // adding a view means changing VIEWS_WITH_IDS, the slot count and this list together.
        super(_bindingComponent, root, 0, (Button) bindings[27], (CardView) bindings[8], (ImageView) bindings[3],
                (ImageView) bindings[23], (ImageView) bindings[6], (ImageView) bindings[26], (ImageView) bindings[9],
                (ConstraintLayout) bindings[21], (LinearLayout) bindings[33], (LinearLayout) bindings[31],
                (LinearLayout) bindings[29], (LinearLayout) bindings[35], (LinearLayout) bindings[15],
                (LinearLayout) bindings[36], (LinearLayout) bindings[17], (AppBarLayout) bindings[1],
                (CircleProgressBar) bindings[30], (RatingBar) bindings[11], (RecyclerView) bindings[34],
                (RecyclerView) bindings[32], (ShimmerFrameLayout) bindings[37], (View) bindings[39],
                (View) bindings[47], (LinearLayout) bindings[50], (LinearLayout) bindings[49], (View) bindings[45],
                (View) bindings[46], (View) bindings[41], (SwipeRefreshLayout) bindings[38], (View) bindings[43],
                (View) bindings[42], (View) bindings[48], (View) bindings[44], (View) bindings[40],
                (SwipeRefreshLayout) bindings[7], (Toolbar) bindings[2], (TextView) bindings[13],
                (FontTextView) bindings[5], (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[20],
                (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[10],
                (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[4], (TextView) bindings[18],
                (View) bindings[24]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding under the R.id.dataBinding key so it can be found from the root
        // view; keyed tags are kept apart from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // Must come last, after every view field is set, because it schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll on another thread; with
        // no variables there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock; requestRebind is the ViewDataBinding hook that schedules a later
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0.
        return false;
    }
}
