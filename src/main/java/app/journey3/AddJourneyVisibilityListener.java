/*
 * Hides the on-screen keyboard through the host fragment's activity and clears focus from the
 * add-journey input whenever the add-journey view reports that it became hidden; other visibility
 * values are ignored.
 */
package app.journey3;

import com.mivero.views.AddJourneyReact;

public final class AddJourneyVisibilityListener
        implements AddJourneyReact.VisibilityListener, AddJourneyReact.VisibilityStateListener {

    public final JourneyFragment host;

    public AddJourneyVisibilityListener(JourneyFragment host) {
        this.host = host;
    }

    @Override
    public void onVisibilityChanged(AddJourneyReact.Visibility visibility) {
        if (visibility == AddJourneyReact.Visibility.HIDDEN) {
            host.activity.hideCurrentKeyboard();
            host.binding.addJourneyReact.input.clearFocus();
        }
    }
}
