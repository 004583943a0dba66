/*
 * Holds the price and room text views of one price row. inflate creates the row from its layout,
 * optionally adds it to parent, and passes it to bind. bind finds tv_price and then tv_room under
 * the root and throws if either is absent, so a returned binding always has both views.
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
 * View binding of a tour price row (the price and the room it is for), on the item_tour_price_indep row.
 */
public final class ItemTourPriceBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView roomView;

    public ItemTourPriceBinding(@NonNull View rootView, @NonNull TextView priceView, @NonNull TextView roomView) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.roomView = roomView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTourPriceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; the row is added below only when
        // attachToParent is true, and parent must then not be null.
        View root = inflater.inflate(R.layout.item_tour_price_indep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTourPriceBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the labeled block, skips the return and falls through to the throw, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.tv_price;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.tv_room;
            TextView roomView = ViewBindings.findChildViewById(rootView, id);
            if (roomView == null) {
                break missingId;
            }
            return new ItemTourPriceBinding(rootView, priceView, roomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a full binding or an
        // exception, never a half-filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
