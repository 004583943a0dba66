package app.admin.presenter;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;

import java.util.ArrayList;

import app.network.callback.ResponseCallback;

/**
 * View that receives filtered check-ins as a list.
 */
public interface CheckInListView extends ResponseCallback {
    void showFilteredCheckIns(ArrayList<FilterCheckInEntity> checkins);
}
