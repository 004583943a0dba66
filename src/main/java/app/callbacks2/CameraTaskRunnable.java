/*
 * Runs one of several small deferred jobs, chosen by an integer code, on the two objects given at
 * construction. The jobs are: applying a camera crop region, retiring a use case, releasing a
 * camera renderer, delivering a saved image Uri, waiting for a surface to terminate, saving a
 * national card picture, or clearing a search box. The code and both objects are fixed when the
 * instance is built, so the same job runs every time run() is called on any thread or executor it
 * is posted to. The runtime types of the objects must match the casts in the case for that code,
 * or run() throws ClassCastException.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.account.FileDownloadTask;
import app.account.NoopCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.dispatch2.AppConfig;
import app.dispatch2.ItemModel;
import cameracore.UriDispatcher;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.admin.migration.SelectionMigrationActivity;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class CameraTaskRunnable implements Runnable {
    // Selects which of the tasks below this runnable performs
    public final int taskType;
    /**
     * Receiver of the task; the case chosen by taskType casts it to the object it acts on.
     */
    public final Object object;
    /**
     * Argument of the task, such as a crop Rect, a use case, a Completer, a Uri, a stack trace or
     * a query string, cast according to the case.
     */
    public final Object object2;

    public CameraTaskRunnable(Object obj, Object obj2, int taskType) {
        this.taskType = taskType;
        this.object = obj;
        this.object2 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                LikesCallback control = (LikesCallback) this.object;
                // The crop Rect is stored on the control before applyCropRegion() is called with
                // no arguments, so the Rect must be in place before that call.
                control.cropRegion = (Rect) this.object2;
                control.applyCropRegion();
                return;
            case 1:
                NotificationRenderer renderer = (NotificationRenderer) this.object;
                ItemModel useCase = (ItemModel) this.object2;
                boolean debug = NotificationRenderer.DEBUG;
                Objects.requireNonNull(renderer);
                renderer.log("Use case " + useCase + " INACTIVE", null);
                // The removed entry's key is the use case's key combined with its hashCode, so
                // only an entry stored under that same combination goes; refresh() then runs
                // without it.
                renderer.useCases.remove(useCase.getKey() + useCase.hashCode());
                renderer.refresh();
                return;
            case 2:
                NotificationRenderer releasingRenderer = (NotificationRenderer) this.object;
                Completer completerHolder = (Completer) this.object2;
                // The release future is created once and reused, so repeated release requests all
                // settle together; if the renderer is already RELEASED, an already-completed null
                // future is used instead.
                if (releasingRenderer.pendingRelease == null) {
                    releasingRenderer.pendingRelease = releasingRenderer.state != NotificationRenderer.State.RELEASED ? CallbackToFutureAdapter.getFuture(new LikeBarListener(releasingRenderer, 1)) : androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null);
                }
                // Captured before the state switch, because the switch changes state and may
                // finish the release.
                ListenableFuture pendingRelease = releasingRenderer.pendingRelease;
                switch (releasingRenderer.state) {
                    // With no camera device open yet, the release finishes right after the state
                    // moves to RELEASING.
                    case INITIALIZED:
                    case PENDING_OPEN:
                        checks.Preconditions.checkState(releasingRenderer.cameraDevice == null, null);
                        releasingRenderer.setState(NotificationRenderer.State.RELEASING);
                        checks.Preconditions.checkState(releasingRenderer.hasCamera(), null);
                        releasingRenderer.finishRelease();
                        break;
                    case CLOSING:
                    case OPENING:
                    case REOPENING:
                    case RELEASING:
                        // Closing status is read before the state changes; finishRelease() runs
                        // only if the closer is already closing, otherwise only the state moves to
                        // RELEASING here.
                        boolean isClosing = releasingRenderer.closer.isClosing();
                        releasingRenderer.setState(NotificationRenderer.State.RELEASING);
                        if (isClosing) {
                            checks.Preconditions.checkState(releasingRenderer.hasCamera(), null);
                            releasingRenderer.finishRelease();
                        }
                        break;
                    case OPENED:
                        releasingRenderer.setState(NotificationRenderer.State.RELEASING);
                        // An open camera goes through closeCamera(true) after the state moves to
                        // RELEASING, and finishRelease() is not called in this branch.
                        releasingRenderer.closeCamera(true);
                        break;
                    default:
                        // Any state not listed above leaves the renderer untouched, but the caller
                        // still gets pendingRelease below.
                        releasingRenderer.log("release() ignored due to being in state: " + releasingRenderer.state, null);
                        break;
                }
                // The caller's Completer ends with the same outcome as pendingRelease, whichever
                // branch ran.
                androidx.camera.core.impl.utils.futures.Futures.propagate(pendingRelease, completerHolder);
                return;
            case 3:
                UriDispatcher dispatcher = (UriDispatcher) this.object;
                Uri uri = (Uri) this.object2;
                UriDispatcher.Sink sink = dispatcher.listener;
                AppConfig.UriResult uriResult = new AppConfig.UriResult(uri);
                ((AppConfig.CaptureListener) sink).callback.deliver(uriResult);
                return;
            case 4:
                cameraimpl.SurfaceConfig surface = (cameraimpl.SurfaceConfig) this.object;
                String stackTrace = (String) this.object2;
                boolean surfaceDebug = cameraimpl.SurfaceConfig.DEBUG;
                Objects.requireNonNull(surface);
                try {
                    // get() blocks the running thread until the termination future finishes.
                    surface.terminationFuture.get();
                    // On normal termination the shared open-surface count is decremented and the
                    // new value is reported with the total count; for example, 3 open surfaces
                    // become 2.
                    surface.reportTermination("Surface terminated", cameraimpl.SurfaceConfig.OPEN_COUNT.decrementAndGet(), cameraimpl.SurfaceConfig.TOTAL_COUNT.get());
                    return;
                } catch (Exception e) {
                    String deferrableSurface = surface.toString();
                    // The stack trace passed in as object2 is logged next to the surface's string
                    // form, then the failure is rethrown as an IllegalArgumentException with the
                    // original exception as its cause.
                    Log.e("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                    throw new IllegalArgumentException("DeferrableSurface terminated with unexpected exception.", e);
                }
            case 5:
                FileDownloadTask downloadTask = (FileDownloadTask) this.object;
                String picture = (String) this.object2;
                // The owner's view contract must be an AccountInformationActivity.
                AccountInformationActivity view = (AccountInformationActivity) downloadTask.owner.viewContract;
                view.identity.setNationalCardPicture(picture);
                // Once the picture is set on the identity, both buttons are enabled or disabled
                // again from areDetailsVerified().
                view.binding.submitButton.setEnabled(view.areDetailsVerified());
                view.binding.confirmButton.setEnabled(view.areDetailsVerified());
                // The picture is also sent to the profile repository with a NoopCallback for the
                // owner.
                downloadTask.owner.profileRepository.addNationalCardImage(picture, new NoopCallback(downloadTask.owner));
                return;
            case 6:
                AdminCollectionsDraftFragment fragment = (AdminCollectionsDraftFragment) this.object;
                // The query captured in object2 is compared with the current search text, and the
                // search is cleared only if the two are still equal; if the text has changed
                // since, nothing happens.
                if (((String) this.object2).equals(fragment.etSearch.getText().toString())) {
                    fragment.clearSearch();
                    return;
                }
                return;
            default:
                // Handles every taskType not listed above, including values above 6 and negative
                // ones.
                SelectionMigrationActivity activity = (SelectionMigrationActivity) this.object;
                String query = (String) this.object2;
                if (query.equals(activity.etSearch.getText().toString())) {
                    activity.searchQuery = query;
                    // When not searching and the adapter still holds items, only the query is
                    // recorded. Otherwise, for example with isSearching true or an empty list, the
                    // box is emptied and the list reloads.
                    if (!activity.isSearching && activity.adapter.getItemCount() != 0) {
                        return;
                    }
                    activity.etSearch.setText("");
                    activity.isSearching = false;
                    activity.adapter.reset();
                    activity.rvList.setAdapter(activity.adapter);
                    // The adapter is reset, then the first page (index 0, size 10) reloads from
                    // scratch.
                    activity.presenter.loadPage(0, 10, true);
                    // The empty-state view is hidden as the first page is requested.
                    activity.rlNoContent.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
