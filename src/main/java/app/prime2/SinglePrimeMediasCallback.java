/*
 * Handles a successful media request for the single prime screen: the returned media are appended
 * to the activity's adapter, and primesList is shown only when media came back.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.prime.SinglePrimeActivity;

import java.util.ArrayList;

public class SinglePrimeMediasCallback extends ApiCallback {

    public final SinglePrimePresenter presenter;

    public SinglePrimeMediasCallback(SinglePrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        MediasResponse mediasResponse = (MediasResponse) response;
        ArrayList<MediaEntity> medias = mediasResponse.getMedias();
        SinglePrimeActivity activity = (SinglePrimeActivity) presenter.host;
        // With zero items, primesList is hidden and the adapter is left untouched. The earlier
        // cast throws if the presenter's host is not a SinglePrimeActivity.
        if (medias.size() > 0) {
            activity.binding.primesList.setVisibility(View.VISIBLE);
            activity.adapter.addItems(medias);
        } else {
            activity.binding.primesList.setVisibility(View.GONE);
        }
    }
}
