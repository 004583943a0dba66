/*
 * Wraps the remote business and check-in services, plus a local category store, behind
 * callback-style methods that mostly return an RxJava Disposable. A typical network method builds
 * a request from its arguments and runs the Retrofit call on the io scheduler. It hands each
 * emitted Response, with the caller's ApiCallback, to a static success handler, and any thrown
 * error to UiHelper.failWithErrors. Categories are the one dataset kept locally: cacheCategories
 * fills CategoryDao from the network only while it is empty, then preloads the icons through
 * Glide, and getCategories and getCategory read from the DAO. The caller owns each returned
 * Disposable and disposes it to stop further callbacks. The count and searching fields are plain
 * mutable state with public accessors and no synchronisation.
 */
package com.mivero.domainv2.repositories;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.BusinessApi;
import app.api.CheckinApi;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import callbacks.SetCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.request.AddBusinessRequest;
import com.mivero.domainv2.entities.request.AddTopBusinessRequest;
import com.mivero.domainv2.entities.request.BookmarkRequest;
import com.mivero.domainv2.entities.request.EditBusinessRequest;
import com.mivero.domainv2.entities.request.MediaRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.ScoreForFeatureRequest;
import com.mivero.domainv2.entities.request.ScoreRequest;
import com.mivero.domainv2.entities.request.VoteForFeatureRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.entities.response.BusinessFullResponse;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.entities.response.CategoriesResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.domainv2.entities.response.ReviewResponse;
import com.mivero.domainv2.entities.response.UserScoresResponse;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import retrofit2.Response;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.messaging.UiHelper;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.request.target.PreloadTarget;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One instance holds the two API clients and the DAO it was built with. Every network method is
 * independent: no call waits for or reads the result of another, so callers may fire them in any
 * order.
 */
public final class BusinessRepository {
    /**
     * Backs almost every remote call. getPublicBusiness uses checkinApi instead, and the V2Calls
     * methods use their own API objects. It has no setter, unlike the other two dependencies, so
     * it stays the instance given to the constructor.
     */
    private BusinessApi businessApi;
    /**
     * The local category table. Callers may swap it through setCategoryDao, and each method reads
     * the field at call time.
     */
    private CategoryDao categoryDao;
    /**
     * In the shown methods, only getPublicBusiness reads this client.
     */
    private CheckinApi checkinApi;
    /**
     * Counter read and written through getCount and setCount. None of the network methods here
     * changes it.
     */
    private int count;
    /**
     * Flag read and written through getSearching and setSearching. The network methods never touch
     * it, so any meaning it has is set by callers.
     */
    private boolean searching;

    /**
     * All three dependencies are required. Each checkNotNullParameter throws at once on a null
     * argument, so a half-built repository can never exist.
     */
    public BusinessRepository(BusinessApi businessApi, CategoryDao categoryDao, CheckinApi checkinApi) {
        Intrinsics.checkNotNullParameter(businessApi, "businessApi");
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        Intrinsics.checkNotNullParameter(checkinApi, "checkinApi");
        this.businessApi = businessApi;
        this.categoryDao = categoryDao;
        this.checkinApi = checkinApi;
    }

    public final CategoryDao getCategoryDao() {
        return this.categoryDao;
    }

    public final CheckinApi getCheckinApi() {
        return this.checkinApi;
    }

    /**
     * Private fetch used only by cacheCategories. Both subscribeOn and observeOn use the io
     * scheduler, so the callback runs on a background thread rather than the main thread. Work
     * done inside the callback, such as the DAO insert, therefore happens off the UI thread.
     */
    private final Disposable getCategoriesFromApi(final ApiCallback<CategoriesResponse> callback) {
        Observable<Response<CategoriesResponse>> source = this.businessApi.getCategories();
        Scheduler io = Schedulers.io();
        // The same io Scheduler instance is reused for subscribing and observing, so no thread hop
        // to the main looper happens before the callback fires.
        return source.subscribeOn(io).observeOn(io).subscribe(it -> getCategoriesFromApi$lambda_42(callback, it),
                it -> getCategoriesFromApi$lambda_43(callback, it));
    }

