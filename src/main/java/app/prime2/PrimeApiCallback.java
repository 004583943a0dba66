/*
 * Fills one row of the prime home adapter from an API reply, the row chosen by the position given
 * at construction. Primes go straight into the home adapter at that position. Previews go into the
 * row's nested collections adapter only when that row is of API type and passes the produces check
 * for CollectionDto[]; otherwise they are dropped.
 */
package app.prime2;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;
import com.mivero.ui.prime.adapter.PrimeCollectionsAdapter;

import java.util.ArrayList;

/**
 * The PrimeActivity is reached through the dependency holder's presenter field.
 */
public class PrimeApiCallback extends ApiCallback {

    public final PrimeScreenDependencies presenter;

    public final int position;

    public PrimeApiCallback(PrimeScreenDependencies presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object toResponse) {
        ApiResponse response = (ApiResponse) toResponse;
        if (response.getPrimes() != null) {
            ((PrimeActivity) presenter.presenter).homeAdapter.addApiItems(response.getPrimes(), position);
        } else if (response.getPreviews() != null) {
            ArrayList<CollectionEntity> previews = response.getPreviews();
            HomePrimeAdapter adapter = ((PrimeActivity) presenter.presenter).homeAdapter;
            if (adapter.items.get(position).getItemType() == ItemType.API
                    && android.support.v4.media.a_2.produces(adapter.items.get(position), "CollectionDto[]")) {
                // This cast relies on the row having passed both checks above.
                PrimeCollectionsAdapter collectionsAdapter = (PrimeCollectionsAdapter) adapter.adaptersByPosition.get(position);
                // addItems reports the inserted range itself, starting at the row's old end.
                collectionsAdapter.addItems(previews);
            }
        }
    }

}
