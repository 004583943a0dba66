/*
 * Ignores the usage id and posts a new ShowMainPageTutorial event on the default bus each time it
 * fires.
 */
package listeners;

import app.events.StringEventListener;

import com.mivero.domainv2.events.ShowMainPageTutorial;

import org.greenrobot.eventbus.EventBus;

// After the last home bubble the main screen's own hints follow (MainActivity listens for the event).
public class LastTutorialListener implements StringEventListener {
    @Override
    public void onEvent(String usageId) {
        EventBus.getDefault().post(new ShowMainPageTutorial());
    }
}
