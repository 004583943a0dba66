/*
 * Wraps the app's REST endpoints for check-ins, comments, likes, hashtags, reports and user search
 * behind callback-style methods that return a Disposable. Most public methods null-check their
 * required arguments, build a request object or pass query values through, and call one of five
 * API interfaces given to the constructor. The methods in the last group instead get a v2 check-in
 * or profile API on each call. Every call runs on the RxJava IO scheduler and is observed on the
 * Android main thread. Success responses go to n_2.deliverResponse and errors to
 * UiHelper.failWithErrors, each together with the caller's ApiCallback.
 */
package com.mivero.domainv2.repositories;

import app.api.ApiCallback;
import app.api.CheckinApi;
import app.api.CommentApi;
import app.api.HashtagApi;
import app.api.LikeApi;
import app.api.UserApi;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.request.AddCommentRequest;
import com.mivero.domainv2.entities.request.LikeRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.ReportRequest;
import com.mivero.domainv2.entities.request.UpdateCheckinRequest;
import com.mivero.domainv2.entities.request.ValidationsRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.CommentResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.entities.response.FilterCheckInResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.entities.response.NotificationResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;
import com.mivero.domainv2.entities.response.UserResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.messaging.UiHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.model.types.ReportReason;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are assigned only in the constructor, and no request data is stored in them. Each
 * call's state lives in the subscription whose Disposable it returns, so callers cancel work
 * through that handle, not through this object.
 */
public final class SocialRepository {
   /**
    * Serves the check-in endpoints: create, update, delete, top marks, labels, analytics and the
    * list and query calls. The v2 methods near the end use a separate CheckinApi type.
    */
   private CheckinApi checkinApi;

   /**
    * Serves adding, fetching, listing, replying to and deleting comments.
    */
   private CommentApi commentApi;

   /**
    * Besides like, unlike and getLikes, this also carries content reports and validations.
    */
   private LikeApi likeApi;

   /**
    * Used only by searchHashtag and getHashtagCheckins.
    */
   private HashtagApi hashtagApi;

   /**
    * A UserApi despite the field name. It backs notifications, follower search and user search.
    */
   private UserApi profileApi;

   /**
    * Sends a request the caller has already built. The fourteen-argument overload below builds one
    * from loose values and uses its own pair of handlers.
    */
   public final Disposable addCheckin(AddCheckinRequest request, ApiCallback<DoCheckinResponse> callback) {
      // Kotlin's Intrinsics.checkNotNull throws a NullPointerException carrying the given name, so
      // bad input fails here, before any request is made.
      Intrinsics.checkNotNull(request,"request");
      Intrinsics.checkNotNull(callback,"callback");
      // subscribeOn puts the network call on the IO scheduler, and observeOn runs both handlers on
      // the Android main thread, so callback code may touch views. Once the returned Disposable is
      // disposed, neither handler is called.
      return this.checkinApi.addCheckin(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> addCheckinOnSuccess(callback, it), it -> addCheckinOnError(callback, it));
   }

