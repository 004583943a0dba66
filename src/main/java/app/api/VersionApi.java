/*
 * Checks for an update by sending the current version number in the path. The leading slash makes
 * the path resolve from the host root.
 */
package app.api;

import com.mivero.domainv2.entities.response.VersionResponse;

import io.reactivex.Observable;
import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VersionApi {

    @GET("/vcs/v1/update/{version}")
    Observable<Response<VersionResponse>> checkVersion(@Path("version") int currentVersion);
}
