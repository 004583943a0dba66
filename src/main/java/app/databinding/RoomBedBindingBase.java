/*
 * Holds the divider, bed text and room text views of a layout for a binding subclass, which
 * supplies them to the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomBedBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvBed;
    @NonNull
    public final TextView tvRoom;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoomBedBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                              final View divider,
                              final TextView tvBed,
                              final TextView tvRoom) {
        // The superclass receives the root view and field count before the three final view fields
        // are assigned.
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.tvBed = tvBed;
        this.tvRoom = tvRoom;
    }
}
