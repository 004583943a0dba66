/*
 * Binds the main screen layout: a DrawerLayout root holding a non-swipeable pager, a navigation
 * row of five entries (home, explorer, tour, search, notification), each with a container, icon
 * and label, a notification dot, an add-comment bar and two call-to-action layouts. The
 * constructor maps 22 slots and passes every one of them, root included, to MainDrawerBinding,
 * then tags the root and marks the binding dirty. No variables or observable fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class MainNavBinding extends MainDrawerBinding {
    /**
     * -1 is nonzero, so a pending rebind is reported from construction on.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the drawer root, so the 21 ids take slots 1 to 21 and mapBindings is asked for
        // 22 slots.
        VIEW_IDS.put(R.id.pager, 1);
        VIEW_IDS.put(R.id.ll_nav, 2);
        VIEW_IDS.put(R.id.ll_home, 3);
        VIEW_IDS.put(R.id.iv_home, 4);
        VIEW_IDS.put(R.id.tv_home, 5);
        VIEW_IDS.put(R.id.ll_explorer, 6);
        VIEW_IDS.put(R.id.iv_explorer, 7);
        VIEW_IDS.put(R.id.tv_explorer, 8);
        VIEW_IDS.put(R.id.ll_tour, 9);
        VIEW_IDS.put(R.id.iv_tour, 10);
        VIEW_IDS.put(R.id.tv_tour, 11);
        VIEW_IDS.put(R.id.ll_search, 12);
        VIEW_IDS.put(R.id.iv_search, 13);
        VIEW_IDS.put(R.id.tv_search, 14);
        VIEW_IDS.put(R.id.ll_notification, 15);
        VIEW_IDS.put(R.id.iv_notification, 16);
        VIEW_IDS.put(R.id.tv_notification, 17);
        VIEW_IDS.put(R.id.tv_notif_dot, 18);
        VIEW_IDS.put(R.id.ta_after_checkin, 19);
        VIEW_IDS.put(R.id.ta_add_comment, 20);
        VIEW_IDS.put(R.id.ta_rate_checkin, 21);
    }

    public MainNavBinding(DataBindingComponent component, View root) {

        this(component, root, ViewDataBinding.mapBindings(component, root, 22,
                null, VIEW_IDS));
    }

    private MainNavBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow MainDrawerBinding's parameter order, not slot order: the ImageViews
        // come as explorer (7), home (4), notification (16), search (13), tour (10), and the
        // LinearLayouts start with explorer (6), home (3), then the row ll_nav (2).
        super(component, root,
                0, (androidx.drawerlayout.widget.DrawerLayout) objects[0], (android.widget.ImageView) objects[7],
                (android.widget.ImageView) objects[4], (android.widget.ImageView) objects[16], (android.widget.ImageView) objects[13], (android.widget.ImageView) objects[10],
                (android.widget.LinearLayout) objects[6], (android.widget.LinearLayout) objects[3], (android.widget.LinearLayout) objects[2], (android.widget.LinearLayout) objects[15], (android.widget.LinearLayout) objects[12], (android.widget.LinearLayout) objects[9],
                (com.mivero.views.NonSwipeableViewPager) objects[1], (com.mivero.views.AddCommentBar) objects[20], (com.mivero.views.CallToActionLayout) objects[19], (com.mivero.views.CallToActionLayout) objects[21], (android.widget.TextView) objects[8], (android.widget.TextView) objects[5], (android.widget.TextView) objects[18], (android.widget.TextView) objects[17], (android.widget.TextView) objects[14],
                (android.widget.TextView) objects[11]);
        // Clears the drawer's plain view tag; the binding itself is stored under the separate
        // R.id.dataBinding key.
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
