/*
 * Wraps each tour-related TourApi call in an RxJava chain that runs the request on the IO
 * scheduler, moves delivery to the Android main thread, and passes the result or error to a pair
 * of dispatch routers built around the caller's ApiCallback. Each public request method
 * null-checks its required arguments, sometimes reshapes them, subscribes, and returns the
 * Disposable so the caller can cancel delivery. Private static handlers turn a success into a call
 * to n_2.deliverResponse and an error into a call to UiHelper.failWithErrors, and public static
 * on… methods expose those handlers outside the class. The only shared state is the injected
 * TourApi, and each call builds its own subscription.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.messaging.UiHelper;

import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.request.AddCommentTourRequest;
import com.mivero.domainv2.entities.request.EditTourRequest;
import com.mivero.domainv2.entities.request.OperatorMapRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.domainv2.entities.response.TourCommentsResponse;
import com.mivero.domainv2.entities.response.TourResponse;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.entities.response.tour.DiscountResponse;

import io.reactivex.disposables.Disposable;

import app.dispatch.TourWalletPrimeRouterOne;
import app.dispatch.TourWalletPrimeRouterTwo;
import app.dispatch.SocialToursWalletPrimeCallbackRouter;
import app.dispatch.SocialToursVersionWalletPrimeCallbackRouter;
import app.dispatch.SocialToursWalletPrimeFailureRouter;
import app.dispatch.SocialToursWalletPrimeMixedRouter;
import app.dispatch.SocialToursWalletPrimeRouterWithFailure;
import app.dispatch.SocialToursWalletPrimeSuccessRouter;
import app.dispatch.SocialVersionToursWalletPrimeRouter;
import app.dispatch.SocialToursWalletPrimeOrderedRouter;
import app.dispatch.SocialToursWalletPrimeReverseRouter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.api.ApiCallback;
import app.api.TourApi;

/**
 * Keeps no per-request state. Each method builds and subscribes a fresh chain and keeps none of
 * the returned Disposables, so cancelling a request is up to the caller.
 */
public final class ToursRepository {
   /**
    * Set once in the constructor and never reassigned; every request method starts its chain from
    * this object.
    */
   private final TourApi toursApi;

