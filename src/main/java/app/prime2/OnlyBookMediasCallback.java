/*
 * Handles a successful media request for the book screen: the media list from the response is
 * added to the host activity's image adapter. The secondary list is shown only when that list is
 * non-empty.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.prime.OnlyBookPrimeActivity;

import java.util.ArrayList;

public class OnlyBookMediasCallback extends ApiCallback {

    public final OnlyBookPrimePresenter presenter;

    public OnlyBookMediasCallback(OnlyBookPrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        MediasResponse mediasResponse = (MediasResponse) response;
        ArrayList<MediaEntity> medias = mediasResponse.getMedias();
        // The presenter's host must be an OnlyBookPrimeActivity, or this cast throws
        // ClassCastException.
        OnlyBookPrimeActivity activity = (OnlyBookPrimeActivity) presenter.host;
        // An empty list hides the secondary list and adds nothing, while a list of three items
        // shows it and appends all three.
        if (medias.size() > 0) {
            activity.binding.secondaryList.setVisibility(View.VISIBLE);
            activity.imageAdapter.addItems(medias);
        } else {
            activity.binding.secondaryList.setVisibility(View.GONE);
        }
    }
}
