/*
 * Exercises the app's Retrofit client from ApiClients against the local StubServer. Each test
 * starts a server, clears the static client and token, logs in through AuthApi, and stores the
 * token and refresh token. It then asks the server's test route to expire that user's tokens
 * before calling UserApi. One test expects the client to refresh and retry on its own, updating
 * both the static token and the stored one. The other points the base-URL system property at a
 * closed port so the refresh fails, and expects the call to fail with the stored session
 * untouched.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.api.AuthApi;
import app.api.UserApi;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.request.LoginRequest;
import com.mivero.domainv2.entities.response.ActivateResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import server.StubServer;

/** The app's Retrofit client against the server stand-in: login, then the 401 refresh path. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenInterceptorTest {

    private StubServer server;
    private Context context;
    private SharedPrefsRepository prefs;

    @Before
    public void setUp() {
        server = StubServer.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefsRepository(context);
        ApiClients.apiService = null;
        ApiClients.authToken = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String login() {
        // Built with no token, as before a login; the session token comes back in the X-Auth-Token
        // header and the refresh token in the body.
        AuthApi auth = ApiClients.getApiService(null, context).create(AuthApi.class);
        Response<ActivateResponse> login = auth.login(new LoginRequest("device", "35", "testuser", "test1234", "fa")).blockingFirst();
        assertEquals(200, login.code());
        String token = login.headers().get("X-Auth-Token");
        prefs.saveXAuth(token);
        prefs.saveRefreshToken(login.body().getRefreshToken());
        // The static token and the stored one start equal, so the tests can tell afterwards
        // whether a refresh replaced either.
        ApiClients.authToken = token;
        return token;
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        String first = login();
        post("/__test/expireTokens", "{\"userId\":\"u1\"}");

        UserApi users = ApiClients.getApiService(first, context).create(UserApi.class);
        // A 200 on a call made with the expired token means the client refreshed and retried the
        // call itself.
        assertEquals(200, users.getInformation().blockingFirst().code());
        assertNotEquals(first, ApiClients.authToken);
        assertEquals(ApiClients.authToken, prefs.getXAuth());
    }

    @Test
    public void aRefreshThatCannotReachTheServerFailsTheCallAndKeepsTheSession() throws Exception {
        String first = login();
        String refresh = prefs.getRefreshToken();
        post("/__test/expireTokens", "{\"userId\":\"u1\"}");

        UserApi users = ApiClients.getApiService(first, context).create(UserApi.class);
        // the client is built; the refresh call, made afresh, finds no server (as with no network)
        System.setProperty(StubServer.PROPERTY, "http://127.0.0.1:1");
        try {
            users.getInformation().blockingFirst();
            fail("the call went through without a refresh");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure wrapped in a RuntimeException, so the IOException
            // is its cause.
            assertTrue(e.getCause() instanceof IOException);
        } finally {
            // Restored whatever happens, so later calls in this process reach the running server
            // again.
            System.setProperty(StubServer.PROPERTY, server.baseUrl());
        }
        // A failed refresh leaves both stored tokens as they were, so the session survives the
        // lost connection.
        assertEquals(first, prefs.getXAuth());
        assertEquals(refresh, prefs.getRefreshToken());
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Integer division keeps only the status class: 204/100*100 is 200 and passes, while 301
        // gives 300 and fails.
        assertEquals(200, c.getResponseCode() / 100 * 100);
    }
}
