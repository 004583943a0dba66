/*
 * Immutable holder of a single QueryListener.
 */
package app.ui.support;

import java.util.List;

/**
 * Room's query-logging database wrapper: each statement it runs (transaction steps included) is
 * reported to listener with its bind arguments.
 */
public final class TransactionCallback {

    /**
     * Set once in the constructor; this one listener gets every report.
     */
    public final QueryListener listener;

    public TransactionCallback(QueryListener listener) {
        this.listener = listener;
    }

    public interface QueryListener {

        /**
         * Receives each statement's SQL text and its bind arguments in order.
         */
        void onResult(String sql, List<Object> args);
    }
}
