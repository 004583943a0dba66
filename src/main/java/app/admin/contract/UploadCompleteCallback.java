package app.admin.contract;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;

/**
 * After the cover image is uploaded, adds a slide that points to the chosen target.
 */
public class UploadCompleteCallback extends ApiCallback {
    public final RadioPresenter holder;

    public UploadCompleteCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        UploadResponse response = (UploadResponse) o;
        AdminRadioActivity activity = (AdminRadioActivity) holder.view;
        // Loading stays on until addRadio's callback clears it.
        activity.btnAddSlider.setLoading(true);
        activity.llProgress.setVisibility(View.VISIBLE);
        EntityType entityType = activity.entityType;
        // Clipboard items carry their own entity type
        if (entityType == EntityType.ADMIN) {
            entityType = activity.selectedEntity.getEntityType();
        }
        RadioPresenter presenter = activity.presenter;
        String name = response.getName();
        String value;
        // This tests the activity's own type, not the resolved one: LINK takes the typed text, and
        // every other type needs selectedEntity to be non-null.
        if (activity.entityType == EntityType.LINK) {
            value = activity.etSearch.getText().toString();
        } else {
            value = activity.selectedEntity.getItemId();
        }
        // The server file name becomes the slide's media name.
        presenter.addRadio(name, entityType, value);
    }
}
