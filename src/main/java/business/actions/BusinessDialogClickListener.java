/*
 * Handles the positive button of two dialogs, chosen by id. With id 0 the target is a
 * BusinessActivity: the dialog closes, a progress overlay appears, and the business is deleted
 * through the owner call when the signed-in user owns it, or through the admin call otherwise. Any
 * other id treats the target as an EditCheckinActivity. It opens the system app-details screen for
 * this package and then finishes that activity.
 */
package business.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.checkin.EditCheckinActivity;

import java.util.Objects;

import app.base.BaseActivity;
import presenters.AdminBusinessDeleteCallback;
import presenters.BusinessDeleteCallback;
import app.business.callbacks.BusinessPresenter;

public final class BusinessDialogClickListener implements DialogInterface.OnClickListener {

    // 0: delete the business, otherwise: open the app's settings page
    public final int id;

    /**
     * A BusinessActivity for id 0 and an EditCheckinActivity for every other id; if the two are
     * mixed, the cast fails.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.id) {
            case 0: {
                BusinessActivity businessActivity = (BusinessActivity)this.target;
                int defaultValue = BusinessActivity.defaultValue;
                Objects.requireNonNull(businessActivity);
                dialogInterface.dismiss();
                // The progress overlay shows while the delete runs.
                businessActivity.rlProgress.setVisibility(View.VISIBLE);
                // A business with no owner, or one owned by another user, goes to
                // adminDeleteBusiness; an owner id equal to the stored user id picks
                // deleteBusiness instead.
                if (businessActivity.businessDetails.getOwner() == null || !businessActivity.businessDetails.getOwner().getId().equals(businessActivity.presenter.prefs.getMyUserId())) {
                    BusinessPresenter businessPresenter = businessActivity.presenter;
                    String businessId = businessActivity.business.getId();
                    businessPresenter.businessRepository.adminDeleteBusiness(businessId, new AdminBusinessDeleteCallback(businessPresenter));
                } else {
                    BusinessPresenter businessPresenter = businessActivity.presenter;
                    String businessId = businessActivity.business.getId();
                    businessPresenter.businessRepository.deleteBusiness(businessId, new BusinessDeleteCallback(businessPresenter));
                }
                // Asks the system to rebuild the options menu right after the delete request is
                // sent.
                businessActivity.invalidateOptionsMenu();
                return;
            }
        }
        Activity activity = (EditCheckinActivity)this.target;
        int defaultValue = EditCheckinActivity.defaultValue;
        Objects.requireNonNull(activity);
        dialogInterface.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI points the settings screen at this app's own entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
    }

    public BusinessDialogClickListener(BaseActivity baseActivity, int n) {
        this.id = n;
        this.target = baseActivity;
    }
}