   /**
    * parentId is the only reference argument left unchecked, so it may be null. It is passed into
    * AddCommentRequest as given.
    */
   public final Disposable addComment(String comment, String entityId, EntityType type, String parentId, ApiCallback<IdResponse> callback) {
      Intrinsics.checkNotNull(comment,"comment");
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      // The comment text, target id, EntityType and parent are packed into one AddCommentRequest
      // body. The result arrives as an IdResponse.
      return this.commentApi.addComment(new AddCommentRequest(comment, entityId, type, parentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> addCommentOnSuccess(callback, it), it -> addCommentOnError(callback, it));
   }

   /**
    * The label numbers are wrapped in a NumbersRequest. An empty list is not rejected here and is
    * sent as is.
    */
   public final Disposable addLabelToCheckin(String checkinId, ArrayList<Integer> items, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(items,"items");
      Intrinsics.checkNotNull(callback,"callback");
      // The check-in id goes as a separate argument from the label body, so the same list can be
      // applied to any check-in.
      return this.checkinApi.updateCheckinLabel(checkinId, new NumbersRequest(items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> addLabelToCheckinOnSuccess(callback, it), it -> addLabelToCheckinOnError(callback, it));
   }

   /**
    * Counterpart of deleteTopCheckin. Both take only the check-in id and answer with a
    * BaseResponse.
    */
   public final Disposable addTopCheckin(String checkinId, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.addTopCheckin(checkinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> addTopCheckinOnSuccess(callback, it), it -> addTopCheckinOnError(callback, it));
   }

   /**
    * userId is a primitive int, so only the id string and the callback need a null check. Both ids
    * go to deleteAdminCheckin, unlike deleteCheckin, which sends only the check-in id.
    */
   public final Disposable adminDeleteCheckin(String checkinId, int userId, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.deleteAdminCheckin(checkinId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> adminDeleteCheckinOnSuccess(callback, it), it -> adminDeleteCheckinOnError(callback, it));
   }

   /**
    * Uses the plain deleteCheckin endpoint, with no user id, and separate handlers from
    * adminDeleteCheckin.
    */
   public final Disposable deleteCheckin(String checkinId, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.deleteCheckin(checkinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> deleteCheckinOnSuccess(callback, it), it -> deleteCheckinOnError(callback, it));
   }

   /**
    * Takes the same single id as addTopCheckin, but on the deleteTopCheckin endpoint.
    */
   public final Disposable deleteTopCheckin(String checkinId, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.deleteTopCheckin(checkinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> deleteTopCheckinOnSuccess(callback, it), it -> deleteTopCheckinOnError(callback, it));
   }

   /**
    * The four String arguments are null-checked. The ints, longs and booleans are primitives and
    * cannot be null.
    */
   public final Disposable filterCheckInsCountPerDay(int dayCount, long fromDate, long toDate, String diagramX, boolean isPublic, String region, boolean isActive, String type, ApiCallback<FilterCheckInResponse> callback) {
      Intrinsics.checkNotNull(diagramX,"diagramX");
      Intrinsics.checkNotNull(region,"region");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      // All eight values reach getCheckinAnalytics in the same order as this method's parameters.
      // The result type is shared with the four date-based getters below.
      return this.checkinApi.getCheckinAnalytics(dayCount, fromDate, toDate, diagramX, isPublic, region, isActive, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> filterCheckInsCountPerDayOnSuccess(callback, it), it -> filterCheckInsCountPerDayOnError(callback, it));
   }

   /**
    * Only the callback is checked. page, pageSize and isAdmin are forwarded unchanged to
    * getAdminCheckins.
    */
   public final Disposable getAllCheckin(int page, int pageSize, boolean isAdmin, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getAdminCheckins(page, pageSize, isAdmin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getAllCheckinOnSuccess(callback, it), it -> getAllCheckinOnError(callback, it));
   }

   /**
    * fromDate and toDate go through unchanged. Nothing here checks that fromDate is not after
    * toDate.
    */
   public final Disposable getCheckInLikeBetweenDate(long fromDate, long toDate, ApiCallback<FilterCheckInResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getLikeCheckinsBetweenDates(fromDate, toDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInLikeBetweenDateOnSuccess(callback, it), it -> getCheckInLikeBetweenDateOnError(callback, it));
   }

   /**
    * Instead of an end date, this form takes a start plus a day count. For example, fromDate with
    * days of 7 asks the server for seven days from that start.
    */
   public final Disposable getCheckInLikeInSequenceOfDays(long fromDate, int days, ApiCallback<FilterCheckInResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getLikeCheckinsSequenceOfDays(fromDate, days).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInLikeInSequenceOfDaysOnSuccess(callback, it), it -> getCheckInLikeInSequenceOfDaysOnError(callback, it));
   }

   /**
    * Same date-range shape as getCheckInLikeBetweenDate, but it calls the post endpoint instead of
    * the like endpoint.
    */
   public final Disposable getCheckInPostBetweenDate(long fromDate, long toDate, ApiCallback<FilterCheckInResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getPostCheckinsBetweenDates(fromDate, toDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInPostBetweenDateOnSuccess(callback, it), it -> getCheckInPostBetweenDateOnError(callback, it));
   }

   /**
    * Post counterpart of getCheckInLikeInSequenceOfDays, taking the same start and day count.
    */
   public final Disposable getCheckInPostInSequenceOfDays(long fromDate, int days, ApiCallback<FilterCheckInResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getPostCheckinsSequenceOfDays(fromDate, days).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInPostInSequenceOfDaysOnSuccess(callback, it), it -> getCheckInPostInSequenceOfDaysOnError(callback, it));
   }

