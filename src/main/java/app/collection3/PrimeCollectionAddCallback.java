/*
 * Once the request it is attached to succeeds, adds the stored primes to collectionId as PRIME
 * items. When that add succeeds, EditCollectionReloadCallback has the edit screen reload.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public class PrimeCollectionAddCallback extends ApiCallback {
    public final CollectionItemLoader host;

    public PrimeCollectionAddCallback(CollectionItemLoader host, ArrayList<PrimeEntity> responses, String collectionId) {
        this.host = host;
        primes = responses;
        this.collectionId = collectionId;
    }

    /**
     * Kept as passed to the constructor and read only when onSuccess runs.
     */
    public final ArrayList<PrimeEntity> primes;
    public final String collectionId;

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Each prime becomes a CollectionListItemEntity built from its id; an empty primes list
        // still sends a request.
        ArrayList<CollectionListItemEntity> entities = new ArrayList<>();
        for (PrimeEntity prime : primes) {
            CollectionListItemEntity entity = new CollectionListItemEntity(prime.getId(), "");
            entities.add(entity);
        }
        host.repository.addItemToCollection(
                collectionId,
                entities,
                CollectionItemType.PRIME.getWeight(),
                new EditCollectionReloadCallback(
                        this));
    }
}
