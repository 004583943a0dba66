/*
 * Declares Retrofit endpoints for competitions, leaderboards, user credit and gift redemption
 * under the uc/v1 prefix. Retrofit builds each request from the annotations and resolves the
 * relative paths against the base URL of whichever Retrofit instance creates this interface.
 */
package app.api;

import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.entities.response.CompetitionResponse;
import com.mivero.domainv2.entities.response.CompetitionsResponse;
import com.mivero.domainv2.entities.response.GiftResponse;
import com.mivero.domainv2.entities.response.UserCreditResponse;

/**
 * Read endpoints return Observable of retrofit2.Response, so ApiCallback can see the status code
 * and the error body. redeemGift returns a retrofit2.Call instead.
 */
public interface BookmarkSearchApi {

    @retrofit2.http.GET("uc/v1/competitions/running")
    io.reactivex.Observable<retrofit2.Response<CompetitionResponse>> getRunningCompetitions();

    /**
     * Board endpoints page with limit and offset query values; for example, limit 20 and offset 40
     * send ?limit=20&offset=40.
     */
    @retrofit2.http.GET("uc/v1/board/monthly")
        io.reactivex.Observable<retrofit2.Response<BoardResponse>> getMonthlyBoard(@retrofit2.http.Query("limit") int limit,
                                                           @retrofit2.http.Query("offset") int offset);

    @retrofit2.http.GET("uc/v1/board/friends")
        io.reactivex.Observable<retrofit2.Response<BoardResponse>> getFriendsBoard(@retrofit2.http.Query("limit") int limit,
                                                           @retrofit2.http.Query("offset") int offset);

    /**
     * competitionId fills the path segment, which Retrofit URL-encodes by default.
     */
    @retrofit2.http.GET("uc/v1/board/competition/{competitionId}")
        io.reactivex.Observable<retrofit2.Response<BoardResponse>> getCompetitionBoard(@retrofit2.http.Path("competitionId") String competitionId,
                                                               @retrofit2.http.Query("limit") int limit,
                                                               @retrofit2.http.Query("offset") int offset);

    @retrofit2.http.GET("uc/v1/board")
        io.reactivex.Observable<retrofit2.Response<BoardResponse>> getBoard(@retrofit2.http.Query("limit") int limit,
                                                    @retrofit2.http.Query("offset") int offset);


    /**
     * The parameter named adError supplies the {id} path segment.
     */
    @retrofit2.http.GET("uc/v1/credit/user/{id}")
        io.reactivex.Observable<retrofit2.Response<UserCreditResponse>> getUserCredit(@retrofit2.http.Path("id") String adError);

    @retrofit2.http.GET("uc/v1/competitions")
        io.reactivex.Observable<retrofit2.Response<CompetitionsResponse>> getCompetitions();

    /**
     * Returns a Call, so no request is sent until the caller executes or enqueues it.
     */
    @retrofit2.http.POST("uc/v1/gifts/{code}")
        retrofit2.Call<GiftResponse> redeemGift(@retrofit2.http.Path("code") String code);
}
