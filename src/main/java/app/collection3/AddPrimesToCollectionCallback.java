/*
 * Runs after the first request of an add-primes step succeeds. Each stored prime becomes a
 * collection item holding its id and an empty string, and the whole batch goes out in one
 * addItemToCollection call. The EditCollectionRefreshCallback for that call keeps this object to
 * reach the presenter's view later.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public class AddPrimesToCollectionCallback extends ApiCallback {
    public final CollectionItemLoader presenter;
    public final ArrayList primes;
    public final String collectionId;
    public AddPrimesToCollectionCallback(CollectionItemLoader presenter, ArrayList primes, String collectionId) {
        this.presenter = presenter;
        this.primes = primes;
        this.collectionId = collectionId;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        ArrayList<CollectionListItemEntity> entities = new ArrayList<>();
        // Every element must be a PrimeEntity or the cast throws ClassCastException. An empty
        // primes list still sends a request, with an empty batch.
        for (Object item : primes) {
            PrimeEntity prime = ((PrimeEntity) item);
            entities.add(new CollectionListItemEntity(prime.getId(), ""));
        }

        presenter.repository.addItemToCollection(collectionId, entities, CollectionItemType.IMMIGRATION.getWeight(), new EditCollectionRefreshCallback(this));
    }
}
