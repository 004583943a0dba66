/*
 * Declares Retrofit endpoints of the collection service under col/v1. They create, update, change
 * the status of and delete a collection, list, add and remove its items, and search or list
 * collections. Each returns an Observable of retrofit2.Response, so the request is sent on
 * subscribe and HTTP errors arrive as a Response.
 */
package app.api;

import com.mivero.domainv2.entities.request.CollectionListRequest;
import com.mivero.domainv2.entities.request.CollectionStatusRequest;
import com.mivero.domainv2.entities.request.CreateCollectionRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.domainv2.entities.response.IdResponse;

public interface CollectionApi {
    //col_c

    @retrofit2.http.POST("col/v1/collections")
    io.reactivex.Observable<retrofit2.Response<IdResponse>> createCollection(@retrofit2.http.Body CreateCollectionRequest createCollectionRequest);


    /**
     * Reuses CreateCollectionRequest as the PUT body, so an update sends the same JSON shape as
     * createCollection, addressed by the {collectionId} segment.
     */
    @retrofit2.http.PUT("col/v1/collections/{collectionId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateCollection(@retrofit2.http.Path("collectionId") String collectionId,
                                               @retrofit2.http.Body CreateCollectionRequest updateCollectionRequest);


    /**
     * Status has its own PUT subpath and body type, separate from the full update above.
     */
    @retrofit2.http.PUT("col/v1/collections/{collectionId}/status")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateCollectionStatus(@retrofit2.http.Path("collectionId") String collectionId,
                                                     @retrofit2.http.Body CollectionStatusRequest updateCollectionStatusRequest);

    /**
     * Deletes the whole collection; removing a single item goes through deleteCollectionItem,
     * which sends the item id and its int type as query values on the items path.
     */
    @retrofit2.http.DELETE("col/v1/collections/{collectionId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteCollection(@retrofit2.http.Path("collectionId") String collectionId);


    /*get collection item*/
    @retrofit2.http.GET("col/v1/collections/{collectionId}/items")
    io.reactivex.Observable<retrofit2.Response<CollectionListResponse>> getCollectionItems(@retrofit2.http.Path("collectionId") String collectionId,
                                                           @retrofit2.http.Query("type") int type,
                                                           @retrofit2.http.Query("offset") int offset,
                                                           @retrofit2.http.Query("limit") int limit);
    /*Add item to collection*/
    @retrofit2.http.POST("col/v1/collections/{collectionId}/items")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> addCollectionItems(@retrofit2.http.Path("collectionId") String collectionId,
                                                 @retrofit2.http.Body CollectionListRequest addItemsRequest);

    /*Delete item from collection*/
    @retrofit2.http.DELETE("col/v1/collections/{collectionId}/items")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteCollectionItem(@retrofit2.http.Path("collectionId") String collectionId,
                                                   @retrofit2.http.Query("ItemId") String itemId,
                                                   @retrofit2.http.Query("type") int type);

    @retrofit2.http.GET("col/v1/collections/{collectionId}")
    io.reactivex.Observable<retrofit2.Response<CollectionResponse>> getCollection(@retrofit2.http.Path("collectionId") String collectionId);

    /**
     * A null key is left out of the query, while offset and limit are ints and are always sent.
     */
    @retrofit2.http.GET("col/v1/collections/search")
    io.reactivex.Observable<retrofit2.Response<CollectionsResponse>> searchCollections(@retrofit2.http.Query("key") String key,@retrofit2.http.Query("offset") int offset,@retrofit2.http.Query("limit") int limit);

    /**
     * The parameter order here is limit, offset, status, the reverse of the offset-then-limit
     * order in getCollectionItems, so callers must follow this signature. The path holds the fixed
     * segment youtopin rather than a user id.
     */
    @retrofit2.http.GET("col/v1/users/youtopin/collections")
    io.reactivex.Observable<retrofit2.Response<CollectionsResponse>> getUserCollections(@retrofit2.http.Query("limit") int limit, @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("status") int status);

}
