/*
 * Keeps a divider and four TextViews from a room-details layout under ordinal names for a binding
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomDetailBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The fields take these arguments: dividerView from divider, firstText from space, secondText
     * from tvBathroom, thirdText from tvEquipments and fourthText from tvService. The ordinals
     * follow this mapping, not the argument positions; for example, thirdText comes from the
     * seventh view argument.
     */
    public RoomDetailBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                 final ConstraintLayout clBathroom,
                                 final ConstraintLayout clRoomSize,
                                 final View divider,
                                 final TextView space,
                                 final TextView tvBathroom,
                                 final TextView textView,
                                 final TextView tvEquipments,
                                 final TextView tvRoomSize,
                                 final TextView tvService,
                                 final TextView textView2) {
        // Each final field is assigned once, after the superclass has taken the root view and
        // localFieldCount.
        super(bindingComponent, view, localFieldCount);
        this.dividerView = divider;
        this.firstText = space;
        this.secondText = tvBathroom;
        this.thirdText = tvEquipments;
        this.fourthText = tvService;
    }
}
