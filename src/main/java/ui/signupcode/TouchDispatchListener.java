/*
 * Shares one touch listener between two screens, with kind choosing the action. Kind 0 hides the
 * keyboard for a sign-up code fragment, and any other kind starts an itinerary adapter's
 * expansion.
 */
package ui.signupcode;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.tour.ItineraryAdapter;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        int i = this.kind;
        if (i == 0) {
            ((SignUpCodeFragment) this.target).activity.hideCurrentKeyboard();
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            return false;
        }
        ItineraryAdapter itineraryAdapter = (ItineraryAdapter) this.target;
        itineraryAdapter.getClass();
        Log.d("", "");
        itineraryAdapter.expansionListener.onExpansionStart();
        // Returning true consumes the touch, so the view does no further handling of this event.
        return true;
    }
}
