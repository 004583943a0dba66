/*
 * Any event received calls show() on the builder given at construction, and the usage id string is
 * never read.
 */
package app.relay;

import app.events.StringEventListener;
import app.hint.HintOverlay;

// Shows the next leaderboard tab hint once the previous one is dismissed.
public class CompetitionHintListener implements StringEventListener {
    public final HintOverlay.Builder next;

    public CompetitionHintListener(HintOverlay.Builder next) {
        this.next = next;
    }

    @Override
    public void onEvent(String usageId) {
        next.show();
    }
}
