/*
 * Handles banner item actions on the admin radio screen: delete asks for confirmation in an
 * AlertDialog, while move and select do nothing.
 */
package app.listeners5;

import com.mivero.R;
import com.mivero.ui.admin.prime.AdminRadioActivity;

import banner.BannerItem;
import carousel.BannerItemActionListener;

import app.ui.listeners3.DismissDialogListener;

public class RadioDeleteConfirmListener implements BannerItemActionListener {
    public final AdminRadioActivity activity;

    public RadioDeleteConfirmListener(AdminRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position, BannerItem item) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        // "No" uses the shared dismiss listener from app.ui.listeners3. "Yes" hands the position
        // to RadioDeleteDialogListener, which performs the removal.
        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_RADIO);
        builder.setPositiveButton(R.string.yes, new RadioDeleteDialogListener(activity, position));
        androidx.appcompat.app.AlertDialog selectDialog = builder.create();
        selectDialog.show();
    }

    @Override
    public void onMove(int position, BannerItem item) {
    }

    @Override
    public void onSelect(int position, BannerItem item) {
    }
}
