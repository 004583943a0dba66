/*
 * Loads pages of pending follow requests and appends each page to the request screen's adapter.
 * The view field is set from outside and is read only when a response arrives. If no view is
 * attached then, the page is dropped. A request goes out only when the network check passes.
 */
package app.notification;

import app.api.ApiCallback;
import app.media2.DeviceUtils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.domainv2.entities.response.FollowsResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * follow requests view presenter
 */
public class FollowRequestsPresenter {

    public DeviceUtils connectivity;
    public final ProfileRepository profileRepository;
    public RequestView view;

    public FollowRequestsPresenter(SharedPrefsRepository prefsRepository, ProfileRepository profileRepository, DeviceUtils connectivity) {
        this.profileRepository = profileRepository;
        this.connectivity = connectivity;
    }

    /**
     * Asks the profile repository for a page of 20 starting at offset. Offline, nothing is sent.
     */
    public void loadFollowRequests(int offset) {
        if (connectivity.isNetworkAvailable()) {
            profileRepository.getFollowRequests(offset, 20, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    FollowsResponse response = (FollowsResponse) data;
                    RequestView view = FollowRequestsPresenter.this.view;
                    if (view != null) {
                        ArrayList<FollowEntity> requests = response.getRequests();
                        RequestAdapter adapter = ((RequestActivity) view).adapter;
                        Objects.requireNonNull(adapter);
                        if (requests != null && requests.size() != 0) {
                            // The old size is read before addAll so the insert notice starts at
                            // the first new row. For example, 20 existing rows plus 5 new ones
                            // notifies rows 20 to 24.
                            int size = adapter.follows.size();
                            adapter.follows.addAll(requests);
                            adapter.notifyItemRangeInserted(size, requests.size());
                        }
                    }
                }
            });
        } else {
            // Offline, this only asserts that a view is attached. Nothing is shown or retried.
            Objects.requireNonNull(view);
        }
    }
}
