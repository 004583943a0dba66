/*
 * Serves as one of two callbacks, depending on what its three untyped fields hold. As a Consumer
 * it hands each emitted Response to an ApiCallback stored in the third field. As a position
 * callback it removes a checkin from the feed and then asks the presenter's social repository to
 * delete it.
 */
package app.dispatch;

import app.api.ApiCallback;
import app.callbacks.PositionCallback;
import app.checkin2.CheckinsErrorCallback;
import app.checkin2.CheckinsPresenter;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.business.activity.CheckinsActivity;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

public final class CheckinDeleteCallback implements Consumer, PositionCallback {
    /**
     * The fields are typed Object and cast inside each method, so which method may safely be
     * called depends on the runtime types stored here.
     */
    public final Object activity;
    public final int position;
    public final Object checkin;

    public CheckinDeleteCallback(Object activity, int position, Object checkin) {
        this.activity = activity;
        this.position = position;
        this.checkin = checkin;
    }

    /**
     * As a Consumer, the fields must hold a String, a position and an ApiCallback. Otherwise the casts
     * throw.
     */
    @Override public void accept(Object value) throws UnsupportedEncodingException {
        ((ApiCallback) checkin).onResponse((Response) value);
    }

    @Override public void onPositionSelected(int selectedPosition) {
        CheckinsActivity checkinsActivity = (CheckinsActivity) activity;
        int position = this.position;
        CheckinEntity checkinEntity = (CheckinEntity) checkin;
        // A position of -1 or lower skips the local list removal, but the delete request below is
        // still sent.
        if (position > -1) {
            checkinsActivity.feedAdapter.removeEntity(position);
        }
        CheckinsPresenter checkinsPresenter = checkinsActivity.presenter;
        String checkId = checkinEntity.getId();
        checkinsPresenter.socialRepository.adminDeleteCheckin(checkId, selectedPosition, new CheckinsErrorCallback(checkinsPresenter, checkinsPresenter.activity));
    }
}
