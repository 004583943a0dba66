/*
 * Dispatches six unrelated deferred steps by kind: releasing a camera in CameraX's repository,
 * sending a journey check-in, appending published collections, clearing a collection search,
 * showing searched categories, and rerunning the tour search. Each kind casts target and value to
 * its own types, and unknown kinds do nothing.
 */
package app.callbacks2;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.ui.business.edit.EditBusinessActivity;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.services.EventEmitter;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;

import java.util.ArrayList;

import androidx.camera.core.impl.CameraInternal;
import camera.CameraRepository;

import app.checkin3.LocationPresenter;
import app.tour.detail.DynamicToursFragment;

/**
 * A delayed or posted step for several screens, chosen by kind; value is the list, request or
 * text that the kind expects.
 */
public final class DelayedPublishClearTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DelayedPublishClearTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 5: {
                // CameraX shutdown: this camera is released; deinit completes with the last one.
                CameraRepository repository = (CameraRepository) target;
                // The removal and the emptiness check run under repository.lock, so they happen as
                // one step for any code that also takes this lock.
                synchronized (repository.lock) {
                    repository.releasingCameras.remove((CameraInternal) value);
                    if (repository.releasingCameras.isEmpty()) {
                        // Only the last camera to finish completes deinitialization; the completer
                        // and the future are then nulled so that neither is reused.
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            }
            case 7: {
                // The journey check-in has its background colour: hand it to the check-in service
                // pipeline and leave the journey's last page.
                LocationPresenter presenter = (LocationPresenter) target;
                // The check-in is handed over first, and only then does the journey move on to its
                // next page.
                EventEmitter.startCheckinProcess((AddCheckinRequest) value);
                presenter.activity.goToNextPage();
                return;
            }
            case 8:
                // The published collections, already marked PUBLISHED, are appended to the list.
                ((AdminCollectionsPublishFragment) target).adapter.addCollections((ArrayList<CollectionEntity>) value);
                return;
            case 9:
                // The search box was emptied: back to the full list.
                ((CollectionDialogPublishFragment) target).clearSearch();
                return;
            case 10: {
                // The categories found for the typed text replace the tree on the edit-business screen.
                EditBusinessActivity activity = (EditBusinessActivity) target;
                activity.treeView.setVisibility(android.view.View.GONE);
                activity.rvCategories.setVisibility(android.view.View.VISIBLE);
                // The adapter's list is replaced outright, not merged, and notifyDataSetChanged
                // redraws every row; the tree stays hidden until something shows it again.
                activity.categoryAdapter.categories = (ArrayList<CategoryEntity>) value;
                activity.categoryAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                // The tour search box was emptied: search again without text.
                DynamicToursFragment fragment = (DynamicToursFragment) target;
                // These are the same two steps as DelayedPublishSearchTask kind 7, which uses the
                // typed text instead.
                fragment.searchText = (String) value;
                fragment.performSearch();
                return;
            }
        }
    }
}
