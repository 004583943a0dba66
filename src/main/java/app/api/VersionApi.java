package app.api;

import com.mivero.domainv2.entities.response.VersionResponse;

import dt.g_2;
import ew.o_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The leading slash makes Retrofit resolve this path from the host root and drop any path in the
 * base URL.
 */
public interface VersionApi {

    @GET("/vcs/v1/update/{version}")
    g_2<o_2<VersionResponse>> checkVersion(@Path("version") int currentVersion);
}
