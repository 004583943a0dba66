/*
 * Shows a single migration's medias in the second recycler view, and hides that view when the
 * response has none.
 */
package app.prime.migration;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.migration.SingleMigrationActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SingleMigrationMediasCallback extends ApiCallback {

    private final SingleMigrationPresenter presenter;

    public SingleMigrationMediasCallback(SingleMigrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        MediasResponse mediasResponse = (MediasResponse) response;
        ArrayList<MediaEntity> medias = mediasResponse.getMedias();
        SingleMigrationActivity activity = (SingleMigrationActivity) presenter.view;
        // An empty list sets GONE, so the row takes no layout space. When medias exist they are
        // appended through addItems, not swapped in.
        if (medias.size() > 0) {
            activity.binding.recyclerViewSecond.setVisibility(View.VISIBLE);
            activity.primeAdapter.addItems(medias);
        } else {
            activity.binding.recyclerViewSecond.setVisibility(View.GONE);
        }
    }
}
