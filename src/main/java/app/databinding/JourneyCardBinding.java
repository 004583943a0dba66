/*
 * Binds a story card layout that includes one other layout and declares no variables. The static
 * tables describe 25 slots: slot 1 receives the binding of the journey_share_layout included
 * inside the root at slot 0, and slots 2 to 24 hold views found by id. The private constructor
 * casts each slot for the superclass, registers cardInfo, a ViewDataBinding field from the
 * superclass, as a contained binding, and then marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirtyFlags and then pass
 * the same work to cardInfo, so the two bindings are invalidated, checked and run together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.AddJourneyReact;
import com.mivero.views.AutoResizeTextView;
import com.mivero.views.storyView.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class JourneyCardBinding extends StoryViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        // Sized 25 to match the slot array. setIncludes records that the view at index 0 contains
        // journey_share_layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"journey_share_layout"}, new int[]{1}, new int[]{R.layout.journey_share_layout});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rl_checkin, 2);
        viewIndexes.put(R.id.iv_cover, 3);
        viewIndexes.put(R.id.reverse, 4);
        viewIndexes.put(R.id.skip, 5);
        viewIndexes.put(R.id.view_post, 6);
        viewIndexes.put(R.id.rl_header, 7);
        viewIndexes.put(R.id.iv_profile, 8);
        viewIndexes.put(R.id.name_holder, 9);
        viewIndexes.put(R.id.tv_name, 10);
        viewIndexes.put(R.id.tv_time, 11);
        viewIndexes.put(R.id.ll_business, 12);
        viewIndexes.put(R.id.ll_location, 13);
        viewIndexes.put(R.id.iv_location_icon, 14);
        viewIndexes.put(R.id.tv_place, 15);
        viewIndexes.put(R.id.iv_map, 16);
        viewIndexes.put(R.id.ll_share_journey, 17);
        viewIndexes.put(R.id.storiesProgressView, 18);
        viewIndexes.put(R.id.ll_story, 19);
        viewIndexes.put(R.id.ll_story_content, 20);
        viewIndexes.put(R.id.video_view, 21);
        viewIndexes.put(R.id.iv_story, 22);
        viewIndexes.put(R.id.tv_desc, 23);
        viewIndexes.put(R.id.ta_add_react, 24);
    }

    public JourneyCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, viewIndexes));
    }

    private JourneyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, against 0 in the bindings that have no include. Slot 1 is
        // cast to IconInputBinding, so the binding class created for journey_share_layout must be
        // that type or a subclass of it.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[16], (CircleImageView) bindings[8], (ImageView) bindings[22], (IconInputBinding) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (RelativeLayout) bindings[19], (RelativeLayout) bindings[20], (LinearLayout) bindings[9], (View) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7], (View) bindings[5], (StoriesProgressView) bindings[18], (AddJourneyReact) bindings[24], (TextView) bindings[23], (TextView) bindings[10], (AutoResizeTextView) bindings[15], (TextView) bindings[11], (PlayerView) bindings[21], (View) bindings[6]);
        this.dirtyFlags = -1;
        // The included share layout is contained by this binding.
        ViewDataBinding viewDataBinding = this.cardInfo;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 2, not the 1 used by the bindings whose localFieldCount is 0. The
            // included binding is invalidated next, so both bindings request a fresh pass.
            this.dirtyFlags = 2;
        }
        this.cardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so a pending included binding counts even
        // when this binding's own flags are 0.
        if (this.cardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, this method passes the execution on to the included
        // binding (executeBindingsOn: the contained binding's executePendingBindings would hand
        // back to this binding mid-run and request another frame, forever).
        executeBindingsOn(this.cardInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The one local field never triggers a rebind through this method.
        return false;
    }
}
