/*
 * Click handler for the add-collection screen, with its behaviour chosen by an action code. Action
 * 0 runs the activity's user-click handling. Any other value opens prime selection, preselecting
 * the primes the primes adapter already holds.
 */
package app.ui.listeners3;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public final class AddCollectionUserClickListener implements View.OnClickListener {
    public final int action;
    public final AdminAddCollectionActivity activity;

    public AddCollectionUserClickListener(AdminAddCollectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                activity.appComponent.selectPrimes(activity, activity.primesAdapter.getPrimes());
                return;
            }
            case 0: {
                activity.onUserClick();
                return;
            }
        }
    }
}