   /**
    * Plain keyword search that forwards key, paging and tag ids to searchToursWithTerms unchanged.
    * Only key and callback are null-checked, so tagIds may be null and is sent as given. For
    * example, searchTour("lake", 0, 20, null, cb) requests page 0 with size 20 and a null tag
    * list.
    */
   public Disposable searchTour(
         String key,
         int page,
         int pageSize,
         ArrayList<Integer> tagIds,
         final ApiCallback<ToursResponse> callback
   ) {
      // Kotlin intrinsic check that throws before any request is built if key is null, so bad
      // input never creates a subscription.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      // subscribeOn puts the network work on the RxJava IO scheduler and observeOn moves delivery
      // to the Android main thread, so both routers run on the UI thread. Without observeOn, the
      // callback would run on an IO thread. The first subscribe argument receives the success
      // value and the second receives the error.
      Disposable subscription = this.toursApi.searchToursWithTerms(key, page, pageSize, tagIds)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new SocialToursWalletPrimeReverseRouter(callback, 2), new SocialToursWalletPrimeRouterWithFailure(callback, 2));
      // Disposing this value before the response arrives stops either router from being called.
      return subscription;
   }

   /**
    * Advanced search that forwards every filter exactly as received, without the cleanup done by
    * the overload that also takes filterId. tourLeaderId, the prices, tagIds and sort may all be
    * null here and reach searchToursAdvanced unchanged.
    */
   public Disposable searchTour(
         String tourLeaderId,
         String key,
         int page,
         int pageSize,
         Long fromPrice,
         Long toPrice,
         ArrayList<Integer> tagIds,
         String sort,
         final ApiCallback<ToursResponse> callback
   ) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      // sort is passed as the raw keyword string; it is not translated into a field name and order
      // flag as in the next overload.
      return this.toursApi.searchToursAdvanced(tourLeaderId, key, page, pageSize, fromPrice, toPrice, tagIds, sort)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new TourWalletPrimeRouterOne(callback, 1), new SocialToursWalletPrimeFailureRouter(callback, 2));
   }

   /**
    * Search with filter normalization: non-positive ids and prices and empty strings become null,
    * and the sort keyword is translated into a field name plus a boolean order flag before calling
    * searchToursByLeader.
    */
   public Disposable searchTour(
         String tourLeaderId,
         String key,
         int page,
         int pageSize,
         Long fromPrice,
         Long toPrice,
         ArrayList<Integer> tagIds,
         long filterId,
         String sort,
         final ApiCallback<ToursResponse> callback
   ) {
      // Unlike the previous overloads, this one also requires tourLeaderId and sort, because it
      // calls equals and switch on them below. A null in either would otherwise fail at those
      // lines.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourLeaderId, "tourLeaderId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sort, "sort");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      // Stays null unless sort names a known field; "newest" and any unknown keyword leave it
      // null.
      String sortField = null;
      // A filterId of 0 or below means no filter: 0 becomes null, while 7 is sent as 7.
      Long filterIdOrNull = filterId > 0L ? Long.valueOf(filterId) : null;
      // Holds the lower bound only when it is positive. For example, fromPrice 0 with no upper
      // bound gives null.
      Long fromPriceOrNull = fromPrice != null && fromPrice > 0L ? fromPrice : null;
      Long toPriceOrNull;
      // With an upper bound set, the lower bound is always sent
      if (toPrice != null && toPrice > 0L) {
         // Replaces the positive check above with the raw value. So fromPrice 0 with toPrice 500
         // sends 0 and 500, while fromPrice null with toPrice 500 sends null and 500.
         fromPriceOrNull = fromPrice;
         toPriceOrNull = toPrice;
      } else {
         // A null, zero or negative upper bound is dropped, and the lower bound keeps the result
         // of the positive check.
         toPriceOrNull = null;
      }
      // Compares with the empty literal, so only an exactly empty string becomes null; a string
      // such as " " is still sent.
      String tourLeaderIdOrNull = !tourLeaderId.equals("") ? tourLeaderId : null;
      // The same rule applies to the search text: "" becomes null and any other text is sent as
      // given.
      String keyOrNull = !key.equals("") ? key : null;
      // Defaults to false, and the "newest" and unknown-keyword branch keeps that value.
      boolean sortOrder = false;
      // A switch on a String matches with equals, so it is case-sensitive: "Date" falls through to
      // the default branch.
      switch (sort) {
         case "date":
            // "date" maps to the field beginDate with the order flag true.
            sortField = "beginDate";
            sortOrder = true;
            break;
         case "expensive":
            // "expensive" and "cheapest" share the field price and differ only in the flag: false
            // for expensive and true for cheapest.
            sortField = "price";
            sortOrder = false;
            break;
         case "cheapest":
            sortField = "price";
            sortOrder = true;
            break;
         case "newest":
         // "newest" shares the default branch, so it sends no sort field and a false flag, the
         // same as an unrecognized keyword.
         default:
            sortOrder = false;
            break;
      }
      // Passes the normalized values. filterIdOrNull sits between tagIds and the order flag, and
      // the flag comes before the sort field, so keep this order if parameters change.
      return toursApi.searchToursByLeader(
            tourLeaderIdOrNull,
            keyOrNull,
            page,
            pageSize,
            fromPriceOrNull,
            toPriceOrNull,
            tagIds,
            filterIdOrNull,
            sortOrder,
            sortField
      )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursVersionWalletPrimeCallbackRouter(callback, 4),
                  new SocialToursWalletPrimeReverseRouter(callback, 5)
            );
   }

   /**
    * Fetches a page of top tours. page and pageSize are forwarded without range checks, so their
    * limits are left to the API.
    */
   public Disposable getToursTop(int page, int pageSize, final ApiCallback<ToursResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getTopTours(page, pageSize)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new TourWalletPrimeRouterTwo(callback, 6),
                  new SocialToursWalletPrimeSuccessRouter(callback, 6)
            );
   }

   /**
    * Same shape as getToursTop but against getTours; only the callback is null-checked.
    */
   public Disposable getTours(int page, int pageSize, final ApiCallback<ToursResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getTours(page, pageSize)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeMixedRouter(callback, 5),
                  new TourWalletPrimeRouterOne(callback, 4)
            );
   }

   /**
    * Requests a discount for a numeric user id and delivers a DiscountResponse. The id is a
    * primitive long, so only the callback needs a null check.
    */
   public Disposable getWalletDiscount(long userId, final ApiCallback<DiscountResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getWalletDiscount(userId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialVersionToursWalletPrimeRouter(callback, 4),
                  new SocialToursVersionWalletPrimeCallbackRouter(callback, 3)
            );
   }

   /**
    * Sends the code to deleteDiscountCode. A null code throws before any request, while an empty
    * code is sent as it is.
    */
   public Disposable deleteDiscount(String code, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.deleteDiscountCode(code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeMixedRouter(callback, 3),
                  new TourWalletPrimeRouterOne(callback, 2)
            );
   }

   /**
    * Sends tourId and the new value n to updateRemainingCapacity in that order. Neither is
    * validated here, so zero or negative values reach the API.
    */
   public Disposable editCapacityTour(int tourId, int n, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.updateRemainingCapacity(tourId, n)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeFailureRouter(callback, 5),
                  new SocialToursWalletPrimeCallbackRouter(callback, 4)
            );
   }

   /**
    * Only the tour id is sent, since the method takes no date; what updateTourDate changes is
    * decided by the API.
    */
   public Disposable editDateTour(int id, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.updateTourDate(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursVersionWalletPrimeCallbackRouter(callback, 2),
                  new SocialToursWalletPrimeReverseRouter(callback, 3)
            );
   }

   /**
    * Reorders its arguments: callers pass page, size, id, but getTourRates takes id first. For
    * example, getTourComments(1, 10, "55", cb) calls getTourRates("55", 1, 10).
    */
   public Disposable getTourComments(int page, int size, String id, final ApiCallback<TourCommentsResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getTourRates(id, page, size)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeCallbackRouter(callback, 3),
                  new TourWalletPrimeRouterTwo(callback, 5)
            );
   }

   /**
    * Delivers the remaining capacity as an Integer through the callback rather than returning it,
    * because the value exists only once the request completes.
    */
   public Disposable getCapacityRemainByTourId(int id, final ApiCallback<Integer> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getRemainingCapacity(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeSuccessRouter(callback, 5),
                  new SocialVersionToursWalletPrimeRouter(callback, 5)
            );
   }

   /**
    * Wraps both ids in an OperatorMapRequest body, userId first and authorId second; both must be
    * non-null.
    */
   public Disposable mapOperator(String userId, String authorId, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorId, "authorId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.mapOperator(new OperatorMapRequest(userId, authorId))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeFailureRouter(callback, 3),
                  new SocialToursWalletPrimeCallbackRouter(callback, 2)
            );
   }

   /**
    * Loads a page of tours for the given user id through getOperatorTours, with paging forwarded
    * unchanged.
    */
   public Disposable getUserTours(String userId, int page, int pageSize, final ApiCallback<ToursResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getOperatorTours(userId, page, pageSize)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeSuccessRouter(callback, 3),
                  new SocialVersionToursWalletPrimeRouter(callback, 3)
            );
   }

   /**
    * Looks up a tour by string id through getTourDetail and delivers a TourResponse.
    */
   public Disposable getTour(String tourId, final ApiCallback<TourResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourId, "tourId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getTourDetail(tourId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new TourWalletPrimeRouterTwo(callback, 4),
                  new SocialToursWalletPrimeSuccessRouter(callback, 4)
            );
   }

   /**
    * Same id lookup as getTour but through the API's getTour endpoint, delivering a TourNewEntity
    * instead of a TourResponse.
    */
   public Disposable getTourNew(String tourId, final ApiCallback<TourNewEntity> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourId, "tourId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getTour(tourId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeOrderedRouter(callback, 2),
                  new SocialToursWalletPrimeMixedRouter(callback, 2)
            );
   }

   /**
    * Looks up a tour through getIndependentTour and delivers a ForeignIndependentEntity.
    */
   public Disposable getTourDetailsForeignIndependent(String tourId, final ApiCallback<ForeignIndependentEntity> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourId, "tourId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getIndependentTour(tourId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeOrderedRouter(callback, 4),
                  new SocialToursWalletPrimeMixedRouter(callback, 4)
            );
   }

   /**
    * Looks up a tour through getForeignTour and delivers a ForeignTourEntity.
    */
   public Disposable getTourDetailsForeign(String tourId, final ApiCallback<ForeignTourEntity> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tourId, "tourId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getForeignTour(tourId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeCallbackRouter(callback, 1),
                  new TourWalletPrimeRouterTwo(callback, 3)
            );
   }

   /**
    * Changes one setting through the general editTour endpoint: the int id becomes a string
    * argument, and bookingOption is the only value given to EditTourRequest.
    */
   public Disposable updateBookingOption(int id, int bookingOption, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      // String.valueOf turns 42 into "42", and a negative id keeps its sign, so -1 becomes "-1".
      return this.toursApi.editTour(String.valueOf(id), new EditTourRequest(bookingOption))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeReverseRouter(callback, 4),
                  new SocialToursWalletPrimeRouterWithFailure(callback, 4)
            );
   }

   /**
    * Takes no input, so only the callback is checked before getSearchFields is called.
    */
   public Disposable getSearchFields(final ApiCallback<SearchFieldsResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getSearchFields()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeRouterWithFailure(callback, 5),
                  new SocialToursWalletPrimeOrderedRouter(callback, 5)
            );
   }

   /**
    * The string id goes to addTourComment as its own argument, while tourId and comment travel
    * together in the request body. tourId comes first there, the reverse of this method's
    * parameter order.
    */
   public Disposable addComment(String comment, int tourId, String id, final ApiCallback<BaseResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.addTourComment(id, new AddCommentTourRequest(tourId, comment))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new SocialToursWalletPrimeRouterWithFailure(callback, 3),
                  new SocialToursWalletPrimeOrderedRouter(callback, 3)
            );
   }

   /**
    * Like getWalletDiscount but without a user id, delivering a DiscountResponse from
    * getPrimeDiscount.
    */
   public Disposable getPrimeDiscount(final ApiCallback<DiscountResponse> callback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
      return this.toursApi.getPrimeDiscount()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                  new TourWalletPrimeRouterOne(callback, 3),
                  new SocialToursWalletPrimeFailureRouter(callback, 4)
            );
   }

   /**
    * Every success handler has this shape: the callback and the retrofit Response go to
    * n_2.deliverResponse, each followed by a label string. Any UnsupportedEncodingException from
    * that call propagates to the caller.
    */
   private static final void handleSearchTourKeySuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   /**
    * Every failure handler has this shape: the callback and the Throwable go to
    * UiHelper.failWithErrors with label strings, and no checked exception is declared.
    */
   private static final void handleSearchTourKeyFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleSearchTourSecondSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleSearchTourSecondFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleSearchTourSortedSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleSearchTourSortedFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetToursTopSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetToursTopFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetToursSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetToursFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetWalletDiscountSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetWalletDiscountFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleDeleteDiscountSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleDeleteDiscountFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleEditCapacityTourSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleEditCapacityTourFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleEditDateTourSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleEditDateTourFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetTourCommentsSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetTourCommentsFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   /**
    * The raw ApiCallback parameter type lets these handlers take a callback of any result type,
    * such as the ApiCallback<Integer> used for remaining capacity.
    */
   private static final void handleGetCapacityRemainByTourIdSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetCapacityRemainByTourIdFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleMapOperatorSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleMapOperatorFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetUserToursSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetUserToursFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetTourSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetTourFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetTourNewSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetTourNewFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetTourDetailsForeignIndependentSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetTourDetailsForeignIndependentFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetTourDetailsForeignSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetTourDetailsForeignFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleUpdateBookingOptionSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleUpdateBookingOptionFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetSearchFieldsSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetSearchFieldsFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleAddCommentSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleAddCommentFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   private static final void handleGetPrimeDiscountSuccess(ApiCallback $callback, retrofit2.Response response) throws UnsupportedEncodingException {
      n_2.deliverResponse($callback, "$callback", response, "it", response);
   }

   private static final void handleGetPrimeDiscountFailure(ApiCallback $callback, Throwable e) {
      UiHelper.failWithErrors($callback, "$callback", e, "it", e);
   }

   /**
    * The only constructor; a null toursApi throws here, so the field is never null in a
    * constructed instance.
    */
   public ToursRepository(TourApi toursApi) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toursApi, "toursApi");
      this.toursApi = toursApi;
   }

   // Entry points invoked by the dispatch routers passed to subscribe
   public static void onMapOperatorSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      // Each public on… method forwards its arguments unchanged to the private handler with the
      // matching name, giving code outside the class a way to reach those private static handlers.
      handleMapOperatorSuccess(callback, response);
   }

   public static void onUpdateBookingOptionSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleUpdateBookingOptionSuccess(callback, response);
   }

   public static void onGetToursTopSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetToursTopSuccess(callback, response);
   }

   public static void onAddCommentSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleAddCommentSuccess(callback, response);
   }

   public static void onEditCapacityTourFailure(ApiCallback callback, Throwable e) {
      // Failure entry points declare no checked exception, matching their handlers, while success
      // entry points declare UnsupportedEncodingException.
      handleEditCapacityTourFailure(callback, e);
   }

   public static void onMapOperatorFailure(ApiCallback callback, Throwable e) {
      handleMapOperatorFailure(callback, e);
   }

   public static void onSearchTourSortedSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleSearchTourSortedSuccess(callback, response);
   }

   public static void onGetTourNewSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetTourNewSuccess(callback, response);
   }

   public static void onGetTourCommentsFailure(ApiCallback callback, Throwable e) {
      handleGetTourCommentsFailure(callback, e);
   }

   public static void onGetToursTopFailure(ApiCallback callback, Throwable e) {
      handleGetToursTopFailure(callback, e);
   }

   public static void onDeleteDiscountFailure(ApiCallback callback, Throwable e) {
      handleDeleteDiscountFailure(callback, e);
   }

   public static void onGetUserToursFailure(ApiCallback callback, Throwable e) {
      handleGetUserToursFailure(callback, e);
   }

   public static void onGetCapacityRemainByTourIdSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetCapacityRemainByTourIdSuccess(callback, response);
   }

   public static void onGetSearchFieldsSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetSearchFieldsSuccess(callback, response);
   }

   public static void onEditDateTourFailure(ApiCallback callback, Throwable e) {
      handleEditDateTourFailure(callback, e);
   }

   public static void onDeleteDiscountSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleDeleteDiscountSuccess(callback, response);
   }

   public static void onGetToursFailure(ApiCallback callback, Throwable e) {
      handleGetToursFailure(callback, e);
   }

   public static void onGetTourFailure(ApiCallback callback, Throwable e) {
      handleGetTourFailure(callback, e);
   }

   public static void onGetTourDetailsForeignIndependentFailure(ApiCallback callback, Throwable e) {
      handleGetTourDetailsForeignIndependentFailure(callback, e);
   }

   public static void onGetTourNewFailure(ApiCallback callback, Throwable e) {
      handleGetTourNewFailure(callback, e);
   }

   /**
    * Success and failure entry points for the same request are not adjacent;
    * onGetPrimeDiscountFailure appears further down.
    */
   public static void onGetPrimeDiscountSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetPrimeDiscountSuccess(callback, response);
   }

   public static void onGetCapacityRemainByTourIdFailure(ApiCallback callback, Throwable e) {
      handleGetCapacityRemainByTourIdFailure(callback, e);
   }

   public static void onUpdateBookingOptionFailure(ApiCallback callback, Throwable e) {
      handleUpdateBookingOptionFailure(callback, e);
   }

   public static void onSearchTourKeyFailure(ApiCallback callback, Throwable e) {
      handleSearchTourKeyFailure(callback, e);
   }

   public static void onGetTourDetailsForeignSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetTourDetailsForeignSuccess(callback, response);
   }

   public static void onSearchTourKeySuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleSearchTourKeySuccess(callback, response);
   }

   public static void onSearchTourSecondFailure(ApiCallback callback, Throwable e) {
      handleSearchTourSecondFailure(callback, e);
   }

   public static void onAddCommentFailure(ApiCallback callback, Throwable e) {
      handleAddCommentFailure(callback, e);
   }

   public static void onGetWalletDiscountFailure(ApiCallback callback, Throwable e) {
      handleGetWalletDiscountFailure(callback, e);
   }

   public static void onGetTourSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetTourSuccess(callback, response);
   }

   public static void onSearchTourSortedFailure(ApiCallback callback, Throwable e) {
      handleSearchTourSortedFailure(callback, e);
   }

   public static void onGetToursSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetToursSuccess(callback, response);
   }

   public static void onEditCapacityTourSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleEditCapacityTourSuccess(callback, response);
   }

   public static void onGetTourDetailsForeignIndependentSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetTourDetailsForeignIndependentSuccess(callback, response);
   }

   public static void onSearchTourSecondSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleSearchTourSecondSuccess(callback, response);
   }

   public static void onGetTourDetailsForeignFailure(ApiCallback callback, Throwable e) {
      handleGetTourDetailsForeignFailure(callback, e);
   }

   public static void onEditDateTourSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleEditDateTourSuccess(callback, response);
   }

   public static void onGetPrimeDiscountFailure(ApiCallback callback, Throwable e) {
      handleGetPrimeDiscountFailure(callback, e);
   }

   public static void onGetSearchFieldsFailure(ApiCallback callback, Throwable e) {
      handleGetSearchFieldsFailure(callback, e);
   }

   public static void onGetUserToursSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetUserToursSuccess(callback, response);
   }

   public static void onGetTourCommentsSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetTourCommentsSuccess(callback, response);
   }

   /**
    * Entry points are static and receive the callback as an argument, so they need no
    * ToursRepository instance.
    */
   public static void onGetWalletDiscountSuccess(ApiCallback callback, retrofit2.Response response) throws UnsupportedEncodingException {
      handleGetWalletDiscountSuccess(callback, response);
   }
}
