/*
 * Serves as one listener object for two adapters, holding the screen as an untyped target plus a
 * kind number; the only callback shown, onUserAction, ignores its arguments.
 */
package routing;

import com.mivero.ui.prime.adapter.HomePrimeAdapter;

import app.ui.adapter.ReviewAdapter;

/**
 * Listener handed to the prime home rows (kind 20) and to the book review list (kind 19); kind
 * selects the screen that target is.
 */
public final class UiEventRelay implements HomePrimeAdapter.ViewListener, ReviewAdapter.ReviewActionListener {
    public final Object target;
    public final int kind;

    public UiEventRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * ReviewAdapter keeps this listener but none of its rows reports a user action through it,
     * so there is nothing to do here.
     */
    @Override
    public void onUserAction(String username, int position) {
    }
}
