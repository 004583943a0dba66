/*
 * Declares two Retrofit endpoints under hs/v1: one searches hashtags by a key and one pages
 * through the check-ins of a hashtag. The key goes URL-encoded into the path, so a null key fails
 * when the call is built.
 */
package app.api;

import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;

public interface HashtagApi {
    //hs
     @retrofit2.http.GET("hs/v1/hashtags/search/{key}")
     io.reactivex.Observable<retrofit2.Response<SearchHashtagResponse>> searchHashtags(@retrofit2.http.Path("key") String query, @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

     @retrofit2.http.GET("hs/v1/hashtags/{key}/checkins")
     io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getHashtagCheckins(@retrofit2.http.Path("key") String query, @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

}