    /**
     * Success path: the callback and the raw Retrofit Response are passed together to
     * n_2.deliverResponse. With an Observable of Response, HTTP error statuses also arrive here,
     * not in the error handler.
     */
    private static final void getCategoriesFromApi$lambda_42(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Error path for thrown failures, such as a network exception, which the Response wrapper
     * cannot carry. The callback and throwable go to UiHelper.failWithErrors.
     */
    private static final void getCategoriesFromApi$lambda_43(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Seeds the local category table once. When the DAO already has any rows, nothing is fetched.
     * For example, a count of 5 skips the request, and a count of 0 triggers it. The returned
     * Disposable is not kept, so this fetch runs to completion or failure on its own.
     */
    public final void cacheCategories(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the DAO row count on the calling thread before any request is made. Two calls made
        // before the first insert finishes will both see zero and both fetch.
        if (isCategoriesEmpty()) {
            getCategoriesFromApi(new ApiCallback<CategoriesResponse>() {
                @Override
                public void onSuccess(CategoriesResponse response) {
                    // The DAO is read through the getter when the response arrives, not when
                    // cacheCategories was called. A setCategoryDao in between makes the insert go
                    // to the new DAO.
                    CategoryDao categoryDao = BusinessRepository.this.getCategoryDao();
                    // A null response or a null category list reaches checkNotNull and throws
                    // there, before any insert. Partial data is never written.
                    ArrayList<CategoryEntity> categories = response != null ? response.getCategories() : null;
                    Intrinsics.checkNotNull(categories);
                    categoryDao.insert(categories);
                    // The list is read a second time from the same response for the icon loop.
                    // After the check above, it is known to be non-null.
                    ArrayList<CategoryEntity> iconCategories = response.getCategories();
                    for (CategoryEntity entity : iconCategories) {
                        // Preload each category icon as a bitmap at its original size
                        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                        // Each icon string is parsed as a Uri. An entity with a null icon fails
                        // here, and the remaining icons in the loop are not preloaded.
                        builder.load(Uri.parse(entity.getIcon()));
                        // The ALL disk cache strategy is applied per request, so each icon is
                        // stored for later display without being shown now.
                        RequestBuilder optionsBuilder = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                        RequestManager requestManager = Glide.with(context);
                        // Integer.MIN_VALUE for width and height is Glide's original-size marker.
                        // PreloadTarget fetches into the cache without a view, and requestManager
                        // lets the target clear itself once the load is done.
                        optionsBuilder.into(PreloadTarget.obtain(requestManager, Integer.MIN_VALUE, Integer.MIN_VALUE));
                    }
                }
            });
        }
    }

    /**
     * True only when the DAO reports exactly zero categories. This query runs synchronously on
     * whatever thread calls cacheCategories.
     */
    private final boolean isCategoriesEmpty() {
        return this.categoryDao.getCategoriesCount() == 0;
    }

    /**
     * Returns a Flowable from the DAO, so observers get new lists whenever the table changes,
     * including after cacheCategories inserts.
     */
    public final Flowable<List<CategoryEntity>> getCategories(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        // The empty string selects root categories. Any other value is taken as a parent id. For
        // example, "" returns the top level, while "abc" returns the children of category abc.
        return Intrinsics.areEqual(parentId, "") ? this.categoryDao.getRootCategories() : this.categoryDao.getCategories(parentId);
    }

    /**
     * Returns the first match for the id, or null when the DAO returns an empty list. Extra
     * matches beyond the first are ignored.
     */
    public final CategoryEntity getCategory(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        List<CategoryEntity> category = this.categoryDao.getCategory(id);
        if (!category.isEmpty()) {
            return category.get(0);
        }
        return null;
    }

    /**
     * Remote category search that never touches the local table. Like getCategoriesFromApi, it
     * observes on io, so the callback runs off the main thread. Callers that update views must
     * switch threads themselves.
     */
    public final Disposable searchCategories(String query, final ApiCallback<CategoriesResponse> callback) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Observable<Response<CategoriesResponse>> source = this.businessApi.searchCategories(query);
        Scheduler io = Schedulers.io();
        return source.subscribeOn(io).observeOn(io).subscribe(it -> searchCategories$lambda_44(callback, it),
                it -> searchCategories$lambda_45(callback, it));
    }

    private static final void searchCategories$lambda_44(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void searchCategories$lambda_45(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The refresh flag is passed straight to the API call. All methods from here on deliver
     * results on the main thread through AndroidSchedulers.
     */
    public final Disposable getMetaTags(boolean refresh, final ApiCallback<MetaTagsResponse> callback) {
        // The same pattern repeats in the network methods below: check arguments, subscribe on io,
        // observe on the Android main thread, then split into success and error handlers.
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getMetaTags(refresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getMetaTags$lambda_16(callback, it), it -> getMetaTags$lambda_17(callback, it));
    }

    private static final void getMetaTags$lambda_16(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getMetaTags$lambda_17(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Calls the API's getBusinessUsers with the business id. The method name differs from the
     * endpoint name, but no transformation is applied.
     */
    public final Disposable getBusinessTopUsers(String businessId, final ApiCallback<UserScoresResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessUsers(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessTopUsers$lambda_4(callback, it), it -> getBusinessTopUsers$lambda_5(callback, it));
    }

    private static final void getBusinessTopUsers$lambda_4(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessTopUsers$lambda_5(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Fetches one business by id and delivers the Response unchanged through the shared success
     * path.
     */
    public final Disposable getBusiness(String businessId, final ApiCallback<BusinessResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusiness(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusiness$lambda_14(callback, it), it -> getBusiness$lambda_15(callback, it));
    }

    private static final void getBusiness$lambda_14(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusiness$lambda_15(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Only the callback is null-checked, so categoryIds may be null and is passed through as is.
     * The API takes limit before offset: for offset 20 and limit 10, the call is
     * getTopBusinesses(lat, lng, 10, 20, ids).
     */
    public final Disposable getBusinessTop(double latitude, double longitude, int offset, int limit, String categoryIds, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getTopBusinesses(latitude, longitude, limit, offset, categoryIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessTop$lambda_8(callback, it), it -> getBusinessTop$lambda_9(callback, it));
    }

    private static final void getBusinessTop$lambda_8(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessTop$lambda_9(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Reads the reviews endpoint for the business. The response type is ReviewResponse, not a list
     * wrapper defined here.
     */
    public final Disposable getBusinessReview(String businessId, final ApiCallback<ReviewResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getReviews(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessReview$lambda_2(callback, it), it -> getBusinessReview$lambda_3(callback, it));
    }

    private static final void getBusinessReview$lambda_2(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessReview$lambda_3(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * address and labelIds are not null-checked, only query and callback are.
     */
    public final Disposable searchBusinesses(double latitude, double longitude, String address, int radius, boolean andRelations, String query, ArrayList<String> labelIds, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Argument order differs from this method's signature. The API receives query before
        // andRelations, so callers must not assume the two lists line up position for position.
        return this.businessApi.searchBusinesses(latitude, longitude, address, radius, query, andRelations, labelIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> searchBusinesses$lambda_26(callback, it), it -> searchBusinesses$lambda_27(callback, it));
    }

    private static final void searchBusinesses$lambda_26(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void searchBusinesses$lambda_27(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The last API argument is always null here, so suggestions never carry that filter, whatever
     * the caller passes.
     */
    public final Disposable suggestBusinesses(double latitude, double longitude, int radius, String query, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.suggestBusinesses(latitude, longitude, radius, query, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> suggestBusinesses$lambda_28(callback, it), it -> suggestBusinesses$lambda_29(callback, it));
    }

    private static final void suggestBusinesses$lambda_28(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void suggestBusinesses$lambda_29(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The paging values are swapped on the way out. offset 0 and limit 15 become
     * getBusinessFeatures(id, 15, 0).
     */
    public final Disposable getFeaturesOfBusiness(String id, int offset, int limit, final ApiCallback<BusinessFeaturesResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessFeatures(id, limit, offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getFeaturesOfBusiness$lambda_30(callback, it), it -> getFeaturesOfBusiness$lambda_31(callback, it));
    }

    private static final void getFeaturesOfBusiness$lambda_30(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getFeaturesOfBusiness$lambda_31(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Same paging swap as getFeaturesOfBusiness, but it uses the per-user features endpoint with
     * its final flag fixed to false.
     */
    public final Disposable getFeaturesOfBusinessTop(String id, int offset, int limit, final ApiCallback<BusinessFeaturesResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessFeaturesForUser(id, limit, offset, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getFeaturesOfBusinessTop$lambda_32(callback, it), it -> getFeaturesOfBusinessTop$lambda_33(callback, it));
    }

    private static final void getFeaturesOfBusinessTop$lambda_32(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getFeaturesOfBusinessTop$lambda_33(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Deletes by id through deleteBusiness. Compare adminDeleteBusiness and deleteBusinessFromTop,
     * which call different endpoints.
     */
    public final Disposable deleteBusiness(String businessId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.deleteBusiness(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> deleteBusiness$lambda_48(callback, it), it -> deleteBusiness$lambda_49(callback, it));
    }

    private static final void deleteBusiness$lambda_48(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void deleteBusiness$lambda_49(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Despite the method name, this calls the API's deleteAttraction endpoint with the business
     * id.
     */
    public final Disposable deleteBusinessFromTop(String businessId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.deleteAttraction(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> deleteBusinessFromTop$lambda_54(callback, it), it -> deleteBusinessFromTop$lambda_55(callback, it));
    }

    private static final void deleteBusinessFromTop$lambda_54(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void deleteBusinessFromTop$lambda_55(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Both ids are wrapped into a BookmarkRequest body, so the user id is sent explicitly rather
     * than taken from any session state here.
     */
    public final Disposable bookmark(String userId, String entityId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.addBookmark(new BookmarkRequest(userId, entityId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> bookmark$lambda_12(callback, it), it -> bookmark$lambda_13(callback, it));
    }

    private static final void bookmark$lambda_12(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void bookmark$lambda_13(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The request body holds only the score. The business id travels as the separate first API
     * argument.
     */
    public final Disposable scoreForBusiness(final String businessId, final int score, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ScoreRequest request = new ScoreRequest(score);
        return this.businessApi.submitReview(businessId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> scoreForBusiness$lambda_38(businessId, score, callback, it), it -> scoreForBusiness$lambda_39(callback, it));
    }

    /**
     * businessId and score are captured and checked, but the Response goes straight to
     * callback.onResponse. This skips n_2.deliverResponse, which most other success handlers here
     * use.
     */
    private static final void scoreForBusiness$lambda_38(String businessId, int score, ApiCallback callback, Response it) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(businessId, "$businessId");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // checkNotNullExpressionValue above throws if the Response is null, so onResponse always
        // receives a non-null value.
        callback.onResponse(it);
    }

    private static final void scoreForBusiness$lambda_39(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Fetches the details view of a business, a different endpoint and response type from
     * getBusiness and getBusinessFullDetails.
     */
    public final Disposable getBusinessDetails(String businessId, final ApiCallback<BusinessDetailsResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessDetails(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessDetails$lambda_0(callback, it), it -> getBusinessDetails$lambda_1(callback, it));
    }

    private static final void getBusinessDetails$lambda_0(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessDetails$lambda_1(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Calls getBusinessFull, whose BusinessFullResponse is also what
     * getBusinessFullDetailsByShortCode delivers. Callers can therefore handle both with one
     * callback type.
     */
    public final Disposable getBusinessFullDetails(String businessId, final ApiCallback<BusinessFullResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessFull(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessFullDetails$lambda_6(callback, it), it -> getBusinessFullDetails$lambda_7(callback, it));
    }

    private static final void getBusinessFullDetails$lambda_6(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessFullDetails$lambda_7(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Looks up a business by its short code instead of its id, through getBusinessByCode.
     */
    public final Disposable getBusinessFullDetailsByShortCode(String shortCode, final ApiCallback<BusinessFullResponse> callback) {
        Intrinsics.checkNotNullParameter(shortCode, "shortCode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getBusinessByCode(shortCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessFullDetailsByShortCode$lambda_46(callback, it), it -> getBusinessFullDetailsByShortCode$lambda_47(callback, it));
    }

    private static final void getBusinessFullDetailsByShortCode$lambda_46(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessFullDetailsByShortCode$lambda_47(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * subCategoryIds, telegramId, whatsappId and youtubeLink are not null-checked and may reach
     * the request as null. The other strings, the list and latLng must be non-null.
     */
    public final Disposable editBusinessDetails(String businessId, boolean active, boolean isReserved, String description, boolean businessTakeOutEnabled, ArrayList<OpenTimeEntity> openTimes, String phoneNumber, String website, String localName, String enName, ArrayList<String> subCategoryIds, LatLng latLng, String instagram, String telegramId, String whatsappId, String youtubeLink, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(openTimes, "openTimes");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(enName, "enName");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(instagram, "instagram");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The request expects a list of phones, so the single number is wrapped. For example,
        // "12345" is sent as a one-element list.
        ArrayList<String> phones = new ArrayList<>();
        phones.add(phoneNumber);
        // Several slots of EditBusinessRequest are filled with fixed empty strings or nulls, not
        // caller values. Only the positions shown here carry caller data, so reordering the
        // constructor arguments would misplace fields.
        EditBusinessRequest request = new EditBusinessRequest(active, isReserved, description, businessTakeOutEnabled, openTimes, phones, website, localName, enName, subCategoryIds, latLng, "", instagram, "", telegramId, whatsappId, null, null, youtubeLink);
        return this.businessApi.editBusiness(businessId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> editBusinessDetails$lambda_20(callback, it), it -> editBusinessDetails$lambda_21(callback, it));
    }

    private static final void editBusinessDetails$lambda_20(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void editBusinessDetails$lambda_21(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Uses the admin delete endpoint, which is separate from deleteBusiness.
     */
    public final Disposable adminDeleteBusiness(String businessId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.deleteAdminBusiness(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> adminDeleteBusiness$lambda_50(callback, it), it -> adminDeleteBusiness$lambda_51(callback, it));
    }

    private static final void adminDeleteBusiness$lambda_50(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void adminDeleteBusiness$lambda_51(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Paging is sent as limit then offset. For example, offset 40 and limit 20 give
     * getAttractions(20, 40, regionFilter).
     */
    public final Disposable getAttractionBusiness(int offset, int limit, String region, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The literal text "null" means no region filter
        String regionFilter = Intrinsics.areEqual(region, "null") ? null : region;
        return this.businessApi.getAttractions(limit, offset, regionFilter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getAttractionBusiness$lambda_60(callback, it), it -> getAttractionBusiness$lambda_61(callback, it));
    }

    private static final void getAttractionBusiness$lambda_60(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getAttractionBusiness$lambda_61(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The only method using checkinApi. Here offset and limit are passed in the same order they
     * arrive, unlike the businessApi paging calls.
     */
    public final Disposable getPublicBusiness(double latitude, double longitude, int offset, int limit, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.checkinApi.getPublicBusinesses(latitude, longitude, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getPublicBusiness$lambda_24(callback, it), it -> getPublicBusiness$lambda_25(callback, it));
    }

    private static final void getPublicBusiness$lambda_24(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getPublicBusiness$lambda_25(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Calls deleteVote with the business and feature ids as separate arguments, with no request
     * body object.
     */
    public final Disposable removeVoteForFeature(String businessId, String featureId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(featureId, "featureId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.deleteVote(businessId, featureId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> removeVoteForFeature$lambda_40(callback, it), it -> removeVoteForFeature$lambda_41(callback, it));
    }

    private static final void removeVoteForFeature$lambda_40(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void removeVoteForFeature$lambda_41(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Both locale and refresh go straight to getRegionStates. The result arrives as
     * RegionsResponse.
     */
    public final Disposable getState(String locale, boolean refresh, final ApiCallback<RegionsResponse> callback) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getRegionStates(locale, refresh).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getState$lambda_58(callback, it), it -> getState$lambda_59(callback, it));
    }

    private static final void getState$lambda_58(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getState$lambda_59(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * A single label id is sent, with limit before offset. For example, offset 0, limit 25 and
     * label 7 give getBusinessesByLabels(25, 0, 7).
     */
    public final Disposable getBusinessesOfLabels(int offset, int limit, int labelId, final ApiCallback<BusinessesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ArrayList<>().add(Integer.valueOf(labelId));
        return this.businessApi.getBusinessesByLabels(limit, offset, labelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getBusinessesOfLabels$lambda_10(callback, it), it -> getBusinessesOfLabels$lambda_11(callback, it));
    }

    private static final void getBusinessesOfLabels$lambda_10(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getBusinessesOfLabels$lambda_11(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The media entity is wrapped in a MediaRequest and sent to updateTopMedia for the business.
     */
    public final Disposable addTopMediaToBusiness(String businessId, MinimalMediaEntity mediaEntity, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(mediaEntity, "mediaEntity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.updateTopMedia(businessId, new MediaRequest(mediaEntity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> addTopMediaToBusiness$lambda_56(callback, it), it -> addTopMediaToBusiness$lambda_57(callback, it));
    }

    private static final void addTopMediaToBusiness$lambda_56(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addTopMediaToBusiness$lambda_57(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * All text fields and tags must be non-null. The id of the new business comes back in
     * IdResponse.
     */
    public final Disposable addBusiness(String address, String desc, double latitude, double longitude, String localName, String enName, String website, ArrayList<String> tags, final ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(enName, "enName");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The latitude and longitude primitives are boxed to Double because the request takes
        // object types.
        return this.businessApi.addBusiness(new AddBusinessRequest(address, desc, Double.valueOf(latitude), Double.valueOf(longitude), localName, enName, website, tags)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> addBusiness$lambda_22(callback, it), it -> addBusiness$lambda_23(callback, it));
    }

    private static final void addBusiness$lambda_22(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addBusiness$lambda_23(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Wraps the id in an AddTopBusinessRequest body. This is the counterpart of
     * deleteBusinessFromTop, which uses the deleteAttraction endpoint.
     */
    public final Disposable addBusinessToTop(String businessId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.addTopBusiness(new AddTopBusinessRequest(businessId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> addBusinessToTop$lambda_52(callback, it), it -> addBusinessToTop$lambda_53(callback, it));
    }

    private static final void addBusinessToTop$lambda_52(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addBusinessToTop$lambda_53(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The whole list of label numbers goes in one NumbersRequest. An empty list is sent as is,
     * with no local check.
     */
    public final Disposable addLabelToBusiness(String id, ArrayList<Integer> items, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.updateBusinessLabels(id, new NumbersRequest(items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> addLabelToBusiness$lambda_62(callback, it), it -> addLabelToBusiness$lambda_63(callback, it));
    }

    private static final void addLabelToBusiness$lambda_62(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addLabelToBusiness$lambda_63(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    // Walks up the category tree, collecting parents until the pending count runs out
    private final void getParent(CategoryEntity category, HashSet<CategoryEntity> categories, SetCallback<HashSet<CategoryEntity>> callback) {
        Integer level = category.getLevel();
        Intrinsics.checkNotNull(level);
        if (level.intValue() > 0) {
            CategoryDao categoryDao = this.categoryDao;
            String parentId = category.getParentId();
            Intrinsics.checkNotNull(parentId);
            CategoryEntity oneCategory = categoryDao.getOneCategory(parentId);
            categories.add(oneCategory);
            this.count--;
            getParent(oneCategory, categories, callback);
        }
        if (this.count <= 0 && this.searching) {
            this.searching = false;
            callback.onSuccess(categories);
        }
    }

    /**
     * Same flow as the other calls, but the observer is built by hand. It has no-op completion and
     * subscribe hooks and is itself returned as the Disposable.
     */
    public final Disposable scoreForFeature(final String businessId, String featureId, final int score, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(featureId, "featureId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ScoreForFeatureRequest request = new ScoreForFeatureRequest(businessId, featureId, score);
        Observable<Response<BaseResponse>> observeOn = this.businessApi.submitFeatureScore(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer<Response<BaseResponse>> onNext = it -> scoreForFeature$lambda_36(businessId, score, callback, it);
        Consumer<Throwable> onError = it -> scoreForFeature$lambda_37(callback, it);
        // Completion needs no handling, since the success and error consumers already cover every
        // outcome the caller sees.
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        LambdaObserver<Response<BaseResponse>> lambdaObserver = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        // Subscribing starts the request. Disposing the returned observer later cancels delivery
        // to the callback.
        observeOn.subscribe(lambdaObserver);
        return lambdaObserver;
    }

    /**
     * Like the scoreForBusiness handler, this passes the non-null Response directly to
     * callback.onResponse.
     */
    private static final void scoreForFeature$lambda_36(String businessId, int score, ApiCallback callback, Response it) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(businessId, "$businessId");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        callback.onResponse(it);
    }

    private static final void scoreForFeature$lambda_37(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * All three values travel in the VoteForFeatureRequest body. Undoing a vote goes through
     * removeVoteForFeature, a separate call.
     */
    public final Disposable voteForFeature(String businessId, String featureId, int vote, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(featureId, "featureId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        VoteForFeatureRequest request = new VoteForFeatureRequest(businessId, featureId, vote);
        return this.businessApi.voteForFeature(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> voteForFeature$lambda_34(callback, it), it -> voteForFeature$lambda_35(callback, it));
    }

    private static final void voteForFeature$lambda_34(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void voteForFeature$lambda_35(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getSearching() {
        return this.searching;
    }

    /**
     * Later DAO calls, including a pending cacheCategories callback, use the new instance.
     */
    public final void setCategoryDao(CategoryDao categoryDao) {
        Intrinsics.checkNotNullParameter(categoryDao, "<set-?>");
        this.categoryDao = categoryDao;
    }

    public final void setCheckinApi(CheckinApi checkinApi) {
        Intrinsics.checkNotNullParameter(checkinApi, "<set-?>");
        this.checkinApi = checkinApi;
    }

    /**
     * No range check is applied, so any int, including negatives, is stored.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSearching(boolean searching) {
        this.searching = searching;
    }

    /**
     * tags is not null-checked. The success and error handlers of getProfiledMetaTags are reused;
     * they take a raw ApiCallback, so they accept this BaseResponse callback too.
     */
    public final Disposable updateProfiledMetaTags(ArrayList<String> tags, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.updateProfiledMetaTags(new com.mivero.domainv2.entities.request.ListOfIdsRequest(tags)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getProfiledMetaTags$lambda_18(callback, it), it -> getProfiledMetaTags$lambda_19(callback, it));
    }

    /**
     * Reads the profiled meta tags with no parameters. The result type matches getMetaTags, so one
     * callback type serves both.
     */
    public final Disposable getProfiledMetaTags(final ApiCallback<MetaTagsResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.businessApi.getProfiledMetaTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> getProfiledMetaTags$lambda_18(callback, it), it -> getProfiledMetaTags$lambda_19(callback, it));
    }

    /**
     * Shared success handler for both profiled meta tag calls. It passes the callback and Response
     * to n_2.deliverResponse.
     */
    private static final void getProfiledMetaTags$lambda_18(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Shared error handler for both profiled meta tag calls.
     */
    private static final void getProfiledMetaTags$lambda_19(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    // The business calls of the older presenters (business details, pictures, nearby, check-in),
    // over the v2 endpoints.

    public final Disposable getBusiness2(String businessId, ApiCallback<BusinessResponse> callback) {
        // Uses an API object from V2Calls.api, not the businessApi field. The arguments are not
        // null-checked here, unlike the methods above.
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.BusinessApi.class).getBusiness2(businessId), callback);
    }

    /**
     * The same V2Calls path as getBusiness2, for the details endpoint.
     */
    public final Disposable getBusinessDetails2(String businessId, ApiCallback<BusinessDetailsResponse> callback) {
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.BusinessApi.class).getBusinessDetails2(businessId), callback);
    }

    public final Disposable getBusinessMedias(String businessId, int offset, int limit, long timestamp,
                                              ApiCallback<com.mivero.domainv2.entities.response.MediasResponse> callback) {
        // The paging values are swapped on the way out as well: offset 10 and limit 30 become
        // getBusinessMedias(id, 30, 10, timestamp).
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.BusinessApi.class).getBusinessMedias(businessId, limit, offset, timestamp), callback);
    }

    public final Disposable getCheckinsOfBusiness(int offset, int limit, Long timestamp, String businessId,
                                                  ApiCallback<com.mivero.domainv2.entities.response.CheckinsResponse> callback) {
        // Here the request object takes offset before limit, and timestamp is a boxed Long that
        // may be null.
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.CheckinApi.class).getCheckinsOfBusiness(
                new com.mivero.domainv2.entities.request.EntitiesOfBusinessRequest(offset, limit, timestamp, businessId)), callback);
    }
}
