// Stand-in for Room's QueryInterceptorStatement (package-private in the served room-runtime): a
// statement that, when run, reports its SQL and bind arguments to the query listener.
package payment;

import java.util.List;

import app.ui.support.TransactionCallback;

/**
 * Only holds these values, while Room's statement also runs its SQL and reports it to the
 * listener.
 */
public final class PendingCallback {
    public final TransactionCallback.QueryListener listener;
    public final String message;
    public final List<Object> details;

    public PendingCallback(TransactionCallback.QueryListener listener, String message, List<Object> details) {
        this.listener = listener;
        this.message = message;
        this.details = details;
    }
}
