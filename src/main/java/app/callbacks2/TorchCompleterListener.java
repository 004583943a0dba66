/*
 * Does one of two jobs, and which one depends on how it is called. As a future resolver, the
 * target is a torch controller: it swaps in the new completer and target state under the
 * controller's lock. It then queues the torch change on the camera control's executor, publishes
 * the new state, and fails any earlier pending request. As a location listener, the target is a
 * search-map presenter: it centres the map on the fix and, when the flag is set, starts a search
 * there.
 */
package app.callbacks2;

import androidx.lifecycle.MutableLiveData;

import com.mivero.ui.search_map.SearchMapActivity;
import com.google.android.gms.maps.model.LatLng;

import app.dispatch2.CameraControl;
import app.searchmap.SearchMapPresenter;
import app.searchmap.SearchMapTarget;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import helpers.Threads;
import app.media2.LatLngListener;

public final class TorchCompleterListener implements CallbackToFutureAdapter.Resolver, LatLngListener {
    /**
     * Serves as the requested torch state in attachCompleter and as the start-search switch in
     * onLatLng.
     */
    public final boolean enableTorch;
    public final Object target;

    public TorchCompleterListener(Object target, boolean enableTorch) {
        this.target = target;
        this.enableTorch = enableTorch;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TorchController torchController = (TorchController) this.target;
        boolean enable = this.enableTorch;
        CallbackToFutureAdapter.Completer<Void> previousCompleter;
        // Swapping the completer and queueing the change in one locked block keeps the stored
        // completer matched to the last state sent.
        synchronized (torchController.lock) {
            previousCompleter = torchController.enableTorchCompleter;
            if (previousCompleter == null) {
                previousCompleter = null;
            }
            torchController.enableTorchCompleter = completer;
            torchController.targetTorchEnabled = enable;
            LikesCallback likesCallback = torchController.cameraControl;
            likesCallback.executor.execute(new CollectionPager(likesCallback, enable));
        }
        MutableLiveData<Integer> mutableLiveData = torchController.torchState;
        Integer numValueOf = Integer.valueOf(enable ? 1 : 0);
        // LiveData needs setValue on the main thread; other threads use postValue, which delivers
        // later on the main thread.
        if (Threads.isMainThread()) {
            mutableLiveData.setValue(numValueOf);
        } else {
            mutableLiveData.postValue(numValueOf);
        }
        // The replaced request is failed only after the lock is released and the new state is
        // published.
        if (previousCompleter != null) {
            previousCompleter.setException(new CameraControl.ControlCanceledException("There is a new enableTorch being set"));
        }
        // The returned text serves as the future's debug label, for example "enableTorch: true".
        return "enableTorch: " + this.enableTorch;
    }

    @Override
    public void onLatLng(LatLng latLng) {
        SearchMapPresenter searchMapPresenter = (SearchMapPresenter) this.target;
        boolean startSearch = this.enableTorch;
        SearchMapTarget searchMapTarget = searchMapPresenter.mapTarget;
        // Without an attached map target the fix is ignored.
        if (searchMapTarget != null) {
            SearchMapActivity searchMapActivity = (SearchMapActivity) searchMapTarget;
            try {
                // Moves the camera to the fix at zoom 15 and stores the resulting centre. It
                // clears old suggestions and keeps the fix as pending.
                searchMapActivity.mapPresenter.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                searchMapActivity.mapCenter = searchMapActivity.mapPresenter.getCameraPosition().target;
                searchMapActivity.suggestAdapter.clear();
                searchMapActivity.pendingLatLng = latLng;
                if (startSearch) {
                    // The search uses the camera centre, not the raw fix, with 0 and 15 as its
                    // numeric arguments.
                    searchMapActivity.searchController.search(searchMapActivity.mapPresenter.getCameraPosition().target, 0, 15, searchMapActivity.query, false);
                }
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }
}
