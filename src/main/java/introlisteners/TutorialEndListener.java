/*
 * Ignores the usage id it receives, because onEvent has an empty body.
 */
package introlisteners;

import app.events.StringEventListener;

// Ends a hint sequence: nothing follows the last hint.
public class TutorialEndListener implements StringEventListener {
    @Override
    public void onEvent(String usageId) {
    }
}
