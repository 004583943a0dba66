package app.api;

import com.mivero.domainv2.entities.request.CollectionListRequest;
import com.mivero.domainv2.entities.request.CollectionStatusRequest;
import com.mivero.domainv2.entities.request.CreateCollectionRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.domainv2.entities.response.IdResponse;

/**
 * Collection endpoints under "col/v1". Create and update share one request type.
 */
public interface CollectionApi {
    //col_c

    @hw.o_2("col/v1/collections")
    dt.g_2<ew.o_2<IdResponse>> createCollection(@hw.a_2 CreateCollectionRequest createCollectionRequest);


    /**
     * Reuses CreateCollectionRequest as the update body, so any field added for creation is also
     * sent on update.
     */
    @hw.p_2("col/v1/collections/{collectionId}")
    dt.g_2<ew.o_2<BaseResponse>> updateCollection(@hw.s_2("collectionId") String collectionId,
                                               @hw.a_2 CreateCollectionRequest updateCollectionRequest);


    @hw.p_2("col/v1/collections/{collectionId}/status")
    dt.g_2<ew.o_2<BaseResponse>> updateCollectionStatus(@hw.s_2("collectionId") String collectionId,
                                                     @hw.a_2 CollectionStatusRequest updateCollectionStatusRequest);

    @hw.b_2("col/v1/collections/{collectionId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteCollection(@hw.s_2("collectionId") String collectionId);


    /*get collection item*/
    @hw.f_2("col/v1/collections/{collectionId}/items")
    dt.g_2<ew.o_2<CollectionListResponse>> getCollectionItems(@hw.s_2("collectionId") String collectionId,
                                                           @hw.t_2("type") int type,
                                                           @hw.t_2("offset") int offset,
                                                           @hw.t_2("limit") int limit);
    /*Add item to collection*/
    @hw.o_2("col/v1/collections/{collectionId}/items")
    dt.g_2<ew.o_2<BaseResponse>> addCollectionItems(@hw.s_2("collectionId") String collectionId,
                                                 @hw.a_2 CollectionListRequest addItemsRequest);

    /*Delete item from collection*/
    @hw.b_2("col/v1/collections/{collectionId}/items")
    dt.g_2<ew.o_2<BaseResponse>> deleteCollectionItem(@hw.s_2("collectionId") String collectionId,
                                                   @hw.t_2("ItemId") String itemId,
                                                   @hw.t_2("type") int type);

    @hw.f_2("col/v1/collections/{collectionId}")
    dt.g_2<ew.o_2<CollectionResponse>> getCollection(@hw.s_2("collectionId") String collectionId);

    /**
     * The search key goes in the query, not the path, unlike the hashtag search.
     */
    @hw.f_2("col/v1/collections/search")
    dt.g_2<ew.o_2<CollectionsResponse>> searchCollections(@hw.t_2("key") String key,@hw.t_2("offset") int offset,@hw.t_2("limit") int limit);

    /**
     * Takes limit before offset, the reverse of searchCollections, so positional callers must not
     * copy argument order between them. The path segment after "users" is fixed.
     */
    @hw.f_2("col/v1/users/youtopin/collections")
    dt.g_2<ew.o_2<CollectionsResponse>> getUserCollections(@hw.t_2("limit") int limit, @hw.t_2("offset") int offset, @hw.t_2("status") int status);

}
