/*
 * Click handler that calls toggleCoverSection on the admin activity on every tap.
 */
package listeners;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

/**
 * Header of the add-collection cover section: opens or closes it.
 */
public final class LabelClickListener implements View.OnClickListener {
    public final AdminAddCollectionActivity activity;
    public final int action;

    public LabelClickListener(AdminAddCollectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Each tap flips the section, so two taps leave it as it was.
        activity.toggleCoverSection();
    }
}
