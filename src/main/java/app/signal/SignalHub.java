/*
 * Holds only the nested Receiver interface, and the private constructor keeps the class from being
 * instantiated.
 */
package app.signal;

// Signals without arguments between the home screen's tutorial bubbles.
public final class SignalHub {

    private SignalHub() {
    }

    /** Something that acts when it is signalled (the next tutorial bubble shows itself). */
    public interface Receiver {
        void onSignal();
    }
}