   /**
    * Pages through one business's check-ins. since is forwarded with page and pageSize, and the
    * API receives businessId first.
    */
   public final Disposable getCheckInsOfBusiness(String businessId, int page, int pageSize, long since, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(businessId,"businessId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getBusinessCheckins(businessId, page, pageSize, since).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInsOfBusinessOnSuccess(callback, it), it -> getCheckInsOfBusinessOnError(callback, it));
   }

   /**
    * Narrows getCheckInsOfBusiness to one user. userId and businessId are both required and reach
    * the API in that order.
    */
   public final Disposable getCheckInsOfBusinessOfUser(String userId, String businessId, int page, int pageSize, long since, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(userId,"userId");
      Intrinsics.checkNotNull(businessId,"businessId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getUserBusinessCheckins(userId, businessId, page, pageSize, since, since).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckInsOfBusinessOfUserOnSuccess(callback, it), it -> getCheckInsOfBusinessOfUserOnError(callback, it));
   }

   /**
    * Fetches a single check-in by id. The answer is a CheckinResponse, not the list-shaped
    * CheckinsResponse.
    */
   public final Disposable getCheckin(String checkinId, ApiCallback<CheckinResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getCheckin(checkinId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckinOnSuccess(callback, it), it -> getCheckinOnError(callback, it));
   }

   /**
    * userId comes last in this method's parameters but first in the getUserCheckins call. Keep
    * this mapping if either signature changes.
    */
   public final Disposable getCheckinsOfUser(int page, int pageSize, long since, String userId, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(userId,"userId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getUserCheckins(userId, page, pageSize, since).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckinsOfUserOnSuccess(callback, it), it -> getCheckinsOfUserOnError(callback, it));
   }

   /**
    * Only the three id or text filters, the three enums and the callback are checked. city and
    * tags may be null and are forwarded as is.
    */
   public final Disposable getCheckinsQuery(String userId, String businessId, String hashTag, double latitude, double longitude, int page, int pageSize, int radius, int minCount, String city, boolean isPrivate, ArrayList<String> tags, SortType sortType, QueryType queryType, long since, FilterType filter, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(userId,"userId");
      Intrinsics.checkNotNull(businessId,"businessId");
      Intrinsics.checkNotNull(hashTag,"hashTag");
      Intrinsics.checkNotNull(sortType,"sortType");
      Intrinsics.checkNotNull(queryType,"queryType");
      Intrinsics.checkNotNull(filter,"filter");
      Intrinsics.checkNotNull(callback,"callback");
      // The enums are sent as their constant names through name(). The API takes minCount before
      // radius, the reverse of this method's parameter order, and latitude and longitude after
      // since.
      return this.checkinApi.queryCheckins(userId, businessId, hashTag, page, pageSize, since, latitude, longitude, minCount, radius, city, isPrivate, tags, sortType.name(), queryType.name(), filter.name()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCheckinsQueryOnSuccess(callback, it), it -> getCheckinsQueryOnError(callback, it));
   }

   /**
    * Loads one comment by id into a CommentResponse.
    */
   public final Disposable getComment(String id, ApiCallback<CommentResponse> callback) {
      Intrinsics.checkNotNull(id,"id");
      Intrinsics.checkNotNull(callback,"callback");
      return this.commentApi.getComment(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCommentOnSuccess(callback, it), it -> getCommentOnError(callback, it));
   }

   /**
    * The EntityType is sent as its name(). The API takes pageSize before page, the reverse of this
    * signature.
    */
   public final Disposable getComments(int page, int pageSize, String entityId, EntityType type, ApiCallback<CommentsResponse> callback) {
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      return this.commentApi.getComments(entityId, type.name(), pageSize, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getCommentsOnSuccess(callback, it), it -> getCommentsOnError(callback, it));
   }

   /**
    * Unlike most list calls here, the hashtag endpoint takes page before pageSize.
    */
   public final Disposable getHashtagCheckins(String hashtag, int page, int pageSize, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(hashtag,"hashtag");
      Intrinsics.checkNotNull(callback,"callback");
      return this.hashtagApi.getHashtagCheckins(hashtag, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getHashtagCheckinsOnSuccess(callback, it), it -> getHashtagCheckinsOnError(callback, it));
   }

   /**
    * Takes no filters, only the callback. The labels come back in a TalentsResponse.
    */
   public final Disposable getLabels(ApiCallback<TalentsResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getCheckinLabels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getLabelsOnSuccess(callback, it), it -> getLabelsOnError(callback, it));
   }

   /**
    * entityId is forwarded without a type. The API receives pageSize before page.
    */
   public final Disposable getLikes(int page, int pageSize, String entityId, ApiCallback<LikesResponse> callback) {
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.likeApi.getLikes(entityId, pageSize, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getLikesOnSuccess(callback, it), it -> getLikesOnError(callback, it));
   }

   /**
    * Goes through profileApi, not the check-in API, with pageSize passed before page.
    */
   public final Disposable getNotifications(int page, int pageSize, ApiCallback<NotificationResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.profileApi.listNotifications(pageSize, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getNotificationsOnSuccess(callback, it), it -> getNotificationsOnError(callback, it));
   }

   /**
    * Both the check-in id and the parent comment id are required, plus the type's name(). Paging
    * is again passed as pageSize then page.
    */
   public final Disposable getReplies(int page, int pageSize, String checkinId, String parentId, EntityType type, ApiCallback<CommentsResponse> callback) {
      Intrinsics.checkNotNull(checkinId,"checkinId");
      Intrinsics.checkNotNull(parentId,"parentId");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      return this.commentApi.getReplies(checkinId, parentId, type.name(), pageSize, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getRepliesOnSuccess(callback, it), it -> getRepliesOnError(callback, it));
   }

   /**
    * No argument is null-checked here, so a null callback or metaTag is not caught at this point.
    * Results go through the getTopCheckins handlers.
    */
   public final Disposable exploreCheckIns(double latitude, double longitude, int page, int pageSize, int minDistance, int maxDistance, String metaTag, long timestamp, ApiCallback<CheckinsResponse> callback) {
      // The API takes page, pageSize and timestamp first, then the point, and then maxDistance
      // before minDistance, the reverse of this method's order.
      return this.checkinApi.exploreCheckIns(page, pageSize, timestamp, latitude, longitude, maxDistance, minDistance, metaTag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getTopCheckinsOnSuccess(callback, it), it -> getTopCheckinsOnError(callback, it));
   }

   /**
    * sort is a boxed Integer and query is unchecked, so either may be null and is forwarded as is.
    * Only the callback is required.
    */
   public final Disposable getTopCheckins(Integer sort, int page, int pageSize, String query, ApiCallback<CheckinsResponse> callback) {
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getTopCheckins(sort, page, pageSize, query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getTopCheckinsOnSuccess(callback, it), it -> getTopCheckinsOnError(callback, it));
   }

   /**
    * Returns the businesses a user has checked in at, as a BusinessFilterResponse, through
    * getUserBusinessLocations.
    */
   public final Disposable getUserCheckInBusinessesFilterList(String userId, ApiCallback<BusinessFilterResponse> callback) {
      Intrinsics.checkNotNull(userId,"userId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getUserBusinessLocations(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getUserCheckInBusinessesFilterListOnSuccess(callback, it), it -> getUserCheckInBusinessesFilterListOnError(callback, it));
   }

   /**
    * Despite going through checkinApi, this answers with a UserResponse for the business.
    */
   public final Disposable getUsersOfBusiness(String businessId, ApiCallback<UserResponse> callback) {
      Intrinsics.checkNotNull(businessId,"businessId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.checkinApi.getCheckinBusinessUsers(businessId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> getUsersOfBusinessOnSuccess(callback, it), it -> getUsersOfBusinessOnError(callback, it));
   }

   /**
    * Builds the same LikeRequest shape as unlike; only the endpoint differs. Both the id and the
    * EntityType are required.
    */
   public final Disposable like(String entityId, EntityType type, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      return this.likeApi.like(new LikeRequest(entityId, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> likeOnSuccess(callback, it), it -> likeOnError(callback, it));
   }

   /**
    * The method takes commentId first, but deleteComment receives entityId first. Keep this swap
    * if either signature changes.
    */
   public final Disposable removeComment(String commentId, String entityId, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(commentId,"commentId");
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.commentApi.deleteComment(entityId, commentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> removeCommentOnSuccess(callback, it), it -> removeCommentOnError(callback, it));
   }

   /** The older screens name the reasons com.mivero.enums.ReportType; the constants are the same. */
   public final Disposable report(String text, String entityId, com.mivero.enums.ReportType reportType, EntityType type, ApiCallback<BaseResponse> callback) {
      // Converts by constant name through ReportReason.valueOf. A null reportType becomes null and
      // then fails the null check in the overload below. A name with no matching ReportReason
      // makes valueOf throw IllegalArgumentException before any request is made.
      return report(text, entityId, reportType == null ? null : ReportReason.valueOf(reportType.name()), type, callback);
   }

   /**
    * Every reference argument is required, including the reason, so the converting overload cannot
    * pass a null through.
    */
   public final Disposable report(String text, String entityId, ReportReason reportType, EntityType type, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(text,"text");
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(reportType,"reportType");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      ReportRequest request = new ReportRequest(text, entityId, reportType, type);
      // Reports are sent through likeApi's reportContent, not a separate API.
      return this.likeApi.reportContent(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> reportOnSuccess(callback, it), it -> reportOnError(callback, it));
   }

   /**
    * Searches the current user's followers by key. The API receives pageSize before page.
    */
   public final Disposable searchFollowers(String key, int page, int pageSize, ApiCallback<UsersResponse> callback) {
      Intrinsics.checkNotNull(key,"key");
      Intrinsics.checkNotNull(callback,"callback");
      return this.profileApi.searchFollowers(key, pageSize, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> searchFollowersOnSuccess(callback, it), it -> searchFollowersOnError(callback, it));
   }

   /**
    * Searches hashtags by text with page before pageSize. The result is a SearchHashtagResponse,
    * not check-ins.
    */
   public final Disposable searchHashtag(String hashtag, int page, int pageSize, ApiCallback<SearchHashtagResponse> callback) {
      Intrinsics.checkNotNull(hashtag,"hashtag");
      Intrinsics.checkNotNull(callback,"callback");
      return this.hashtagApi.searchHashtags(hashtag, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> searchHashtagOnSuccess(callback, it), it -> searchHashtagOnError(callback, it));
   }

   /**
    * searchUsers sends page before pageSize, while searchFollowers above sends them the other way
    * round.
    */
   public final Disposable searchUsers(String key, int page, int pageSize, ApiCallback<UsersResponse> callback) {
      Intrinsics.checkNotNull(key,"key");
      Intrinsics.checkNotNull(callback,"callback");
      return this.profileApi.searchUsers(key, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> searchUsersOnSuccess(callback, it), it -> searchUsersOnError(callback, it));
   }

   /**
    * Mirror of like: the same LikeRequest built from id and type, sent to the unlike endpoint.
    */
   public final Disposable unlike(String entityId, EntityType type, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(entityId,"entityId");
      Intrinsics.checkNotNull(type,"type");
      Intrinsics.checkNotNull(callback,"callback");
      return this.likeApi.unlike(new LikeRequest(entityId, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> unlikeOnSuccess(callback, it), it -> unlikeOnError(callback, it));
   }

   /**
    * Only id and callback are checked. text, rate, mediaList, type and tags may be null and go
    * into UpdateCheckinRequest as given.
    */
   public final Disposable updateCheckin(String id, String text, Integer rate, ArrayList<MediaInfoEntity> mediaList, PrivacyType type, ArrayList<String> tags, ApiCallback<DoCheckinResponse> callback) {
      Intrinsics.checkNotNull(id,"id");
      Intrinsics.checkNotNull(callback,"callback");
      UpdateCheckinRequest request = new UpdateCheckinRequest(id, text, rate, mediaList, type, tags);
      // The id appears twice: as the path argument of updateCheckin and inside the request body
      // built above.
      return this.checkinApi.updateCheckin(id, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> updateCheckinOnSuccess(callback, it), it -> updateCheckinOnError(callback, it));
   }

   /**
    * value is a primitive int, wrapped with the check-in id in a ValidationsRequest and sent
    * through likeApi.
    */
   public final Disposable validations(String checkInId, int value, ApiCallback<BaseResponse> callback) {
      Intrinsics.checkNotNull(checkInId,"checkInId");
      Intrinsics.checkNotNull(callback,"callback");
      return this.likeApi.addValidation(new ValidationsRequest(checkInId, value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> validationsOnSuccess(callback, it), it -> validationsOnError(callback, it));
   }

   /**
    * Builds an AddCheckinRequest from loose values. Only the location, the shared-users list and
    * the callback are checked, so entity, text, the coordinates and the other references may be
    * null.
    */
   public final Disposable addCheckin(LatLng getMyLocation, BusinessEntity entity, String text, String title, int rate, Double latitude, Double longitude, ArrayList<MediaInfoEntity> mediaList, String address, PrivacyType type, ArrayList<MinimalUserEntity> sharedUsersList, ArrayList<String> tags, String note, ApiCallback<DoCheckinResponse> callback) {
      Intrinsics.checkNotNull(getMyLocation,"getMyLocation");
      Intrinsics.checkNotNull(sharedUsersList,"sharedUsersList");
      Intrinsics.checkNotNull(callback,"callback");
      // The third and fourth constructor arguments are always null from this method. rate is boxed
      // with Integer.valueOf because the request takes an Integer, so 4 becomes Integer 4.
      AddCheckinRequest request = new AddCheckinRequest(getMyLocation, entity, null, null, text, title, Integer.valueOf(rate), latitude, longitude, mediaList, address, type, sharedUsersList, tags, note);
      // Uses the same endpoint as the single-argument addCheckin, but its own pair of handlers.
      return this.checkinApi.addCheckin(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> addCheckinWithLocationOnSuccess(callback, it), it -> addCheckinWithLocationOnError(callback, it));
   }

   /**
    * All five APIs are required. A null argument throws here, so the methods above never see a
    * null field.
    */
   public SocialRepository(CheckinApi checkinApi, CommentApi commentApi, LikeApi likeApi, HashtagApi hashtagApi, UserApi profileApi) {
      Intrinsics.checkNotNull(checkinApi,"checkinApi");
      Intrinsics.checkNotNull(commentApi,"commentApi");
      Intrinsics.checkNotNull(likeApi,"likeApi");
      Intrinsics.checkNotNull(hashtagApi,"hashtagApi");
      Intrinsics.checkNotNull(profileApi,"profileApi");
      this.checkinApi = checkinApi;
      this.commentApi = commentApi;
      this.likeApi = likeApi;
      this.hashtagApi = hashtagApi;
      this.profileApi = profileApi;
   }

   // The check-in list calls of the older presenters (CheckInListPresenter), over the v2
   // check-in endpoints of the same server client (network.ApiClients).

   private static com.mivero.apiv2.CheckinApi checkinApiV2() {
      // Calls create on the shared service each time, so every v2 method gets a fresh proxy for
      // the v2 CheckinApi interface. Nothing is cached in this class.
      return network.ApiClients.apiService.create(com.mivero.apiv2.CheckinApi.class);
   }

   /**
    * Generic form of the pipeline used by the methods above: the same IO and main-thread
    * schedulers and the same two targets. Here the callback's type parameter is tied to the
    * response type instead of going through raw-typed handlers.
    */
   private static <T> Disposable deliver(io.reactivex.Observable<Response<T>> call, ApiCallback<T> callback) {
      // The lambdas call deliverResponse and failWithErrors directly, with the same arguments as
      // the named handlers below.
      return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> androidx.fragment.app.n_2.deliverResponse(callback, "$callback", it, "it", it), it -> UiHelper.failWithErrors(callback, "$callback", it, "it", it));
   }

   /**
    * Pages by offset and limit instead of page and pageSize, with a timestamp.
    */
   public final Disposable getFollowingCheckins(int offset, int limit, long timestamp, ApiCallback<CheckinsResponse> callback) {
      return deliver(checkinApiV2().getFollowingCheckins(offset, limit, timestamp), callback);
   }

   /** Check-ins within distance of the point, newest first from timestamp. */
   public final Disposable getNearbyCheckins(int offset, int limit, long timestamp, int distance, double latitude, double longitude, ApiCallback<CheckinsResponse> callback) {
      // The six values are packed into a NearbyRequest in this method's own order: offset, limit,
      // timestamp, distance, latitude, longitude.
      return deliver(checkinApiV2().getNearbyEntities(new com.mivero.domainv2.entities.request.NearbyRequest(offset, limit, timestamp, distance, latitude, longitude)), callback);
   }

   /** The users a check-in was shared with. */
   public final Disposable getSharedOnCheckin(String checkinId, ApiCallback<UsersResponse> callback) {
      // checkinId is not null-checked here. It is forwarded straight to getSharedOnCheckin.
      return deliver(checkinApiV2().getSharedOnCheckin(checkinId), callback);
   }

   /** The user's businesses on the map, one page. */
   public final Disposable getBusinessesOfUserOnMap(int offset, int limit, String userId, ApiCallback<BusinessFilterResponse> callback) {
      // offset, limit and userId are packed into an EntitiesOfUserRequest body instead of being
      // sent as separate arguments.
      return deliver(checkinApiV2().getBusinessesOfUserOnMap(new com.mivero.domainv2.entities.request.EntitiesOfUserRequest(offset, limit, userId)), callback);
   }

   /** The followings whose name matches key, one page. */
   public final Disposable searchFollowings(String key, int offset, int limit, ApiCallback<UsersResponse> callback) {
      // The ProfileApi comes from V2Calls.api, not from checkinApiV2. The call takes limit before
      // offset, the reverse of this method's order.
      return deliver(V2Calls.api(com.mivero.apiv2.ProfileApi.class).searchFollowings(key, limit, offset), callback);
   }

   // Result handlers: each passes the response or the error on to the given callback.

   private static final void addCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      // Declaring this checked exception is allowed because RxJava's Consumer.accept declares
      // throws Exception. If this handler throws, RxJava disposes the subscription and passes the
      // exception to the paired error handler.
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Receives any failure from the addCheckin call that takes a ready-made request, and passes it
    * with the callback to UiHelper.failWithErrors.
    */
   private static final void addCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of the fourteen-argument addCheckin.
    */
   private static final void addCheckinWithLocationOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of the fourteen-argument addCheckin. It behaves the same as addCheckinOnError and
    * exists as a separate pair.
    */
   private static final void addCheckinWithLocationOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * The raw ApiCallback and Response types let one handler shape serve every response type. The
    * compiler no longer checks them, so the callback must match the IdResponse this endpoint
    * returns.
    */
   private static final void addCommentOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of addComment.
    */
   private static final void addCommentOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of addLabelToCheckin, which carries a BaseResponse.
    */
   private static final void addLabelToCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of addLabelToCheckin.
    */
   private static final void addLabelToCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of addTopCheckin.
    */
   private static final void addTopCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of addTopCheckin.
    */
   private static final void addTopCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of adminDeleteCheckin.
    */
   private static final void adminDeleteCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of adminDeleteCheckin.
    */
   private static final void adminDeleteCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of deleteCheckin.
    */
   private static final void deleteCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of deleteCheckin.
    */
   private static final void deleteCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of deleteTopCheckin.
    */
   private static final void deleteTopCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of deleteTopCheckin.
    */
   private static final void deleteTopCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of filterCheckInsCountPerDay, carrying a FilterCheckInResponse.
    */
   private static final void filterCheckInsCountPerDayOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of filterCheckInsCountPerDay.
    */
   private static final void filterCheckInsCountPerDayOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getAllCheckin.
    */
   private static final void getAllCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getAllCheckin.
    */
   private static final void getAllCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInLikeBetweenDate.
    */
   private static final void getCheckInLikeBetweenDateOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInLikeBetweenDate.
    */
   private static final void getCheckInLikeBetweenDateOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInLikeInSequenceOfDays.
    */
   private static final void getCheckInLikeInSequenceOfDaysOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInLikeInSequenceOfDays.
    */
   private static final void getCheckInLikeInSequenceOfDaysOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInPostBetweenDate.
    */
   private static final void getCheckInPostBetweenDateOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInPostBetweenDate.
    */
   private static final void getCheckInPostBetweenDateOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInPostInSequenceOfDays.
    */
   private static final void getCheckInPostInSequenceOfDaysOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInPostInSequenceOfDays.
    */
   private static final void getCheckInPostInSequenceOfDaysOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInsOfBusiness.
    */
   private static final void getCheckInsOfBusinessOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInsOfBusiness.
    */
   private static final void getCheckInsOfBusinessOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckInsOfBusinessOfUser.
    */
   private static final void getCheckInsOfBusinessOfUserOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckInsOfBusinessOfUser.
    */
   private static final void getCheckInsOfBusinessOfUserOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckin. Unlike the list handlers, it carries a CheckinResponse.
    */
   private static final void getCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckin.
    */
   private static final void getCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckinsOfUser.
    */
   private static final void getCheckinsOfUserOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckinsOfUser.
    */
   private static final void getCheckinsOfUserOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getCheckinsQuery.
    */
   private static final void getCheckinsQueryOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getCheckinsQuery.
    */
   private static final void getCheckinsQueryOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getComment, carrying a CommentResponse.
    */
   private static final void getCommentOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getComment.
    */
   private static final void getCommentOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getComments.
    */
   private static final void getCommentsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getComments.
    */
   private static final void getCommentsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getHashtagCheckins.
    */
   private static final void getHashtagCheckinsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getHashtagCheckins.
    */
   private static final void getHashtagCheckinsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getLabels, carrying a TalentsResponse.
    */
   private static final void getLabelsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getLabels.
    */
   private static final void getLabelsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getLikes.
    */
   private static final void getLikesOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getLikes.
    */
   private static final void getLikesOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getNotifications.
    */
   private static final void getNotificationsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getNotifications.
    */
   private static final void getNotificationsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getReplies.
    */
   private static final void getRepliesOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getReplies.
    */
   private static final void getRepliesOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Shared by exploreCheckIns and getTopCheckins. Any change here affects both, and both must
    * pass a callback for CheckinsResponse.
    */
   private static final void getTopCheckinsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path shared by exploreCheckIns and getTopCheckins.
    */
   private static final void getTopCheckinsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getUserCheckInBusinessesFilterList.
    */
   private static final void getUserCheckInBusinessesFilterListOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getUserCheckInBusinessesFilterList.
    */
   private static final void getUserCheckInBusinessesFilterListOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of getUsersOfBusiness, carrying a UserResponse.
    */
   private static final void getUsersOfBusinessOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of getUsersOfBusiness.
    */
   private static final void getUsersOfBusinessOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of like.
    */
   private static final void likeOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of like.
    */
   private static final void likeOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of removeComment.
    */
   private static final void removeCommentOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of removeComment.
    */
   private static final void removeCommentOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of both report overloads, since the converting overload delegates to the other.
    */
   private static final void reportOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of both report overloads.
    */
   private static final void reportOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of searchFollowers.
    */
   private static final void searchFollowersOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of searchFollowers.
    */
   private static final void searchFollowersOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of searchHashtag.
    */
   private static final void searchHashtagOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of searchHashtag.
    */
   private static final void searchHashtagOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of searchUsers.
    */
   private static final void searchUsersOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of searchUsers.
    */
   private static final void searchUsersOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of unlike.
    */
   private static final void unlikeOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of unlike.
    */
   private static final void unlikeOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of updateCheckin, carrying a DoCheckinResponse like the addCheckin handlers.
    */
   private static final void updateCheckinOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of updateCheckin.
    */
   private static final void updateCheckinOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }

   /**
    * Success path of validations.
    */
   private static final void validationsOnSuccess(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
      androidx.fragment.app.n_2.deliverResponse($callback, "$callback", it, "it", it);
   }

   /**
    * Error path of validations, the last of the per-method handler pairs.
    */
   private static final void validationsOnError(ApiCallback $callback, Throwable it) {
      UiHelper.failWithErrors($callback, "$callback", it, "it", it);
   }
}
