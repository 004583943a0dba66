package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for room details. Only the divider, space and three text fields are kept.
 */
public abstract class RoomDetailBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView space;
    @NonNull
    public final TextView tvBathroom;
    @NonNull
    public final TextView tvEquipments;
    @NonNull
    public final TextView tvService;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters clBathroom, clRoomSize, textView, tvRoomSize and textView2 are accepted but
     * not stored.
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
        // The parent receives the root view and localFieldCount unchanged.
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        // space is typed as a TextView, not a Space view.
        this.space = space;
        this.tvBathroom = tvBathroom;
        this.tvEquipments = tvEquipments;
        this.tvService = tvService;
    }
}
