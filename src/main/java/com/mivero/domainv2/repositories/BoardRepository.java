/*
 * Wraps leaderboard, competition and credit queries on a BookmarkSearchApi client that the caller
 * passes to the constructor. Each public request method null-checks its reference arguments and
 * calls one endpoint. It subscribes on the RxJava io scheduler, observes on the Android main
 * thread, and subscribes a result consumer and an error consumer built around the caller's
 * ApiCallback, then returns the Disposable. The paged methods take page size before page number
 * but pass page number first to the client. Private static lambda bodies forward to
 * n_2.deliverResponse and UiHelper.failWithErrors, and public static Succeeded and Failed methods
 * expose them outside the class.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.BookmarkSearchApi;
import app.dispatch.ResultDispatcherA;
import app.dispatch.ResultDispatcherB;
import app.dispatch.ResultDispatcherC;
import app.dispatch.ResultDispatcherD;
import app.dispatch.ResultDispatcherE;
import app.dispatch.ResultDispatcherF;
import app.dispatch.RepoResultRouterOne;
import app.dispatch.RepoResultRouterTwo;
import app.dispatch.RepoResultRouterThree;
import app.dispatch.RepoResultRouterFour;
import app.dispatch.RepoResultRouterFive;
import app.messaging.UiHelper;
import kotlin.jvm.internal.Intrinsics;

import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.entities.response.CompetitionResponse;
import com.mivero.domainv2.entities.response.CompetitionsResponse;
import com.mivero.domainv2.entities.response.UserCreditResponse;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

public final class BoardRepository {

    /**
     * Set only by the constructor and shared by every request; unlike in AuthRepository, the
     * client comes from the caller rather than being built here.
     */
    private BookmarkSearchApi boardApi;

    /**
     * pageSize and pageNumber are plain ints with no range check here; results go to
     * RepoResultRouterTwo and errors to RepoResultRouterOne, both built with 2.
     */
    public final Disposable getBoard(int pageSize, int pageNumber,ApiCallback<BoardResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        // The client receives pageNumber first, the reverse of this method's parameter order:
        // getBoard(20, 3, cb) calls boardApi.getBoard(3, 20).
        return boardApi.getBoard(pageNumber, pageSize)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterTwo(callback, 2),
                        new RepoResultRouterOne(callback, 2));
    }

    /**
     * id must be non-null, and the page arguments are reversed as in getBoard, so
     * getCompetitionBoard("x", 20, 3, cb) calls boardApi.getCompetitionBoard("x", 3, 20).
     */
    public final Disposable getCompetitionBoard(String id, int pageSize, int pageNumber,ApiCallback<BoardResponse> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
       Intrinsics.checkNotNullParameter(callback, "callback");

        // Results go to RepoResultRouterFour and errors to RepoResultRouterFive with 2, the same
        // classes AuthRepository.lock uses with 0.
        return boardApi.getCompetitionBoard(id, pageNumber, pageSize)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterFour(callback, 2),
                        new RepoResultRouterFive(callback, 2));
    }

    /**
     * Takes only callback; results go to ResultDispatcherE with 1 and errors to
     * RepoResultRouterTwo with 1, a class that getBoard and AuthRepository use for results.
     */
    public final Disposable getCompetitions(ApiCallback<CompetitionsResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return boardApi.getCompetitions()
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherE(callback, 1),
                        new RepoResultRouterTwo(callback, 1));
    }

    /**
     * Same paging reversal as getBoard; results go to ResultDispatcherA and errors to
     * ResultDispatcherD, both built with 2.
     */
    public final Disposable getFriendsBoard(int pageSize, int pageNumber,ApiCallback<BoardResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return boardApi.getFriendsBoard(pageNumber, pageSize)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherA(callback, 2),
                        new ResultDispatcherD(callback, 2));
    }

    public final void getCompetitions() {}

    /**
     * Null-checks boardApi, so a missing client fails at construction rather than at the first
     * request.
     */
    public BoardRepository(BookmarkSearchApi boardApi) {
       Intrinsics.checkNotNullParameter(boardApi, "boardApi");

        this.boardApi = boardApi;
    }

    /**
     * Same paging reversal as getBoard; results go to RepoResultRouterOne with 1 (the class
     * getBoard uses for errors), and errors go to ResultDispatcherF with 1.
     */
    public final Disposable getMonthlyBoard(int pageSize, int pageNumber,ApiCallback<BoardResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return boardApi.getMonthlyBoard(pageNumber, pageSize)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterOne(callback, 1),
                        new ResultDispatcherF(callback, 1));
    }

    /**
     * Calls getRunningCompetitions, and its result type is CompetitionResponse, not the
     * CompetitionsResponse that getCompetitions uses.
     */
    public final Disposable getRunning(ApiCallback<CompetitionResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        // ResultDispatcherC and ResultDispatcherE with 2 are the classes
        // AuthRepository.withdrawRequestVerification uses with 0, so changes to either class
        // affect both.
        return boardApi.getRunningCompetitions()
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherC(callback, 2),
                        new ResultDispatcherE(callback, 2));
    }

    /**
     * userId must be non-null; the UserCreditResponse result goes to ResultDispatcherB and errors
     * go to RepoResultRouterThree, both built with 2.
     */
    public final Disposable getUserCredit(String userId,ApiCallback<UserCreditResponse> callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
       Intrinsics.checkNotNullParameter(callback, "callback");

        return boardApi.getUserCredit(userId)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherB(callback, 2),
                        new RepoResultRouterThree(callback, 2));
    }

    /**
     * Success body for getBoard: passes callback and the response to n_2.deliverResponse with the
     * literal names "$callback" and "it", the response appearing twice; the other success bodies
     * are identical.
     */
    private static final void getBoard$lambda_2(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    /**
     * Error body for getBoard: passes callback and the Throwable to UiHelper.failWithErrors in the
     * same shape; the other error bodies are identical.
     */
    private static final void getBoard$lambda_3(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void getCompetitionBoard$lambda_10(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getCompetitionBoard$lambda_11(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void getCompetitions$lambda_12(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getCompetitions$lambda_13(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void getFriendsBoard$lambda_0(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getFriendsBoard$lambda_1(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void getMonthlyBoard$lambda_4(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getMonthlyBoard$lambda_5(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    /**
     * getRunning's success body; like every private body here, it is reached from outside the
     * class only through its public forwarder.
     */
    private static final void getRunning$lambda_8(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getRunning$lambda_9(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void getUserCredit$lambda_6(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void getUserCredit$lambda_7(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    /**
     * Public forwarders like this one let classes outside BoardRepository reach the private
     * bodies; each Succeeded method calls its request's success body and each Failed method calls
     * its error body.
     */
    public static void getBoardSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getBoard$lambda_2(callback, response);
    }

    /**
     * Declares no checked exception because the error bodies do not; only the Succeeded forwarders
     * declare UnsupportedEncodingException.
     */
    public static void getMonthlyBoardFailed(ApiCallback callback, Throwable error) {
        getMonthlyBoard$lambda_5(callback, error);
    }

    public static void getBoardFailed(ApiCallback callback, Throwable error) {
        getBoard$lambda_3(callback, error);
    }

    public static void getRunningFailed(ApiCallback callback, Throwable error) {
        getRunning$lambda_9(callback, error);
    }

    public static void getCompetitionBoardFailed(ApiCallback callback, Throwable error) {
        getCompetitionBoard$lambda_11(callback, error);
    }

    public static void getRunningSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getRunning$lambda_8(callback, response);
    }

    public static void getCompetitionsSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getCompetitions$lambda_12(callback, response);
    }

    public static void getUserCreditSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getUserCredit$lambda_6(callback, response);
    }

    public static void getMonthlyBoardSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getMonthlyBoard$lambda_4(callback, response);
    }

    public static void getCompetitionBoardSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getCompetitionBoard$lambda_10(callback, response);
    }

    public static void getCompetitionsFailed(ApiCallback callback, Throwable error) {
        getCompetitions$lambda_13(callback, error);
    }

    public static void getFriendsBoardSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        getFriendsBoard$lambda_0(callback, response);
    }

    public static void getUserCreditFailed(ApiCallback callback, Throwable error) {
        getUserCredit$lambda_7(callback, error);
    }

    /**
     * The forwarders do not follow the order of the request methods, so look them up by name
     * rather than by position.
     */
    public static void getFriendsBoardFailed(ApiCallback callback, Throwable error) {
        getFriendsBoard$lambda_1(callback, error);
    }
}
