/*
 * Runs after a delete reason is picked for a checkin on the business screen. It removes the
 * checkin from the feed right away and then asks the server to delete it as an admin with the
 * chosen reason index. The list is updated without waiting for the reply.
 */
package business.actions;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;

import java.util.Objects;

import app.callbacks.PositionCallback;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.QuietErrorCallback;

public final class CheckinDeleteCallback
implements PositionCallback {
    public final BusinessActivity activity;
    public final int position;
    public final CheckinEntity checkin;

    @Override
    public final void onPositionSelected(int n) {
        BusinessActivity businessActivity = this.activity;
        int position = this.position;
        CheckinEntity checkinEntity = this.checkin;
        BusinessFeedAdapter businessFeedAdapter = businessActivity.feedAdapter;
        Objects.requireNonNull(businessFeedAdapter);
        // A negative position skips the local removal, and only the server call is made.
        if (position >= 0) {
            try {
                businessFeedAdapter.checkins.remove(position);
                businessFeedAdapter.notifyItemRemoved(position);
            }
            catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                indexOutOfBoundsException.printStackTrace();
            }
        }
        BusinessPresenter businessPresenter = businessActivity.presenter;
        String checkinId = checkinEntity.getId();
        // The selected reason index is sent as the second argument of the admin delete call.
        businessPresenter.socialRepository.adminDeleteCheckin(checkinId, n, new QuietErrorCallback(businessPresenter));
    }

    public CheckinDeleteCallback(BusinessActivity businessActivity, int n, CheckinEntity checkinEntity) {
        this.activity = businessActivity;
        this.position = n;
        this.checkin = checkinEntity;
    }
}
