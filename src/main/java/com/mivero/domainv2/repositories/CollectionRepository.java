/*
 * Bridges collection features between a remote CollectionApi and a local CollectionDao. Each
 * network method null-checks its arguments and builds a request object where one is needed. It
 * then runs the API Single on the io scheduler, delivers the outcome on the Android main thread,
 * and subscribes with a success object and an error object that both hold the caller's
 * ApiCallback. The returned Disposable lets the caller cancel the call. The local methods insert
 * collection lists, read all of them back, and search with a wrapped pattern in an order chosen by
 * sortType.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import com.mivero.domainv2.dao.CollectionDao;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.request.CollectionListRequest;
import com.mivero.domainv2.entities.request.CollectionStatusRequest;
import com.mivero.domainv2.entities.request.CreateCollectionRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.domainv2.entities.response.IdResponse;

import app.api.ApiCallback;
import app.api.CollectionApi;

import app.dispatch.RepoResultRouterFive;
import app.dispatch.RepoResultRouterFour;
import app.dispatch.RepoResultRouterOne;
import app.dispatch.RepoResultRouterThree;
import app.dispatch.RepoResultRouterTwo;
import app.dispatch.ResultDispatcherA;
import app.dispatch.ResultDispatcherB;
import app.dispatch.ResultDispatcherC;
import app.dispatch.ResultDispatcherD;
import app.dispatch.ResultDispatcherE;
import app.dispatch.ResultDispatcherF;

import app.messaging.UiHelper;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CollectionRepository {
    /**
     * Remote source for every Disposable-returning method. Within this class it is assigned only
     * in the constructor.
     */
    private CollectionApi collectionApi;

    /**
     * Local store, used only by addCollectionsToDb, allCollections and searchCollections.
     */
    private CollectionDao collectionDao;

    /**
     * Every success handler in this class has this same body: it passes the callback and the
     * response to n_2.deliverResponse together with the literal names "$callback" and "it". The
     * response is given twice. The declared UnsupportedEncodingException propagates out through
     * the matching public on...Success entry point.
     */
    private static final void updateCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Every error handler mirrors this shape: the callback and the Throwable go to
     * UiHelper.failWithErrors with the same name literals, and no checked exception is declared.
     */
    private static final void updateCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void searchCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void searchCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void getCollectionItemsSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getCollectionItemsErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void deleteCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void deleteCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void getCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void updateStatusSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void updateStatusErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void addItemToCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addItemToCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void deleteItemFromCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void deleteItemFromCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void addCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    private static final void getAllYoutopinCollectionSuccessHandler(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getAllYoutopinCollectionErrorHandler(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    // Entry points invoked by the dispatch classes passed to subscribe().
    public static void onUpdateCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        // Each public on... entry point is a one-line forward to its private handler. These must
        // be public because the dispatch classes sit in the app.dispatch package and cannot reach
        // private members here, so renaming or removing one breaks the dispatch class that calls
        // it.
        updateCollectionSuccessHandler(callback, it);
    }

    public static void onGetCollectionItemsError(ApiCallback callback, Throwable it) {
        getCollectionItemsErrorHandler(callback, it);
    }

    public static void onAddCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        addCollectionSuccessHandler(callback, it);
    }

    public static void onDeleteCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        deleteCollectionSuccessHandler(callback, it);
    }

    public static void onGetCollectionItemsSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        getCollectionItemsSuccessHandler(callback, it);
    }

    public static void onSearchCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        searchCollectionSuccessHandler(callback, it);
    }

    public static void onAddItemToCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        addItemToCollectionSuccessHandler(callback, it);
    }

    public static void onSearchCollectionError(ApiCallback callback, Throwable it) {
        searchCollectionErrorHandler(callback, it);
    }

    public static void onDeleteCollectionError(ApiCallback callback, Throwable it) {
        deleteCollectionErrorHandler(callback, it);
    }

    public static void onUpdateStatusError(ApiCallback callback, Throwable it) {
        updateStatusErrorHandler(callback, it);
    }

    public static void onUpdateCollectionError(ApiCallback callback, Throwable it) {
        updateCollectionErrorHandler(callback, it);
    }

    public static void onDeleteItemFromCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        deleteItemFromCollectionSuccessHandler(callback, it);
    }

    public static void onGetCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        getCollectionSuccessHandler(callback, it);
    }

    public static void onAddCollectionError(ApiCallback callback, Throwable it) {
        addCollectionErrorHandler(callback, it);
    }

    public static void onGetAllYoutopinCollectionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        getAllYoutopinCollectionSuccessHandler(callback, it);
    }

    public static void onAddItemToCollectionError(ApiCallback callback, Throwable it) {
        addItemToCollectionErrorHandler(callback, it);
    }

    public static void onGetAllYoutopinCollectionError(ApiCallback callback, Throwable it) {
        getAllYoutopinCollectionErrorHandler(callback, it);
    }

    public static void onGetCollectionError(ApiCallback callback, Throwable it) {
        getCollectionErrorHandler(callback, it);
    }

    public static void onDeleteItemFromCollectionError(ApiCallback callback, Throwable it) {
        deleteItemFromCollectionErrorHandler(callback, it);
    }

    public static void onUpdateStatusSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        updateStatusSuccessHandler(callback, it);
    }

    /**
     * All string fields and the callback must be non-null; each checkNotNull throws a
     * NullPointerException carrying the given label. businessListImage is the one unchecked
     * argument, so it may be null and goes into the request as is. The ten values go into
     * CreateCollectionRequest in the same order as this method's parameters.
     */
    public final Disposable addCollection(String businessListDescription, MinimalMediaEntity businessListImage, String description, String journeyListDescription, String postListDescription, String title, String tourListDescription, String userListDescription, String primeListDescription, String immigrationGuideListDescription, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNull(businessListDescription, "businessListDescription");
        Intrinsics.checkNotNull(description, "description");
        Intrinsics.checkNotNull(journeyListDescription, "journeyListDescription");
        Intrinsics.checkNotNull(postListDescription, "postListDescription");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(tourListDescription, "tourListDescription");
        Intrinsics.checkNotNull(userListDescription, "userListDescription");
        Intrinsics.checkNotNull(primeListDescription, "primeListDescription");
        Intrinsics.checkNotNull(immigrationGuideListDescription, "immigrationGuideListDescription");
        Intrinsics.checkNotNull(callback, "callback");
        // subscribeOn moves the network call onto the io pool, and observeOn brings both outcomes
        // back to the main thread so the callback may touch UI. The first object passed to
        // subscribe receives the success item and the second receives any error. Every network
        // method below uses this same chain.
        return collectionApi.createCollection((new CreateCollectionRequest(businessListDescription, businessListImage, description, journeyListDescription, postListDescription, title, tourListDescription, userListDescription, primeListDescription, immigrationGuideListDescription))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepoResultRouterOne(callback, 9), new ResultDispatcherF(callback, 8));
    }

    /**
     * Takes the same validation and request body as addCollection, plus a required collectionId
     * that is passed to the API separately from the body. The callback is typed for a
     * BaseResponse.
     */
    public final Disposable updateCollection(String collectionId, String businessListDescription, MinimalMediaEntity businessListImage, String description, String journeyListDescription, String postListDescription, String title, String tourListDescription, String userListDescription, String primeListDescription, String immigrationGuideListDescription, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNull(collectionId, "collectionId");
        Intrinsics.checkNotNull(businessListDescription, "businessListDescription");
        Intrinsics.checkNotNull(description, "description");
        Intrinsics.checkNotNull(journeyListDescription, "journeyListDescription");
        Intrinsics.checkNotNull(postListDescription, "postListDescription");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(tourListDescription, "tourListDescription");
        Intrinsics.checkNotNull(userListDescription, "userListDescription");
        Intrinsics.checkNotNull(primeListDescription, "primeListDescription");
        Intrinsics.checkNotNull(immigrationGuideListDescription, "immigrationGuideListDescription");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.updateCollection(collectionId, (new CreateCollectionRequest(businessListDescription, businessListImage, description, journeyListDescription, postListDescription, title, tourListDescription, userListDescription, primeListDescription, immigrationGuideListDescription))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcherE(callback, 9), new RepoResultRouterTwo(callback, 9));
    }

    /**
     * A null collectionId is reported under the label "id".
     */
    public final Disposable deleteCollection(String collectionId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNull(collectionId, "id");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.deleteCollection(collectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcherD(callback, 9), new ResultDispatcherC(callback, 9));
    }

    /**
     * Only the callback is null-checked because page, order and sort are primitive ints. The API
     * receives them as order, page, sort, which differs from this method's parameter order, so
     * callers should pass arguments by this method's parameter names.
     */
    public final Disposable getAllYoutopinCollection(int page, int order, int sort, final ApiCallback<CollectionsResponse> callback) {
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.getUserCollections(order, page, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcherF(callback, 7), new ResultDispatcherB(callback, 9));
    }

    /**
     * Fetches one collection by id, and the callback is typed for a CollectionResponse.
     */
    public final Disposable getCollection(String collectionId, final ApiCallback<CollectionResponse> callback) {
        Intrinsics.checkNotNull(collectionId, "id");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.getCollection(collectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepoResultRouterThree(callback, 9), new RepoResultRouterFour(callback, 9));
    }

    /**
     * The key goes to the API unchanged, with no percent-sign wrapping, unlike the local
     * searchCollections further down.
     */
    public final Disposable searchCollection(String key, int order, int sort, final ApiCallback<CollectionsResponse> callback) {
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.searchCollections(key, order, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepoResultRouterTwo(callback, 8), new RepoResultRouterOne(callback, 8));
    }

    /**
     * Wraps listItems and the int type into one CollectionListRequest sent for the given id. The
     * list is forwarded without a size check, so an empty list is still sent.
     */
    public final Disposable addItemToCollection(String id, ArrayList<CollectionListItemEntity> listItems, int type, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(listItems, "listItems");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.addCollectionItems(id, (new CollectionListRequest(listItems, type))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcherB(callback, 10), new RepoResultRouterThree(callback, 10));
    }

    /**
     * The id is sent twice: as the first API argument, and inside CollectionStatusRequest together
     * with the isPublic int, which is forwarded unchanged.
     */
    public final Disposable updateStatus(String id, int isPublic, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.updateCollectionStatus(id, (new CollectionStatusRequest(id, isPublic))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepoResultRouterFour(callback, 10), new RepoResultRouterFive(callback, 9));
    }

    /**
     * The enum type is converted to its weight value, so the API receives a number rather than the
     * enum. index and sort pass through unchanged.
     */
    public final Disposable getCollectionItems(CollectionItemType type, String collectionId, int index, int sort, final ApiCallback<CollectionListResponse> callback) {
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(collectionId, "collectionId");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.getCollectionItems(collectionId, type.getWeight(), index, sort).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcherA(callback, 10), new ResultDispatcherD(callback, 10));
    }

    /**
     * Identifies the item by collectionId, itemId and the int type, which are all forwarded to the
     * API in that order.
     */
    public final Disposable deleteItemFromCollection(String collectionId, String itemId, int type, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNull(collectionId, "id");
        Intrinsics.checkNotNull(itemId, "itemId");
        Intrinsics.checkNotNull(callback, "callback");
        return collectionApi.deleteCollectionItem(collectionId, itemId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepoResultRouterFive(callback, 8), new ResultDispatcherA(callback, 9));
    }

    /**
     * Inserts the whole list in a single DAO call. No scheduler is applied, unlike the network
     * methods, so the insert runs on whichever thread calls this.
     */
    public final void addCollectionsToDb(ArrayList<CollectionEntity> collections) {
        Intrinsics.checkNotNull(collections, "collections");
        collectionDao.insert(collections);
    }

    /**
     * Returns the DAO's Single untouched, without subscribeOn or observeOn, so the subscriber
     * decides which threads to use.
     */
    public final Single<List<CollectionEntity>> allCollections() {
        return collectionDao.getCollections();
    }

    /**
     * Picks the ascending DAO query only when sortType equals exactly "asc"; any other value, such
     * as "desc" or "ASC", takes the descending query. The query is wrapped as '%' + query + '%',
     * so "tour" becomes "%tour%", and weight passes unchanged to whichever query is chosen.
     */
    public final Single<List<CollectionEntity>> searchCollections(String query, int weight, String sortType) {
        Single searchCollDesc;
        Intrinsics.checkNotNull(query, "query");
        Intrinsics.checkNotNull(sortType, "sortType");
        if (Intrinsics.areEqual(sortType, "asc")) {
            searchCollDesc = collectionDao.searchCollectionsAsc((('%' + query) + '%'), weight);
        }
        else {
            searchCollDesc = collectionDao.searchCollectionsDesc((('%' + query) + '%'), weight);
        }
        return searchCollDesc;
    }

    /**
     * Both dependencies are required, so a null one fails here at construction instead of at first
     * use.
     */
    public CollectionRepository(CollectionApi collectionApi, CollectionDao collectionDao) {
        Intrinsics.checkNotNull(collectionApi, "collectionApi");
        Intrinsics.checkNotNull(collectionDao, "collectionDao");
        this.collectionApi = collectionApi;
        this.collectionDao = collectionDao;
    }
}
