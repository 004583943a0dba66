/*
 * Holds the three text views of a destination row, found under a given root. inflate builds the
 * row from its layout, optionally adds it to parent, and calls bind. bind looks up each required
 * child in turn and either returns a complete binding or throws an exception naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;

/**
 * View binding of a tour destination row (item_tour_destination): its label, place name and transport.
 */
public final class ItemDestinationBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView destinationView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView vehicleView;

    public ItemDestinationBinding(@NonNull View rootView, @NonNull TextView destinationView, @NonNull TextView titleView, @NonNull TextView vehicleView) {
        this.rootView = rootView;
        this.destinationView = destinationView;
        this.titleView = titleView;
        this.vehicleView = vehicleView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies the root's layout params without adding it; the
        // add happens just below, only when the flag is true.
        View root = inflater.inflate(R.layout.item_tour_destination, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDestinationBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.tv_destination;
            TextView destinationView = ViewBindings.findChildViewById(rootView, id);
            if (destinationView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_car;
            TextView vehicleView = ViewBindings.findChildViewById(rootView, id);
            if (vehicleView == null) {
                break missingId;
            }
            return new ItemDestinationBinding(rootView, destinationView, titleView, vehicleView);
        }
        // For example, if tv_title is absent, id still holds R.id.tv_title when the block is left,
        // and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
