/*
 * Bridges string events to a SignalHub.Receiver, signalling the target on every event without its
 * string.
 */
package app.relay;

import app.events.StringEventListener;
import app.signal.SignalHub;

public class StringCallbackRelayG implements StringEventListener {
    public final SignalHub.Receiver target;

    public StringCallbackRelayG(SignalHub.Receiver target) {
        this.target = target;
    }

    @Override
    public void onEvent(String item) {
        target.onSignal();
    }
}
