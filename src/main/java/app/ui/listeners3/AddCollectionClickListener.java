/*
 * Click handler for the add-collection screen, with its behaviour fixed by the action code given
 * at construction. Action 0 toggles the content section. Any other value opens tour selection,
 * preselecting the tours the tours adapter already holds.
 */
package app.ui.listeners3;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public final class AddCollectionClickListener implements View.OnClickListener {
    public final int action;
    public final AdminAddCollectionActivity activity;

    public AddCollectionClickListener(AdminAddCollectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                activity.appComponent.selectTours(activity, activity.toursAdapter.getTours());
                return;
            }
            case 0: {
                activity.toggleContentSection();
                return;
            }
        }
    }
}
