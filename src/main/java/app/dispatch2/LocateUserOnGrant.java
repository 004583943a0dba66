/*
 * Re-runs the search map presenter's locateUser with the showAll flag the task was created with,
 * so the retried call keeps the caller's choice.
 */
package app.dispatch2;

import app.searchmap.SearchMapPresenter;

/**
 * Runs once the location permission is granted on the search map: locating the user starts again,
 * now with the permission.
 */
public final class LocateUserOnGrant implements Runnable {
    public final SearchMapPresenter presenter;
    public final boolean showAll;

    public LocateUserOnGrant(SearchMapPresenter presenter, boolean showAll) {
        this.presenter = presenter;
        this.showAll = showAll;
    }

    @Override
    public void run() {
        presenter.locateUser(showAll);
    }
}
