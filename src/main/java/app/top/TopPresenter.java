/*
 * Holds the repositories for the top screen and loads its check-ins page by page into the view.
 * The view field must be set to a TopFragment before any response arrives, because both handlers
 * cast it. Only one check-ins subscription is held at a time: each loadCheckins call disposes the
 * previous one before starting a new request.
 */
package app.top;

import android.view.View;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.top.TopFragment;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TopPresenter {

    /**
     * Assigned from outside. loadCheckins and the callbacks in this package cast it to
     * TopFragment.
     */
    public TopView view;

    /**
     * Subscription of the latest getTopCheckins request, replaced on every loadCheckins call.
     */
    public Disposable checkinsDisposable;

    public MainActivity activity;

    public SharedPrefsRepository prefsRepository;
    public DeviceUtils apiService;
    public SocialRepository socialRepository;
    public BusinessRepository businessRepository;
    public ClipboardRepository clipboardRepository;

    public TopPresenter(SharedPrefsRepository prefsRepository, DeviceUtils apiService, SocialRepository socialRepository, BusinessRepository businessRepository, ClipboardRepository clipboardRepository) {
        this.prefsRepository = prefsRepository;
        this.apiService = apiService;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
        this.clipboardRepository = clipboardRepository;
    }

    /**
     * Requests one page of top check-ins with the given page and pageSize. The first and fourth
     * arguments to getTopCheckins are sent as null.
     */
    public void loadCheckins(Integer businessId, int page, int pageSize) {
        // Cancels the earlier subscription so only the latest request's subscription is kept.
        if (checkinsDisposable != null) checkinsDisposable.dispose();
        checkinsDisposable = socialRepository.getTopCheckins(null, page, pageSize, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                CheckinsResponse response = (CheckinsResponse) data;
                ArrayList<CheckinEntity> checkIns = response.getCheckIns();
                // The progress bar and the pull-to-refresh spinner are cleared first, whatever the
                // page contains.
                TopFragment fragment = (TopFragment) view;
                fragment.progressBar.hide();
                fragment.refreshLayout.setRefreshing(false);
                ExplorerCheckinsAdapter adapter = fragment.checkinsAdapter;
                // A new TopCheckinCallbacks bound to this fragment is set on the adapter on every
                // successful load.
                adapter.checkinCallback = new top.callbacks.TopCheckinCallbacks(fragment);
                // The false flag is passed through to addCheckins on every page load, first page
                // included.
                adapter.addCheckins(checkIns, false);
                // Counted after addCheckins, so an empty page shows the placeholder and a non-empty
                // one hides it.
                if (fragment.checkinsAdapter.getItemCount() == 0) {
                    fragment.placeholder.setVisibility(View.VISIBLE);
                } else {
                    fragment.placeholder.setVisibility(View.GONE);
                }
            }

            // Client errors only stop the loading indicators. The adapter and placeholder keep
            // their previous state, and other errors fall to the ApiCallback defaults.
            @Override
            public void onClientError(int code, BaseResponse err) {
                TopFragment fragment = (TopFragment) view;
                fragment.progressBar.hide();
                fragment.refreshLayout.setRefreshing(false);
            }
        });
    }

}
