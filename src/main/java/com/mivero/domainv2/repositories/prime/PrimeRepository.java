/*
 * Connects the prime and guide screens to two back ends: synchronous storage calls that go
 * straight to PageDao and PrimeDao, and asynchronous remote calls that go through PrimeApi. Each
 * remote method first null-checks its arguments and builds a request object where the endpoint
 * needs one. It then runs the call on the RxJava IO scheduler, switches back to the Android main
 * thread, and subscribes two router objects built from the caller's ApiCallback: the first
 * receives the result and the second the error. The caller owns the returned Disposable. Paired
 * private static handlers pass a Retrofit Response or a Throwable, with the callback, to shared
 * helpers, and public static wrappers make those handlers reachable from outside the class.
 */
package com.mivero.domainv2.repositories.prime;

import android.content.Context;

import androidx.fragment.app.n_2;

import app.messaging.UiHelper;

import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PrimeDao;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.prime.AnswerEntity;
import com.mivero.domainv2.entities.common.prime.CheckBeforeInitEntity;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.enums.prime.SubscriptionBazaarType;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.prime.AccessManualRequest;
import com.mivero.domainv2.entities.request.prime.AnswerRequest;
import com.mivero.domainv2.entities.request.prime.BazaarPayRequest;
import com.mivero.domainv2.entities.request.prime.CheckBeforeInitRequest;
import com.mivero.domainv2.entities.request.prime.InitSubscriptionRequest;
import com.mivero.domainv2.entities.request.prime.LabelRequest;
import com.mivero.domainv2.entities.request.prime.PayForPlanRequest;
import com.mivero.domainv2.entities.request.prime.PaymentPortalRequest;
import com.mivero.domainv2.entities.request.youtomail.UserReviewRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.entities.response.prime.AccessManualResponse;
import com.mivero.domainv2.entities.response.prime.AccessResponse;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.domainv2.entities.response.prime.HomeResponse;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.domainv2.entities.response.prime.PageResponse;
import com.mivero.domainv2.entities.response.prime.PaymentPortalResponse;
import com.mivero.domainv2.entities.response.prime.PaymentResponse;
import com.mivero.domainv2.entities.response.prime.PlanResponse;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.domainv2.entities.response.prime.QuestionPagesResponse;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.mivero.domainv2.entities.response.prime.TripUserResponse;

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
import java.util.Map;

import app.api.ApiCallback;
import app.api.PrimeApi;

import app.model.types.SortOrder;

import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final and holding only the four references given to the constructor, so each method's outcome
 * depends only on its arguments and those collaborators; no method here caches a remote result or
 * writes one into the DAOs.
 */
public final class PrimeRepository {
    private Context context;
    /**
     * Source of every Observable-style call below; each remote method subscribes anew, so calling
     * a method twice issues two independent requests and yields two Disposables that must be
     * disposed separately.
     */
    private PrimeApi primeApi;
    /**
     * Backs the synchronous page methods (audioDownloaded, getPage, getPages,
     * getNotDownloadedPages, the insert methods and both delete methods); these run on whatever
     * thread calls them.
     */
    private PageDao pageDao;
    /**
     * Backs the synchronous prime methods and the topics column that deletePages and insertTopics
     * both write through updateTopics.
     */
    private PrimeDao primeDao;

    /**
     * All four checks run before any field is assigned, so a null collaborator fails construction
     * immediately instead of surfacing later as a null dereference inside some unrelated
     * repository method.
     */
    public PrimeRepository(Context context, PrimeApi primeApi, PageDao pageDao, PrimeDao primeDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(primeApi, "primeApi");
        Intrinsics.checkNotNullParameter(pageDao, "pageDao");
        Intrinsics.checkNotNullParameter(primeDao, "primeDao");
        this.context = context;
        this.primeApi = primeApi;
        this.pageDao = pageDao;
        this.primeDao = primeDao;
    }

