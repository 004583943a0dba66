/*
 * Routes a click on the admin add-collection screen to one of two activity handlers, chosen by the
 * kind fixed at construction.
 */
package app.ui.listeners3;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public final class AdminAddCollectionClickListener implements View.OnClickListener {

    public final int kind;
    public final AdminAddCollectionActivity activity;

    public AdminAddCollectionClickListener(AdminAddCollectionActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onJourneyClick. Every other value, negative or above zero, falls to the
        // default branch and runs onTourClick, so kind 1 and kind 7 behave alike.
        switch (kind){
            case 0: {
                int defaultValue = AdminAddCollectionActivity.DEFAULT_VALUE;
                activity.onJourneyClick();
                return;
            }
            default: {
                int defaultValue = AdminAddCollectionActivity.DEFAULT_VALUE;
                activity.onTourClick();
                return;
            }
        }
    }
}
