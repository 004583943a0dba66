/*
 * Data binding for a detail screen whose layout declares no variables. The public constructor
 * calls mapBindings, which walks the root and fills a 51-slot array using the static id-to-index
 * map. The private constructor casts each slot to the type the TourInfoBinding constructor
 * expects. dirtyFlags is the only mutable state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.views.CircleProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class BookDetailBinding3 extends TourInfoBinding {
    /**
     * Maps each view id to its slot in the boundViews array. Slot 0 is not listed here: the
     * constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    /**
     * Nonzero means a bind pass is still due.
     */
    public long dirtyFlags;

    public BookDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // The array size 51 must exceed the highest index in viewIdToIndex, which is 50. For
        // example, R.id.btn_buy maps to 27, so boundViews[27] becomes the Button that is passed
        // first to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, viewIdToIndex));
    }

    private BookDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The order of the casts must match the superclass constructor's parameter order. A slot
        // holding a view of another type throws ClassCastException here. The 0 tells
        // ViewDataBinding there are no observable fields.
        super(bindingComponent, view, 0, (Button) boundViews[27], (CardView) boundViews[8], (ImageView) boundViews[3], (ImageView) boundViews[23], (ImageView) boundViews[5], (ImageView) boundViews[6], (ImageView) boundViews[26], (ImageView) boundViews[9], (ConstraintLayout) boundViews[21], (LinearLayout) boundViews[33], (LinearLayout) boundViews[31], (LinearLayout) boundViews[28], (LinearLayout) boundViews[35], (LinearLayout) boundViews[15], (LinearLayout) boundViews[36], (LinearLayout) boundViews[17], (AppBarLayout) boundViews[1], (CircleProgressBar) boundViews[29], (RatingBar) boundViews[11], (RecyclerView) boundViews[34], (RecyclerView) boundViews[32], (ShimmerFrameLayout) boundViews[37], (View) boundViews[39], (View) boundViews[47], (LinearLayout) boundViews[50], (LinearLayout) boundViews[49], (View) boundViews[45], (View) boundViews[46], (View) boundViews[41], (SwipeRefreshLayout) boundViews[38], (View) boundViews[43], (View) boundViews[42], (View) boundViews[48], (View) boundViews[44], (View) boundViews[40], (SwipeRefreshLayout) boundViews[7], (Toolbar) boundViews[2], (TextView) boundViews[13], (TextView) boundViews[12], (TextView) boundViews[30], (TextView) boundViews[20], (TextView) boundViews[25], (TextView) boundViews[14], (TextView) boundViews[16], (TextView) boundViews[10], (TextView) boundViews[22], (TextView) boundViews[19], (TextView) boundViews[4], (TextView) boundViews[18], (View) boundViews[24]);
        // Starts with every bit set, then invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which executeBindings and hasPendingBindings also read and
        // write.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flag, and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Indices run from 1 to 50, and each is used once. Changing one means changing the
        // matching cast in the private constructor.
        viewIdToIndex.put(R.id.materialup_appbar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.iv_back, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.iv_clear, 5);
        viewIdToIndex.put(R.id.iv_copy, 6);
        viewIdToIndex.put(R.id.swipeRefreshLayout, 7);
        viewIdToIndex.put(R.id.cv_prime, 8);
        viewIdToIndex.put(R.id.iv_prime, 9);
        viewIdToIndex.put(R.id.tv_rate, 10);
        viewIdToIndex.put(R.id.rb_rate, 11);
        viewIdToIndex.put(R.id.tv_comment_count, 12);
        viewIdToIndex.put(R.id.tv_add_comment, 13);
        viewIdToIndex.put(R.id.tv_name, 14);
        viewIdToIndex.put(R.id.ll_publisher, 15);
        viewIdToIndex.put(R.id.tv_publisher, 16);
        viewIdToIndex.put(R.id.ll_translator, 17);
        viewIdToIndex.put(R.id.tv_translator, 18);
        viewIdToIndex.put(R.id.tv_score, 19);
        viewIdToIndex.put(R.id.tv_difficulty, 20);
        viewIdToIndex.put(R.id.ll_bought, 21);
        viewIdToIndex.put(R.id.tv_read, 22);
        viewIdToIndex.put(R.id.iv_book, 23);
        viewIdToIndex.put(R.id.view_read_listen_divider, 24);
        viewIdToIndex.put(R.id.tv_listen, 25);
        viewIdToIndex.put(R.id.iv_play, 26);
        viewIdToIndex.put(R.id.btn_buy, 27);
        viewIdToIndex.put(R.id.ll_percent, 28);
        viewIdToIndex.put(R.id.pb_percent, 29);
        viewIdToIndex.put(R.id.tv_desc, 30);
        viewIdToIndex.put(R.id.ll_images, 31);
        viewIdToIndex.put(R.id.rv_images, 32);
        viewIdToIndex.put(R.id.ll_comments, 33);
        viewIdToIndex.put(R.id.rv_comments, 34);
        viewIdToIndex.put(R.id.ll_progress, 35);
        viewIdToIndex.put(R.id.ll_shimmer, 36);
        viewIdToIndex.put(R.id.shimmer, 37);
        viewIdToIndex.put(R.id.shimmer_swipeRefreshLayout, 38);
        viewIdToIndex.put(R.id.shimmer_cv_prime, 39);
        viewIdToIndex.put(R.id.shimmer_tv_rate, 40);
        viewIdToIndex.put(R.id.shimmer_rb_rate, 41);
        viewIdToIndex.put(R.id.shimmer_tv_comment_count, 42);
        viewIdToIndex.put(R.id.shimmer_tv_add_comment, 43);
        viewIdToIndex.put(R.id.shimmer_tv_name, 44);
        viewIdToIndex.put(R.id.shimmer_ll_publisher, 45);
        viewIdToIndex.put(R.id.shimmer_ll_translator, 46);
        viewIdToIndex.put(R.id.shimmer_ll_bought, 47);
        viewIdToIndex.put(R.id.shimmer_tv_desc, 48);
        viewIdToIndex.put(R.id.shimmer_ll_images, 49);
        viewIdToIndex.put(R.id.shimmer_ll_comments, 50);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change can
        // trigger a rebind.
        return false;
    }
}
