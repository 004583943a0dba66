package app.api;

import com.mivero.domainv2.entities.response.BoardResponse;
import com.mivero.domainv2.entities.response.CompetitionResponse;
import com.mivero.domainv2.entities.response.CompetitionsResponse;
import com.mivero.domainv2.entities.response.GiftResponse;
import com.mivero.domainv2.entities.response.UserCreditResponse;

/**
 * Read endpoints return reactive.Stream of rest.Response, so ApiCallback can see the status code
 * and the error body. redeemGift returns a rest.Call instead.
 */
public interface BookmarkSearchApi {

    @http.Get("uc/v1/competitions/running")
    reactive.Stream<rest.Response<CompetitionResponse>> getRunningCompetitions();

    /**
     * The board endpoints page with limit and offset query values.
     */
    @http.Get("uc/v1/board/monthly")
        reactive.Stream<rest.Response<BoardResponse>> getMonthlyBoard(@http.Query("limit") int limit,
                                                           @http.Query("offset") int offset);

    @http.Get("uc/v1/board/friends")
        reactive.Stream<rest.Response<BoardResponse>> getFriendsBoard(@http.Query("limit") int limit,
                                                           @http.Query("offset") int offset);

    @http.Get("uc/v1/board/competition/{competitionId}")
        reactive.Stream<rest.Response<BoardResponse>> getCompetitionBoard(@http.Path("competitionId") String competitionId,
                                                               @http.Query("limit") int limit,
                                                               @http.Query("offset") int offset);

    @http.Get("uc/v1/board")
        reactive.Stream<rest.Response<BoardResponse>> getBoard(@http.Query("limit") int limit,
                                                    @http.Query("offset") int offset);


    @http.Get("uc/v1/credit/user/{id}")
        reactive.Stream<rest.Response<UserCreditResponse>> getUserCredit(@http.Path("id") String adError);

    @http.Get("uc/v1/competitions")
        reactive.Stream<rest.Response<CompetitionsResponse>> getCompetitions();

    @http.Post("uc/v1/gifts/{code}")
        rest.Call<GiftResponse> redeemGift(@http.Path("code") String code);
}
