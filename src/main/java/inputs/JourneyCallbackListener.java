/*
 * Receives journey actions from profile screen components and forwards them to the activity's
 * appComponent, which opens the given journey with the reported integer passed through unchanged.
 */
package inputs;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.common.dialog.ChargeUserDialog;
import com.mivero.ui.profile.ProfileActivity;

import app.base.BaseActivity;
import app.callbacks.JourneyActionCallback;
import app.profile.feed.BusinessFilterAdapter;

public final class JourneyCallbackListener implements BusinessFilterAdapter.BusinessFilterListener, JourneyActionCallback, ChargeUserDialog.ChargeCallback {
    public final ProfileActivity activity;

    public JourneyCallbackListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onJourneyAction(JourneyEntity journeyEntity, int i) {
        BaseActivity baseActivity = this.activity;
        int zeroValue = ProfileActivity.ZERO_VALUE;
        // The activity serves both as the holder of appComponent and as the first argument to
        // openJourney.
        baseActivity.appComponent.openJourney(baseActivity, journeyEntity, i);
    }
}