    /**
     * Records the path for the page with this id through the DAO; nothing here checks that a file
     * exists at that path or that a page with that id is stored, so the DAO's own behaviour
     * decides what happens for an unknown id.
     */
    public final void audioDownloaded(String pageId, String path) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(path, "path");
        this.pageDao.audioDownloaded(pageId, path);
    }

    /**
     * Two separate DAO writes in a fixed order: first the pages of this prime are deleted, then
     * its topics string is overwritten with an empty string through updateTopics. If the second
     * call throws, this method does not undo the first.
     */
    public final void deletePages(String primeId) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        this.pageDao.deletePages(primeId);
        this.primeDao.updateTopics(primeId, "");
    }

    /**
     * Touches only primeDao, so pages stored under this prime id through pageDao stay in place;
     * call deletePages too when both should go.
     */
    public final void deletePrime(String primeId) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        this.primeDao.deletePrime(primeId);
    }

    /**
     * The cast requires the DAO to return an actual ArrayList instance; any other List
     * implementation would make this line throw ClassCastException at run time, since the generic
     * type is not checked.
     */
    public final ArrayList<PageEntity> getNotDownloadedPages(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        return (ArrayList) this.pageDao.getNotDownloadedPages(pageId);
    }

    /**
     * Straight pass-through to the DAO with no remote fallback; whatever the DAO returns for a
     * missing id is returned unchanged.
     */
    public final PageEntity getPage(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        return this.pageDao.getPage(pageId);
    }

    /**
     * Same name as the remote getPages overload further down, but this one reads storage
     * synchronously and returns the list, while the other returns a Disposable and answers through
     * a callback; the same ArrayList cast precondition as getNotDownloadedPages applies.
     */
    public final ArrayList<PageEntity> getPages(String primeId) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        return (ArrayList) this.pageDao.getPages(primeId);
    }

    public final PrimeEntity getPrime(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.primeDao.getPrime(id);
    }

    /**
     * Single-entity overload of pageDao.insert; conflict handling for an existing id is whatever
     * the DAO defines.
     */
    public final void insertPage(PageEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.pageDao.insert(entity);
    }

    /**
     * List overload of pageDao.insert; the whole list is handed over in one call rather than
     * looped here, so an empty list is forwarded as is.
     */
    public final void insertPages(ArrayList<PageEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.pageDao.insert(entities);
    }

    /**
     * Stores one prime entity; like the page inserts, duplicates are resolved by the DAO, not by
     * this method.
     */
    public final void insertPrime(PrimeEntity primeEntity) {
        Intrinsics.checkNotNullParameter(primeEntity, "primeEntity");
        this.primeDao.insert(primeEntity);
    }

    /**
     * Goes through updateTopics, the same call deletePages uses with an empty string, so it sets
     * the topics string on the prime row with this id rather than adding rows.
     */
    public final void insertTopics(String primeId, String topics) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.primeDao.updateTopics(primeId, topics);
    }

    /**
     * Wipes both stores without an id filter, primes first and then pages; the two DAO calls are
     * independent, so a failure in the second leaves the primes already deleted.
     */
    public final void delete() {
        this.primeDao.deletePrimes();
        this.pageDao.deletePages();
    }

    /**
     * Takes no input besides the callback, so that null check is its only guard. Disposing the
     * returned handle before the response arrives means neither router is invoked; both routers
     * here are built with the same integer.
     */
    public final Disposable getHome(ApiCallback<HomeResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeRouterWithFailure(callback, 15), new SocialToursWalletPrimeReverseRouter(callback, 15));
    }

    /**
     * Error half of the getHome pair: forwards the callback and the throwable to
     * UiHelper.failWithErrors together with two fixed label strings, passing the throwable twice
     * in the argument list.
     */
    private static final void onHomeError$lambda$0(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    /**
     * Success half of the getHome pair; it can only throw the checked UnsupportedEncodingException
     * declared here, which the error handlers do not declare.
     */
    private static final void onHomeSuccess$lambda$0(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    /**
     * Public static wrapper that does nothing but call the private body, making it reachable from
     * outside the class; the same wrapper pattern repeats for every success and error handler
     * below.
     */
    public static void onHomeSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onHomeSuccess$lambda$0(apiCallback, response);
    }

    public static void onHomeError(ApiCallback apiCallback, Throwable th) {
        onHomeError$lambda$0(apiCallback, th);
    }

    /**
     * Fetches sample pages for the given prime id; the router order is the reverse of getHome's,
     * with the reverse router taking the result and the mixed router the error.
     */
    public final Disposable getSamplePage(String id, ApiCallback<PageResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getSamplePages(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeReverseRouter(callback, 8), new SocialToursWalletPrimeMixedRouter(callback, 8));
    }

    /**
     * Same delivery as every other success body; only the declared response type of the caller's
     * callback (PageResponse here) differs between these pairs.
     */
    private static final void onSamplePageSuccess$lambda$1(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onSamplePageError$lambda$1(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onSamplePageSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onSamplePageSuccess$lambda$1(apiCallback, response);
    }

    public static void onSamplePageError(ApiCallback apiCallback, Throwable th) {
        onSamplePageError$lambda$1(apiCallback, th);
    }

    /**
     * Lists all plans without paging arguments; unlike the paged getTypePlans, the whole answer
     * comes back in one PlanResponse. The two routers receive different integers here, 10 for the
     * result and 11 for the error.
     */
    public final Disposable getAllPlans(ApiCallback<PlanResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPlans().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursVersionWalletPrimeCallbackRouter(callback, 10), new SocialToursWalletPrimeOrderedRouter(callback, 11));
    }

    private static final void onAllPlansError$lambda$2(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    private static final void onAllPlansSuccess$lambda$2(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    public static void onAllPlansSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAllPlansSuccess$lambda$2(apiCallback, response);
    }

    public static void onAllPlansError(ApiCallback apiCallback, Throwable th) {
        onAllPlansError$lambda$2(apiCallback, th);
    }

    /**
     * Requests every access record, typed as AccessExpirationResponse, with no paging; contrast
     * getAccess below, which returns a single AccessResponse.
     */
    public final Disposable getAllAccesses(ApiCallback<AccessExpirationResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listAllAccesses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialVersionToursWalletPrimeRouter(callback, 14), new SocialToursVersionWalletPrimeCallbackRouter(callback, 13));
    }

    private static final void onAllAccessesError$lambda$3(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    private static final void onAllAccessesSuccess$lambda$3(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    public static void onAllAccessesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAllAccessesSuccess$lambda$3(apiCallback, response);
    }

    public static void onAllAccessesError(ApiCallback apiCallback, Throwable th) {
        onAllAccessesError$lambda$3(apiCallback, th);
    }

    /**
     * Reads the current access with no id or paging argument, so the server decides whose access
     * is returned; again the two routers get different integers, 7 and 9.
     */
    public final Disposable getAccess(ApiCallback<AccessResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getAccess().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeCallbackRouter(callback, 7), new TourWalletPrimeRouterTwo(callback, 9));
    }

    private static final void onAccessError$lambda$4(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    private static final void onAccessSuccess$lambda$4(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    public static void onAccessSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAccessSuccess$lambda$4(apiCallback, response);
    }

    public static void onAccessError(ApiCallback apiCallback, Throwable th) {
        onAccessError$lambda$4(apiCallback, th);
    }

    /**
     * The request constructor takes isManual first, then phoneNumber, then planId, which differs
     * from this method's parameter order; keep that mapping if either signature changes, because
     * swapping the two strings would still compile.
     */
    public final Disposable setUserAccessManualByPhoneNumber(String phoneNumber, boolean isManual, String planId, ApiCallback<AccessManualResponse> callback) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(planId, "planId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.grantAccessByPhone(new AccessManualRequest(isManual, phoneNumber, planId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterTwo(callback, 10), new SocialToursWalletPrimeSuccessRouter(callback, 10));
    }

    private static final void onSetUserAccessManualError$lambda$5(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    private static final void onSetUserAccessManualSuccess$lambda$5(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    public static void onSetUserAccessManualSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onSetUserAccessManualSuccess$lambda$5(apiCallback, response);
    }

    public static void onSetUserAccessManualError(ApiCallback apiCallback, Throwable th) {
        onSetUserAccessManualError$lambda$5(apiCallback, th);
    }

    /**
     * Starts a subscription by sending an InitSubscriptionRequest whose last two slots are null;
     * afterSuccessPay reuses the same request type and fills those slots.
     */
    public final Disposable initSubscription(String subscribeId, SubscriptionBazaarType type, ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(subscribeId, "subscribeId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Example: subscribeId "s1" with a given type becomes InitSubscriptionRequest("s1", type,
        // null, null), posted to initSubscription, and the IdResponse reaches the callback on the
        // main thread.
        return this.primeApi.initSubscription(new InitSubscriptionRequest(subscribeId, type, null, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeCallbackRouter(callback, 11), new TourWalletPrimeRouterTwo(callback, 13));
    }

    private static final void onInitSubscriptionSuccess$lambda$6(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onInitSubscriptionError$lambda$6(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onInitSubscriptionSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onInitSubscriptionSuccess$lambda$6(apiCallback, response);
    }

    public static void onInitSubscriptionError(ApiCallback apiCallback, Throwable th) {
        onInitSubscriptionError$lambda$6(apiCallback, th);
    }

    /**
     * Builds the same InitSubscriptionRequest as initSubscription but with id and purchaseToken in
     * the two slots that one leaves null, and sends it to confirmBazaarPayment instead of
     * initSubscription.
     */
    public final Disposable afterSuccessPay(String subscribeId, String id, String purchaseToken, SubscriptionBazaarType type, ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(subscribeId, "subscribeId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.confirmBazaarPayment(new InitSubscriptionRequest(subscribeId, type, id, purchaseToken)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeSuccessRouter(callback, 9), new SocialVersionToursWalletPrimeRouter(callback, 9));
    }

    private static final void onAfterSuccessPaySuccess$lambda$7(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAfterSuccessPayError$lambda$7(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAfterSuccessPaySuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAfterSuccessPaySuccess$lambda$7(apiCallback, response);
    }

    public static void onAfterSuccessPayError(ApiCallback apiCallback, Throwable th) {
        onAfterSuccessPayError$lambda$7(apiCallback, th);
    }

    /**
     * Wraps exactly one CheckBeforeInitEntity in a fresh list, so each call checks a single
     * purchase even though the request type carries a list.
     */
    public final Disposable checkBeforeInit(String developerPayload, String orderId, String packageName, String productId, String purchaseToken, ApiCallback<IdResponse> callback) {
        Intrinsics.checkNotNullParameter(developerPayload, "developerPayload");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ArrayList<CheckBeforeInitEntity> items = new ArrayList<>();
        // The fifth and sixth constructor slots are passed as null, and purchaseToken goes last;
        // keep the argument order in step with the entity's constructor, since all seven slots
        // hold references and a mix-up may still compile.
        items.add(new CheckBeforeInitEntity(developerPayload, orderId, packageName, productId, null, null, purchaseToken));
        return this.primeApi.checkBeforeInit(new CheckBeforeInitRequest(items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterOne(callback, 13), new SocialToursWalletPrimeFailureRouter(callback, 14));
    }

    private static final void onCheckBeforeInitSuccess$lambda$8(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onCheckBeforeInitError$lambda$8(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onCheckBeforeInitSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onCheckBeforeInitSuccess$lambda$8(apiCallback, response);
    }

    public static void onCheckBeforeInitError(ApiCallback apiCallback, Throwable th) {
        onCheckBeforeInitError$lambda$8(apiCallback, th);
    }

    /**
     * Paged listing of one user's primes; offset and limit are forwarded unchanged and in the same
     * order, with no range check, so negative or zero values go to the server as given.
     */
    public final Disposable getUserPrimes(String id, int offset, int limit, ApiCallback<PrimeResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listUserPrimes(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeSuccessRouter(callback, 11), new SocialVersionToursWalletPrimeRouter(callback, 11));
    }

    private static final void onUserPrimesSuccess$lambda$9(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onUserPrimesError$lambda$9(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onUserPrimesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onUserPrimesSuccess$lambda$9(apiCallback, response);
    }

    public static void onUserPrimesError(ApiCallback apiCallback, Throwable th) {
        onUserPrimesError$lambda$9(apiCallback, th);
    }

    /**
     * Loads the list of question pages through the API's question-listing call, with no arguments
     * besides the callback.
     */
    public final Disposable getQuestionPages(ApiCallback<QuestionPagesResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listTripAdvisorQuestions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeCallbackRouter(callback, 13), new TourWalletPrimeRouterTwo(callback, 15));
    }

    /**
     * This success body names its parameters callback and it and carries a different numeric
     * suffix from its error partner, but it delivers exactly as the other success bodies do.
     */
    private static final void onQuestionPagesSuccess$lambda$11(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void onQuestionPagesError$lambda$12(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onQuestionPagesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onQuestionPagesSuccess$lambda$11(apiCallback, response);
    }

    public static void onQuestionPagesError(ApiCallback apiCallback, Throwable th) {
        onQuestionPagesError$lambda$12(apiCallback, th);
    }

    /**
     * Paged list of the most recent primes, forwarded in offset, limit order; only the callback is
     * null-checked because both ints are primitives and cannot be null.
     */
    public final Disposable getMostRecent(int offset, int limit, ApiCallback<PrimeResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listRecentPrimes(offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeRouterWithFailure(callback, 11), new SocialToursWalletPrimeReverseRouter(callback, 11));
    }

    private static final void onMostRecentSuccess$lambda$13(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMostRecentError$lambda$13(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMostRecentSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMostRecentSuccess$lambda$13(apiCallback, response);
    }

    public static void onMostRecentError(ApiCallback apiCallback, Throwable th) {
        onMostRecentError$lambda$13(apiCallback, th);
    }

    /**
     * Plans filtered by planType and paged by offset and limit, all three forwarded in the order
     * they arrive.
     */
    public final Disposable getTypePlans(PlanType planType, int offset, int limit, ApiCallback<PlanResponse> callback) {
        Intrinsics.checkNotNullParameter(planType, "planType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPlansByType(planType, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialVersionToursWalletPrimeRouter(callback, 12), new SocialToursVersionWalletPrimeCallbackRouter(callback, 11));
    }

    private static final void onTypePlansSuccess$lambda$14(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onTypePlansError$lambda$14(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onTypePlansSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onTypePlansSuccess$lambda$14(apiCallback, response);
    }

    public static void onTypePlansError(ApiCallback apiCallback, Throwable th) {
        onTypePlansError$lambda$14(apiCallback, th);
    }

    /**
     * Note the parameter order: this method takes limit before offset and forwards them to
     * listAllMigrations in that same order, unlike most paged methods here, which take offset
     * first.
     */
    public final Disposable getImmigrations(SortOrder direction, int limit, int offset, ApiCallback<MigrationResponse> callback) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Example: getImmigrations(order, 20, 40, cb) calls listAllMigrations(order, 20, 40), with
        // 20 in the limit slot and 40 in the offset slot.
        return this.primeApi.listAllMigrations(direction, limit, offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeFailureRouter(callback, 15), new SocialToursWalletPrimeCallbackRouter(callback, 14));
    }

    private static final void onImmigrationsSuccess$lambda$15(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onImmigrationsError$lambda$15(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onImmigrationsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onImmigrationsSuccess$lambda$15(apiCallback, response);
    }

    public static void onImmigrationsError(ApiCallback apiCallback, Throwable th) {
        onImmigrationsError$lambda$15(apiCallback, th);
    }

    /**
     * Despite the method name, the endpoint called is listSeenGuides; the paging arguments arrive
     * and leave in offset, limit order.
     */
    public final Disposable getUserMigration(int offset, int limit, ApiCallback<MigrationResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listSeenGuides(offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterTwo(callback, 16), new SocialToursWalletPrimeSuccessRouter(callback, 16));
    }

    private static final void onUserMigrationSuccess$lambda$16(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onUserMigrationError$lambda$16(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onUserMigrationSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onUserMigrationSuccess$lambda$16(apiCallback, response);
    }

    public static void onUserMigrationError(ApiCallback apiCallback, Throwable th) {
        onUserMigrationError$lambda$16(apiCallback, th);
    }

    /**
     * Paged most-recent listing on the migration side, forwarded to listRecentMigrations in
     * offset, limit order; the result type matches getImmigrations and getUserMigration, so the
     * same callback class can serve all three.
     */
    public final Disposable getMostRecentMigration(int offset, int limit, ApiCallback<MigrationResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listRecentMigrations(offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeFailureRouter(callback, 9), new SocialToursWalletPrimeCallbackRouter(callback, 8));
    }

    private static final void onMostRecentMigrationSuccess$lambda$17(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMostRecentMigrationError$lambda$17(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMostRecentMigrationSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMostRecentMigrationSuccess$lambda$17(apiCallback, response);
    }

    public static void onMostRecentMigrationError(ApiCallback apiCallback, Throwable th) {
        onMostRecentMigrationError$lambda$17(apiCallback, th);
    }

    /**
     * The search key is sent exactly as given: no trimming or empty-string check happens here, so
     * an empty key still issues a request to searchPrimesByLabel.
     */
    public final Disposable fullTextSearchPrimes(String key, int offset, int limit, ApiCallback<PrimeResponse> callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.searchPrimesByLabel(key, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeRouterWithFailure(callback, 13), new SocialToursWalletPrimeReverseRouter(callback, 13));
    }

    private static final void onFullTextSearchPrimesSuccess$lambda$18(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onFullTextSearchPrimesError$lambda$18(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onFullTextSearchPrimesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onFullTextSearchPrimesSuccess$lambda$18(apiCallback, response);
    }

    public static void onFullTextSearchPrimesError(ApiCallback apiCallback, Throwable th) {
        onFullTextSearchPrimesError$lambda$18(apiCallback, th);
    }

    /**
     * Remote overload of getPrime; the one-argument getPrime(String) above reads primeDao
     * synchronously instead, so the presence of a callback argument decides which source is used.
     */
    public final Disposable getPrime(String id, ApiCallback<PrimeResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getPrime(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterTwo(callback, 14), new SocialToursWalletPrimeSuccessRouter(callback, 14));
    }

    private static final void onPrimeSuccess$lambda$19(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onPrimeError$lambda$19(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onPrimeSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onPrimeSuccess$lambda$19(apiCallback, response);
    }

    public static void onPrimeError(ApiCallback apiCallback, Throwable th) {
        onPrimeError$lambda$19(apiCallback, th);
    }

    /**
     * Fetches one guide by id through getGuide, but the callback is typed PrimeResponse, the same
     * response type as the remote getPrime.
     */
    public final Disposable getImmigration(String id, ApiCallback<PrimeResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getGuide(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeSuccessRouter(callback, 15), new SocialVersionToursWalletPrimeRouter(callback, 15));
    }

    private static final void onImmigrationSuccess$lambda$20(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onImmigrationError$lambda$20(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onImmigrationSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onImmigrationSuccess$lambda$20(apiCallback, response);
    }

    public static void onImmigrationError(ApiCallback apiCallback, Throwable th) {
        onImmigrationError$lambda$20(apiCallback, th);
    }

    /**
     * Builds the portal request from the three ids plus a fixed URI string, the same string
     * payForPlan sends; the remaining slots are filled with null, false and constants and are not
     * taken from the caller.
     */
    public final Disposable getPaymentPortal(String selectedPlanId, String primeId, String immigrationGuideId, ApiCallback<PaymentPortalResponse> callback) {
        Intrinsics.checkNotNullParameter(selectedPlanId, "selectedPlanId");
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(immigrationGuideId, "immigrationGuideId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // If the PaymentPortalRequest constructor signature changes, this positional argument list
        // must be updated to match: the three caller ids sit in slots four to six, after the URI
        // string and two nulls.
        return this.primeApi.payPlan(new PaymentPortalRequest("exampleapp:///prime/plans/", null, null, selectedPlanId, primeId, immigrationGuideId, null, false, 198, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursVersionWalletPrimeCallbackRouter(callback, 8), new SocialToursWalletPrimeOrderedRouter(callback, 9));
    }

    private static final void onPaymentPortalSuccess$lambda$21(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onPaymentPortalError$lambda$21(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onPaymentPortalSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onPaymentPortalSuccess$lambda$21(apiCallback, response);
    }

    public static void onPaymentPortalError(ApiCallback apiCallback, Throwable th) {
        onPaymentPortalError$lambda$21(apiCallback, th);
    }

    /**
     * The plan id travels as its own argument to payBazaar, while packageName, purchaseToken and
     * subscriptionId go inside BazaarPayRequest in that order.
     */
    public final Disposable payForPlanInBazaar(String selectedPlanId, String packageName, String purchaseToken, String subscriptionId, ApiCallback<PaymentResponse> callback) {
        Intrinsics.checkNotNullParameter(selectedPlanId, "selectedPlanId");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.payBazaar(selectedPlanId, new BazaarPayRequest(packageName, purchaseToken, subscriptionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursVersionWalletPrimeCallbackRouter(callback, 12), new SocialToursWalletPrimeOrderedRouter(callback, 13));
    }

    private static final void onPayForPlanInBazaarSuccess$lambda$22(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onPayForPlanInBazaarError$lambda$22(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onPayForPlanInBazaarSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onPayForPlanInBazaarSuccess$lambda$22(apiCallback, response);
    }

    public static void onPayForPlanInBazaarError(ApiCallback apiCallback, Throwable th) {
        onPayForPlanInBazaarError$lambda$22(apiCallback, th);
    }

    /**
     * Sends the given id inside PayForPlanRequest along with the fixed URI string, and
     * selectedPlanId as a separate argument, so the endpoint receives two different ids in two
     * different places.
     */
    public final Disposable payForPlan(String selectedPlanId, String id, ApiCallback<PaymentResponse> callback) {
        Intrinsics.checkNotNullParameter(selectedPlanId, "selectedPlanId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.payForPlan(selectedPlanId, new PayForPlanRequest(id, "exampleapp:///prime/plans/")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursVersionWalletPrimeCallbackRouter(callback, 14), new SocialToursWalletPrimeOrderedRouter(callback, 15));
    }

    private static final void onPayForPlanSuccess$lambda$23(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onPayForPlanError$lambda$23(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onPayForPlanSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onPayForPlanSuccess$lambda$23(apiCallback, response);
    }

    public static void onPayForPlanError(ApiCallback apiCallback, Throwable th) {
        onPayForPlanError$lambda$23(apiCallback, th);
    }

    /**
     * Loads the current user's request list from the API; like getAccess, it has no id argument,
     * so the server decides whose requests are returned.
     */
    public final Disposable getUserRequest(ApiCallback<TripUserResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.getMyTripAdvisorRequests().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterTwo(callback, 12), new SocialToursWalletPrimeSuccessRouter(callback, 12));
    }

    private static final void onUserRequestSuccess$lambda$24(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onUserRequestError$lambda$24(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onUserRequestSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onUserRequestSuccess$lambda$24(apiCallback, response);
    }

    public static void onUserRequestError(ApiCallback apiCallback, Throwable th) {
        onUserRequestError$lambda$24(apiCallback, th);
    }

    /**
     * Adds one label described by two names, name and eName, which LabelRequest takes in that
     * order.
     */
    public final Disposable addLabels(String name, String eName, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(eName, "eName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.addPrimeLabel(new LabelRequest(name, eName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeRouterWithFailure(callback, 9), new SocialToursWalletPrimeReverseRouter(callback, 9));
    }

    private static final void onAddLabelsSuccess$lambda$25(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAddLabelsError$lambda$25(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAddLabelsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAddLabelsSuccess$lambda$25(apiCallback, response);
    }

    public static void onAddLabelsError(ApiCallback apiCallback, Throwable th) {
        onAddLabelsError$lambda$25(apiCallback, th);
    }

    /**
     * Wraps the answer list in AnswerRequest and posts it to submitAdvice; an empty list is not
     * rejected here and is sent as is.
     */
    public final Disposable getTripAdvise(ArrayList<AnswerEntity> answers, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.submitAdvice(new AnswerRequest(answers)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeCallbackRouter(callback, 9), new TourWalletPrimeRouterTwo(callback, 11));
    }

    private static final void onTripAdviseSuccess$lambda$26(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onTripAdviseError$lambda$26(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onTripAdviseSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onTripAdviseSuccess$lambda$26(apiCallback, response);
    }

    public static void onTripAdviseError(ApiCallback apiCallback, Throwable th) {
        onTripAdviseError$lambda$26(apiCallback, th);
    }

    /**
     * Replaces or adds labels on one prime by sending the integer list in a NumbersRequest to
     * updatePrimeLabels; only the list reference is null-checked, so null elements are not caught
     * here.
     */
    public final Disposable addLabelToPrime(String id, ArrayList<Integer> items, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.updatePrimeLabels(id, new NumbersRequest(items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialVersionToursWalletPrimeRouter(callback, 10), new SocialToursVersionWalletPrimeCallbackRouter(callback, 9));
    }

    private static final void onAddLabelToPrimeSuccess$lambda$27(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAddLabelToPrimeError$lambda$27(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAddLabelToPrimeSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAddLabelToPrimeSuccess$lambda$27(apiCallback, response);
    }

    public static void onAddLabelToPrimeError(ApiCallback apiCallback, Throwable th) {
        onAddLabelToPrimeError$lambda$27(apiCallback, th);
    }

    /**
     * Only the prime id is sent to setPrimeDate; no date value is built on the client side in this
     * method.
     */
    public final Disposable changePrimeDate(String id, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.setPrimeDate(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeSuccessRouter(callback, 13), new SocialVersionToursWalletPrimeRouter(callback, 13));
    }

    private static final void onChangePrimeDateSuccess$lambda$28(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onChangePrimeDateError$lambda$28(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onChangePrimeDateSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onChangePrimeDateSuccess$lambda$28(apiCallback, response);
    }

    public static void onChangePrimeDateError(ApiCallback apiCallback, Throwable th) {
        onChangePrimeDateError$lambda$28(apiCallback, th);
    }

    /**
     * Guide counterpart of changePrimeDate, sending only the id to setGuideDate; the two routers
     * receive 7 and 8.
     */
    public final Disposable changeGuidDate(String id, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.setGuideDate(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterOne(callback, 7), new SocialToursWalletPrimeFailureRouter(callback, 8));
    }

    private static final void onChangeGuidDateSuccess$lambda$29(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onChangeGuidDateError$lambda$29(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onChangeGuidDateSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onChangeGuidDateSuccess$lambda$29(apiCallback, response);
    }

    public static void onChangeGuidDateError(ApiCallback apiCallback, Throwable th) {
        onChangeGuidDateError$lambda$29(apiCallback, th);
    }

    /**
     * Signature takes limit before offset, but the call below forwards offset first and then
     * limit, so the two ints swap places on the way through.
     */
    public final Disposable searchWithLabelMigration(String title, int limit, int offset, ApiCallback<MigrationResponse> callback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Example: searchWithLabelMigration("x", 10, 30, cb) calls searchMigrationsByLabel("x",
        // 30, 10), with 30 in the offset slot and 10 in the limit slot.
        return this.primeApi.searchMigrationsByLabel(title, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeFailureRouter(callback, 11), new SocialToursWalletPrimeCallbackRouter(callback, 10));
    }

    private static final void onSearchWithLabelMigrationSuccess$lambda$30(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onSearchWithLabelMigrationError$lambda$30(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onSearchWithLabelMigrationSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onSearchWithLabelMigrationSuccess$lambda$30(apiCallback, response);
    }

    public static void onSearchWithLabelMigrationError(ApiCallback apiCallback, Throwable th) {
        onSearchWithLabelMigrationError$lambda$30(apiCallback, th);
    }

    /**
     * Paged images for one prime via listPrimeImages; getMediasPreviews below has the same shape
     * but calls listPrimeImagePreviews.
     */
    public final Disposable getMedias(String id, int offset, int limit, ApiCallback<MediasResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimeImages(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeMixedRouter(callback, 9), new TourWalletPrimeRouterOne(callback, 8));
    }

    private static final void onMediasSuccess$lambda$31(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMediasError$lambda$31(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMediasSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMediasSuccess$lambda$31(apiCallback, response);
    }

    public static void onMediasError(ApiCallback apiCallback, Throwable th) {
        onMediasError$lambda$31(apiCallback, th);
    }

    /**
     * Same arguments and MediasResponse type as getMedias, only the endpoint differs, so a caller
     * can switch between full and preview lists by switching methods.
     */
    public final Disposable getMediasPreviews(String id, int offset, int limit, ApiCallback<MediasResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimeImagePreviews(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeMixedRouter(callback, 13), new TourWalletPrimeRouterOne(callback, 12));
    }

    private static final void onMediasPreviewsSuccess$lambda$32(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMediasPreviewsError$lambda$32(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMediasPreviewsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMediasPreviewsSuccess$lambda$32(apiCallback, response);
    }

    public static void onMediasPreviewsError(ApiCallback apiCallback, Throwable th) {
        onMediasPreviewsError$lambda$32(apiCallback, th);
    }

    /**
     * Remote page listing for a prime; it does not write the pages into pageDao, so a caller that
     * wants them stored must call insertPages itself.
     */
    public final Disposable getPages(String primeId, int offset, int limit, ApiCallback<PageResponse> callback) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimePages(primeId, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeMixedRouter(callback, 11), new TourWalletPrimeRouterOne(callback, 10));
    }

    private static final void onPagesSuccess$lambda$33(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onPagesError$lambda$33(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onPagesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onPagesSuccess$lambda$33(apiCallback, response);
    }

    public static void onPagesError(ApiCallback apiCallback, Throwable th) {
        onPagesError$lambda$33(apiCallback, th);
    }

    /**
     * Fetches the topics of a prime through listPrimeTopics; the result is not saved through
     * insertTopics, which callers must do separately if they want it stored.
     */
    public final Disposable getTopics(String primeId, ApiCallback<TopicResponse> callback) {
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimeTopics(primeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeOrderedRouter(callback, 8), new SocialToursWalletPrimeRouterWithFailure(callback, 8));
    }

    private static final void onTopicsSuccess$lambda$34(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onTopicsError$lambda$34(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onTopicsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onTopicsSuccess$lambda$34(apiCallback, response);
    }

    public static void onTopicsError(ApiCallback apiCallback, Throwable th) {
        onTopicsError$lambda$34(apiCallback, th);
    }

    /**
     * The api string is turned into a URL with network.ServerUrl.of before fetchUrl receives it
     * together with the query map; the map is null-checked but may be empty.
     */
    public final Disposable callApi(String api, Map<String, String> query, ApiCallback<ApiResponse> callback) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.fetchUrl(network.ServerUrl.of(api), query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterOne(callback, 9), new SocialToursWalletPrimeFailureRouter(callback, 10));
    }

    private static final void onCallApiSuccess$lambda$35(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onCallApiError$lambda$35(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onCallApiSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onCallApiSuccess$lambda$35(apiCallback, response);
    }

    public static void onCallApiError(ApiCallback apiCallback, Throwable th) {
        onCallApiError$lambda$35(apiCallback, th);
    }

    /**
     * The rating int is forwarded in UserReviewRequest without any range check, and the comment
     * string may be empty; only the two references and the callback are null-checked.
     */
    public final Disposable addReview(String comment, int rate, String primeId, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.addPrimeReview(primeId, new UserReviewRequest(comment, rate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeOrderedRouter(callback, 14), new SocialToursWalletPrimeRouterWithFailure(callback, 14));
    }

    private static final void onAddReviewSuccess$lambda$36(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAddReviewError$lambda$36(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAddReviewSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAddReviewSuccess$lambda$36(apiCallback, response);
    }

    public static void onAddReviewError(ApiCallback apiCallback, Throwable th) {
        onAddReviewError$lambda$36(apiCallback, th);
    }

    /**
     * Paged reviews for one prime via listPrimeReviews; the routers are paired in the same order
     * as getSamplePage's.
     */
    public final Disposable getReviews(String id, int offset, int limit, ApiCallback<ReviewsResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimeReviews(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeReverseRouter(callback, 10), new SocialToursWalletPrimeMixedRouter(callback, 10));
    }

    private static final void onReviewsSuccess$lambda$37(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onReviewsError$lambda$37(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onReviewsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onReviewsSuccess$lambda$37(apiCallback, response);
    }

    public static void onReviewsError(ApiCallback apiCallback, Throwable th) {
        onReviewsError$lambda$37(apiCallback, th);
    }

    /**
     * Despite the migration wording, the endpoint is listUserGuidePages; the response is typed
     * PageResponse, the same as the remote getPages.
     */
    public final Disposable getMigrationPages(String id, int offset, int limit, ApiCallback<PageResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listUserGuidePages(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TourWalletPrimeRouterOne(callback, 11), new SocialToursWalletPrimeFailureRouter(callback, 12));
    }

    private static final void onMigrationPagesSuccess$lambda$38(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMigrationPagesError$lambda$38(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMigrationPagesSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMigrationPagesSuccess$lambda$38(apiCallback, response);
    }

    public static void onMigrationPagesError(ApiCallback apiCallback, Throwable th) {
        onMigrationPagesError$lambda$38(apiCallback, th);
    }

    /**
     * Lists all topics of one guide through listGuideTopics without paging, mirroring getTopics on
     * the guide side.
     */
    public final Disposable getMigrationAllTopics(String id, ApiCallback<TopicResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listGuideTopics(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeOrderedRouter(callback, 12), new SocialToursWalletPrimeRouterWithFailure(callback, 12));
    }

    private static final void onMigrationAllTopicsSuccess$lambda$39(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMigrationAllTopicsError$lambda$39(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMigrationAllTopicsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMigrationAllTopicsSuccess$lambda$39(apiCallback, response);
    }

    public static void onMigrationAllTopicsError(ApiCallback apiCallback, Throwable th) {
        onMigrationAllTopicsError$lambda$39(apiCallback, th);
    }

    /**
     * Unlike most methods here, the callback is typed with a bare ArrayList of LabelEntity rather
     * than a response wrapper, so whatever the routers deliver must fit that list type.
     */
    public final Disposable getLabels(ApiCallback<ArrayList<LabelEntity>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listPrimeLabels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeOrderedRouter(callback, 10), new SocialToursWalletPrimeRouterWithFailure(callback, 10));
    }

    private static final void onLabelsSuccess$lambda$40(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onLabelsError$lambda$40(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onLabelsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onLabelsSuccess$lambda$40(apiCallback, response);
    }

    public static void onLabelsError(ApiCallback apiCallback, Throwable th) {
        onLabelsError$lambda$40(apiCallback, th);
    }

    /**
     * Paged media previews for a guide via listGuideMediaPreviews, forwarded in offset, limit
     * order.
     */
    public final Disposable getMigrationMediasPreviews(String id, int offset, int limit, ApiCallback<MediasResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listGuideMediaPreviews(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeFailureRouter(callback, 13), new SocialToursWalletPrimeCallbackRouter(callback, 12));
    }

    private static final void onMigrationMediasPreviewsSuccess$lambda$41(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMigrationMediasPreviewsError$lambda$41(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMigrationMediasPreviewsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMigrationMediasPreviewsSuccess$lambda$41(apiCallback, response);
    }

    public static void onMigrationMediasPreviewsError(ApiCallback apiCallback, Throwable th) {
        onMigrationMediasPreviewsError$lambda$41(apiCallback, th);
    }

    /**
     * Paged reviews for a guide via listGuideReviews; the routers receive 15 for the result and 14
     * for the error.
     */
    public final Disposable getMigrationReviews(String id, int offset, int limit, ApiCallback<ReviewsResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.listGuideReviews(id, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeMixedRouter(callback, 15), new TourWalletPrimeRouterOne(callback, 14));
    }

    private static final void onMigrationReviewsSuccess$lambda$42(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onMigrationReviewsError$lambda$42(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onMigrationReviewsSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onMigrationReviewsSuccess$lambda$42(apiCallback, response);
    }

    public static void onMigrationReviewsError(ApiCallback apiCallback, Throwable th) {
        onMigrationReviewsError$lambda$42(apiCallback, th);
    }

    /**
     * The parameter is named primeId but is passed as the first argument of addGuideReview; the
     * request body is built exactly as in addReview.
     */
    public final Disposable addMigrationReview(String comment, int rate, String primeId, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(primeId, "primeId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.addGuideReview(primeId, new UserReviewRequest(comment, rate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeReverseRouter(callback, 14), new SocialToursWalletPrimeMixedRouter(callback, 14));
    }

    private static final void onAddMigrationReviewSuccess$lambda$43(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAddMigrationReviewError$lambda$43(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAddMigrationReviewSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAddMigrationReviewSuccess$lambda$43(apiCallback, response);
    }

    public static void onAddMigrationReviewError(ApiCallback apiCallback, Throwable th) {
        onAddMigrationReviewError$lambda$43(apiCallback, th);
    }

    /**
     * Sends the integer list in a NumbersRequest to setGuideLabels for this id, the guide
     * counterpart of addLabelToPrime.
     */
    public final Disposable addLabelToMigration(String id, ArrayList<Integer> items, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.primeApi.setGuideLabels(id, new NumbersRequest(items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SocialToursWalletPrimeReverseRouter(callback, 12), new SocialToursWalletPrimeMixedRouter(callback, 12));
    }

    /**
     * Last success and error pair; like every pair above, the success body can throw
     * UnsupportedEncodingException and the error body declares no checked exception.
     */
    private static final void onAddLabelToMigrationSuccess$lambda$44(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        n_2.deliverResponse(apiCallback, "$callback", response, "it", response);
    }

    private static final void onAddLabelToMigrationError$lambda$44(ApiCallback apiCallback, Throwable th) {
        UiHelper.failWithErrors(apiCallback, "$callback", th, "it", th);
    }

    public static void onAddLabelToMigrationSuccess(ApiCallback apiCallback, Response response) throws UnsupportedEncodingException {
        onAddLabelToMigrationSuccess$lambda$44(apiCallback, response);
    }

    public static void onAddLabelToMigrationError(ApiCallback apiCallback, Throwable th) {
        onAddLabelToMigrationError$lambda$44(apiCallback, th);
    }
}
