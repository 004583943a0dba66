/*
 * Click listener that toggles the extra section of an add-collection activity.
 */
package listeners;

import android.view.View;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

/**
 * Header of the add-collection extra section: opens or closes it.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final AdminAddCollectionActivity activity;
    public final int action;

    public SectionClickListener(AdminAddCollectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored and each click flips the section, so two clicks restore it.
        activity.toggleExtraSection();
    }
}
