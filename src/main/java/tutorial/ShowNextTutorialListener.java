/*
 * Event listener that ignores the event string and shows the builder it was given, so one hint's
 * dismissal can trigger the next.
 */
package tutorial;

import app.events.StringEventListener;
import intro.IntroView;

// Chains intro hints: when one is dismissed, the next one shows.
public class ShowNextTutorialListener implements StringEventListener {
    public final IntroView.Builder next;

    public ShowNextTutorialListener(IntroView.Builder next) {
        this.next = next;
    }

    @Override
    public void onEvent(String usageId) {
        next.show();
    }
}
