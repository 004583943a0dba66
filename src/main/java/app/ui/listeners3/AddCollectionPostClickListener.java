/*
 * Click handler for the add-collection screen, with its behaviour chosen by an action code. Action
 * 0 runs the activity's post-click handling. Any other value opens migration selection,
 * preselecting the prime migrations the migrations adapter already holds.
 */
package app.ui.listeners3;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public final class AddCollectionPostClickListener implements View.OnClickListener {
    public final int action;
    public final AdminAddCollectionActivity activity;

    public AddCollectionPostClickListener(AdminAddCollectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                activity.appComponent.selectMigrations(activity, activity.migrationsAdapter.getPrimeMigrations());
                return;
            }
            case 0: {
                activity.onPostClick();
                return;
            }
        }
    }
}
