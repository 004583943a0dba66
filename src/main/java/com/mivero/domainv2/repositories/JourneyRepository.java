/*
 * Gives callers one entry point for journey and story data, backed by a remote JourneyApi and two
 * local DAOs. Local methods call JourneyDao or StoryDao directly and return on the caller's
 * thread, with no network involved. Remote methods build a request object when one is needed,
 * subscribe to the JourneyApi stream on the RxJava io scheduler, observe on the Android main
 * thread, and return the Disposable. The two sides are never linked here: no remote result is
 * written to a DAO. A caller that wants local and remote state to agree must call both, for
 * example deleteJourney(id, callback) and then deleteJourney(id).
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.JourneyApi;

import app.messaging.UiHelper;

import com.mivero.domainv2.dao.JourneyDao;
import com.mivero.domainv2.dao.StoryDao;
import com.mivero.domainv2.entities.common.JourneyBusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.request.JourneyBusinessesRequest;
import com.mivero.domainv2.entities.request.JourneyCheckinsRequest;
import com.mivero.domainv2.entities.request.NewJourneyRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.UpdateTitleJourneyRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.JourneyBusinessesResponse;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;
import com.mivero.domainv2.entities.response.JourneysResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class JourneyRepository {
   /**
    * Assigned only in the constructor; every method that returns a Disposable goes through it.
    */
   private JourneyApi journeyApi;
   /**
    * Backs the synchronous journey methods: clearJourneys, deleteJourney(String),
    * getJourney(String), insertJourney and updateSeenCount.
    */
   private JourneyDao journeyDao;
   /**
    * Backs the five synchronous story methods: clearStories, deleteLocalStory, getStory,
    * insertStory and getLocalStories.
    */
   private StoryDao storyDao;

   /**
    * Removes the locally stored journeys through the DAO; stories are held in StoryDao and are
    * cleared separately by clearStories.
    */
   public final void clearJourneys() {
      this.journeyDao.deleteJourneys();
   }

   public final void clearStories() {
      this.storyDao.deleteStories();
   }

   /**
    * Local overload: removes the row for journeyId from JourneyDao only; the server copy is
    * deleted by the overload that takes a callback.
    */
   public final void deleteJourney(String journeyId) {
      this.journeyDao.deleteJourney(journeyId);
   }

   /**
    * Removes a story from the local store only; deleteStory with a callback is the remote
    * counterpart and does not call this.
    */
   public final void deleteLocalStory(String id) {
      this.storyDao.deleteStory(id);
   }

   /**
    * The request starts as soon as this method is called, because subscribe runs here; disposing
    * the returned Disposable before the reply arrives stops the callback from being invoked.
    */
   public final Disposable deleteStory(String storyId, ApiCallback<BaseResponse> callback) {
      // Every remote method in this class follows this same chain. The success value goes to the
      // callback through n_2.deliverResponse, and any error goes to UiHelper.failWithErrors with the same callback.
      // The returned Disposable is handed back so the caller can keep or dispose of it.
      return this.journeyApi.deleteStory(storyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Ends the journey on the server only; local JourneyEntity rows are left unchanged.
    */
   public final Disposable endJourney(String journeyId, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.endJourney(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * The API receives pageSize before page, unlike in getFeedJourneys; with page 2 and pageSize 20
    * the call is getAdminJourneys(20, 2).
    */
   public final Disposable getAllJourneys(int page, int pageSize, ApiCallback<JourneysResponse> callback) {
      return this.journeyApi.getAdminJourneys(pageSize, page).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   public final Disposable getBusinessesOfJourney(String journeyId, ApiCallback<JourneyBusinessesResponse> callback) {
      return this.journeyApi.getJourneyBusinesses(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Passes page and pageSize in the order they arrive, so page 2 and pageSize 20 become
    * getFollowingJourneys(2, 20).
    */
   public final Disposable getFeedJourneys(int page, int pageSize, ApiCallback<JourneysResponse> callback) {
      return this.journeyApi.getFollowingJourneys(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Local overload: reads the journey from JourneyDao synchronously; what comes back when no row
    * matches is up to the DAO.
    */
   public final JourneyEntity getJourney(String journeyId) {
      return this.journeyDao.getJourney(journeyId);
   }

   /**
    * Remote overload of getJourney: the server's JourneyResponse reaches the callback on the main
    * thread and is not stored locally.
    */
   public final Disposable getJourney(String id, ApiCallback<JourneyResponse> callback) {
      return this.journeyApi.getJourney(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * This method takes offset before limit, but the API receives limit before offset; offset 40
    * and limit 20 call getJourneyStories(journeyId, 20, 40).
    */
   public final Disposable getJourneyStories(String journeyId, int offset, int limit, ApiCallback<JourneyStoryListResponse> callback) {
      return this.journeyApi.getJourneyStories(journeyId, limit, offset).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * The same swap applies here: offset 0 and limit 10 call getBusinessJourneys(businessId, 10,
    * 0).
    */
   public final Disposable getJourneysOfBusiness(String businessId, int offset, int limit, ApiCallback<JourneysResponse> callback) {
      return this.journeyApi.getBusinessJourneys(businessId, limit, offset).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * filter and labelIds are passed through unchanged after pageSize and page; with page 0 and
    * pageSize 10 the call is getTopJourneys(10, 0, filter, labelIds).
    */
   public final Disposable getTopJourney(int page, int pageSize, String filter, ArrayList<Integer> labelIds, ApiCallback<JourneysResponse> callback) {
      return this.journeyApi.getTopJourneys(pageSize, page, filter, labelIds).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   public final Disposable getUserCurrentJourney(String userId, ApiCallback<JourneyResponse> callback) {
      return this.journeyApi.getCurrentUserJourney(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * offset and limit are swapped on the way to the API, so offset 20 and limit 10 call
    * getUserJourneys(userId, 10, 20).
    */
   public final Disposable getUserJourneys(String userId, int offset, int limit, ApiCallback<JourneysResponse> callback) {
      return this.journeyApi.getUserJourneys(userId, limit, offset).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Synchronous local read of one story by id; nothing is fetched from the server.
    */
   public final JourneyStoryEntity getStory(String storyId) {
      return this.storyDao.getStory(storyId);
   }

   /**
    * Hands the entity straight to JourneyDao; how a duplicate id is handled is up to the DAO.
    */
   public final void insertJourney(JourneyEntity journey) {
      this.journeyDao.insert(journey);
   }

   public final void insertStory(JourneyStoryEntity journey) {
      this.storyDao.insert(journey);
   }

   /**
    * Reports a view of journey id to the server; the local seen count is separate and changes only
    * through updateSeenCount.
    */
   public final Disposable journeyViewed(String id, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.markJourneyViewed(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Packs the three fields into a NewJourneyRequest in the order title, description, cover. The
    * IdResponse goes to the callback, and nothing is inserted into JourneyDao here.
    */
   public final Disposable startNewJourney(String title, String description, String cover, ApiCallback<IdResponse> callback) {
      return this.journeyApi.createJourney(new NewJourneyRequest(title, description, cover)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Writes seenCount as given into the local row for id, with no server call.
    */
   public final void updateSeenCount(String id, int seenCount) {
      this.journeyDao.updateSeenCount(id, seenCount);
   }

   /**
    * The id goes to the API as its own argument, while title and cover are packed into
    * UpdateTitleJourneyRequest.
    */
   public final Disposable UpdateTitleJourney(String id, String title, String cover, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.updateJourneyTitle(id, new UpdateTitleJourneyRequest(title, cover)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * The whole businesses list is wrapped in one JourneyBusinessesRequest and sent with journeyId
    * in a single call.
    */
   public final Disposable addBusinessListOfJourney(String journeyId, ArrayList<JourneyBusinessEntity> businesses, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.updateJourneyBusinesses(journeyId, new JourneyBusinessesRequest(businesses)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Unlike most calls here, journeyId travels inside the JourneyCheckinsRequest body with the
    * check-in id strings rather than as a separate API argument.
    */
   public final Disposable addJourneyCheckinsStory(String journeyId, ArrayList<String> checkins, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.addJourneyCheckins(new JourneyCheckinsRequest(journeyId, checkins)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * The integer ids in items are wrapped in a NumbersRequest and passed to updateJourneyLabels
    * together with id.
    */
   public final Disposable addLabelToJourney(String id, ArrayList<Integer> items, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.updateJourneyLabels(id, new NumbersRequest(items)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Counterpart of deleteTopJourney; both take only the journey id and report through a
    * BaseResponse.
    */
   public final Disposable addTopJourney(String journeyId, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.addTopJourney(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Remote overload: asks the server to delete the journey but leaves the local row in place;
    * deleteJourney(String) removes that.
    */
   public final Disposable deleteJourney(String journeyId, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.deleteJourney(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Uses the deleteAdminJourney endpoint instead of deleteJourney; the threading and callback
    * handling are the same.
    */
   public final Disposable deleteJourneyByAdmin(String journeyId, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.deleteAdminJourney(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   public final Disposable deleteTopJourney(String journeyId, ApiCallback<BaseResponse> callback) {
      return this.journeyApi.deleteTopJourney(journeyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
   }

   /**
    * Returns the stories StoryDao holds for journeyId, read synchronously on the caller's thread.
    */
   public final List<JourneyStoryEntity> getLocalStories(String journeyId) {
      return this.storyDao.getStories(journeyId);
   }

   /**
    * Dependencies are stored without checks, so a null argument only shows up as a
    * NullPointerException the first time a method that uses it is called.
    */
   public JourneyRepository(JourneyApi journeyApi, JourneyDao journeyDao, StoryDao storyDao) {
      this.journeyApi = journeyApi;
      this.journeyDao = journeyDao;
      this.storyDao = storyDao;
   }
}
