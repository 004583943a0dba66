/*
 * Turns Retrofit results into calls on a ResponseCallback view and writes to a
 * SharedPrefsRepository. onResponse logs the request line and reads any error body. It then picks
 * a handler by status range: 2xx saves a non-empty X-Auth-Token through onXAuth and passes the
 * body to the abstract onSuccess, while 4xx and 5xx bodies are parsed by Gson into BaseResponse
 * for the error hooks. onFailure sorts thrown errors by type, routes timeout and unknown-host
 * errors to onTimeOutError and ends with the onFailure() hook. Each hook reaches the view and the
 * repository only through nullable fields set by the constructors, so either may be absent.
 */
package app.api;

import android.util.Log;

import app.network.callback.ResponseCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import retrofit2.HttpException;
import retrofit2.Response;
import okio.BufferedSource;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeoutException;

public abstract class ApiCallback<T> implements ApiCallback2<T> {
    /**
     * Target of every view notification; it stays null with the no-arg and repository-only
     * constructors, so each hook checks it before use.
     */
    private ResponseCallback<? extends Object> baseView;
    /**
     * True only when a constructor received a non-null callback; onResponse reads it together with
     * baseView before dispatching.
     */
    private boolean isViewable;
    private String text;
    /**
     * Receives the auth token and the no-access flag; it is null unless passed to a constructor,
     * and then those writes are skipped.
     */
    private SharedPrefsRepository sharedRepository;

    public ApiCallback() {
    }

    public ApiCallback(ResponseCallback<? extends Object> responseCallback) {
        this();
        this.baseView = responseCallback;
        if (responseCallback != null) {
            this.isViewable = true;
        }
    }

    public ApiCallback(ResponseCallback<? extends Object> responseCallback, String text) {
        this();
        this.baseView = responseCallback;
        this.text = text;
        if (responseCallback != null) {
            this.isViewable = true;
        }
    }

    public ApiCallback(ResponseCallback<? extends Object> responseCallback, SharedPrefsRepository sharedPrefsRepository) {
        this();
        this.baseView = responseCallback;
        if (responseCallback != null) {
            this.isViewable = true;
        }
        this.sharedRepository = sharedPrefsRepository;
    }

    public ApiCallback(SharedPrefsRepository sharedPrefsRepository) {
        this();
        this.sharedRepository = sharedPrefsRepository;
    }

    /**
     * Logs an HTTP failure as method, URL, code and message. Any other throwable is logged by its
     * message and, when a view exists, triggers the view's onRequestStart. Unlike
     * onFailure(Throwable), no error hook runs here.
     */
    public void onConnectionError(Throwable th) {
        if (th instanceof HttpException) {
            HttpException exception = (HttpException) th;
            StringBuilder append = new StringBuilder().append(exception.response().raw().request().method()).append(": ");
            Response<?> response = exception.response();
            HttpUrl url = null;
            // Each link is checked, so a missing raw response or request leaves url null, which
            // StringBuilder appends as the text null.
            if (response != null && response.raw() != null && response.raw().request() != null) {
                url = response.raw().request().url();
            }
            Log.d("logUrl HttpException",
                    append.append(url).append(" : ").append(exception.code()).append(" :").append(exception.message()).toString());
        } else {
            Log.d("logUrl", "Failure : " + th.getMessage());
            ResponseCallback<? extends Object> responseCallback = this.baseView;
            if (responseCallback != null) {
                responseCallback.onRequestStart();
            }
        }
    }

    /**
     * Classifies a thrown error, then calls the onFailure() hook and prints the stack trace
     * whichever branch ran. HttpException, null-pointer and index errors only log; the three
     * network cases below also notify the view.
     */
    public void onFailure(Throwable th) {
        if (th instanceof HttpException) {
            HttpException exception = (HttpException) th;
            Response<?> response = exception.response();
            String method = null;
            // Method and URL are looked up with the same null checks, so a response without a
            // request logs, for example, null: null : 500 :msg.
            if (response != null && response.raw() != null && response.raw().request() != null) {
                method = response.raw().request().method();
            }
            StringBuilder append = new StringBuilder().append(method).append(": ");
            response = exception.response();
            HttpUrl url = null;
            if (response != null && response.raw() != null && response.raw().request() != null) {
                url = response.raw().request().url();
            }
            Log.d("logUrl HttpException",
                    append.append(url).append(" : ").append(exception.code()).append(" :").append(exception.message()).toString());
        } else {
            if (th instanceof NullPointerException) {
                Log.d("logUrl NullPointer", "Failure : " + th.getMessage());
            } else {
                if (th instanceof IndexOutOfBoundsException) {
                    Log.d("logUrl IndexOutOfBounds", "Failure : " + th.getMessage());
                } else {
                    // TimeoutException, SocketTimeoutException and UnknownHostException take the
                    // same path: log, call the view's onRequestStart if a view is present, then
                    // call onTimeOutError. Other exception types reach none of these.
                    if (th instanceof TimeoutException) {
                        Log.d("logUrl", "TimeoutException : " + th.getMessage());
                        ResponseCallback<? extends Object> responseCallback = this.baseView;
                        if (responseCallback != null) {
                            responseCallback.onRequestStart();
                        }
                        onTimeOutError();
                    } else {
                        if (th instanceof SocketTimeoutException) {
                            Log.d("logUrl", "SocketTimeoutException : " + th.getMessage());
                            ResponseCallback<? extends Object> responseCallback = this.baseView;
                            if (responseCallback != null) {
                                responseCallback.onRequestStart();
                            }
                            onTimeOutError();
                        } else {
                            if (th instanceof UnknownHostException) {
                                Log.d("logUrl", "UnknownHostException : " + th.getMessage());
                                ResponseCallback<? extends Object> responseCallback = this.baseView;
                                if (responseCallback != null) {
                                    responseCallback.onRequestStart();
                                }
                                onTimeOutError();
                            }
                        }
                    }
                }
            }
        }
        // Runs after every branch, including HttpException.
        onFailure();
        th.printStackTrace();
    }

    /**
     * Builds a log line "METHOD : decoded url : code : elapsed". For example, sentRequestAtMillis 1000
     * and receivedResponseAtMillis 1153 log an elapsed value of 153.
     */
    public void onResponse(Response<T> response) throws UnsupportedEncodingException {
        int i = response.raw().code();
        String method = response.raw().request().method();
        StringBuilder append = new StringBuilder().append(method).append(" : ");
        // The URL is decoded as UTF-8 for the log only; a malformed percent escape makes
        // URLDecoder throw IllegalArgumentException out of this method.
        String decode = URLDecoder.decode(response.raw().request().url().toString(), "UTF-8");
        long l = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
        StringBuilder mutableList = append.append(decode).append(" : ").append(i).append(" : ").append(l);
        String string = mutableList.toString();
        // The error body is read fully and closed in finally before any early return below. The
        // charset comes from Content-Type. A missing or invalid name falls back to
        // StandardCharsets.UTF_8.
        ResponseBody errorBody = response.errorBody();
        String body;
        if (errorBody != null) {
            BufferedSource source = errorBody.source();
            try {
                MediaType contentType = errorBody.contentType();
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                if (contentType != null) {
                    try {
                        String charsetName = contentType.charset() != null ? contentType.charset().name() : null;
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException illegalArgumentException) {
                    }
                }
                // bomAwareCharset checks the body for a byte-order mark before settling on the
                // charset; an IOException while reading escapes as UncheckedIOException, and the
                // finally block still closes the source.
                try { body = source.readString(Util.bomAwareCharset(source, charset)); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } finally {
                Util.closeQuietly(source);
            }
        } else {
            body = null;
        }
        // When both hold, dispatch is skipped and only the request line is logged, with a marker.
        if (this.isViewable && this.baseView == null) {
            Log.d("logUrl", string + " : view is null");
            return;
        }
        Log.d("logUrl", string);
        // 2xx, 4xx and 5xx each end in one handler; 1xx, 3xx and codes of 600 or more stop after
        // the log line with no callback.
        if (200 <= i) {
            if (i < 300) {
                String authToken = response.raw().headers().get("X-Auth-Token");
                // A missing or empty header leaves the stored token alone; the token is handed to
                // onXAuth before onSuccess runs.
                if (authToken != null && !authToken.equals("")) {
                    onXAuth(authToken);
                }
                Log.d("logResponse", String.valueOf(response.body()));
                onSuccess(response.body());
                return;
            }
        }
        if (400 <= i) {
            if (i < 500) {
                Log.d("logResponse", body);
                // 401, 403 and 404 have their own hooks; for example, 409 falls through to
                // onClientError(409, parsed body). Only 403 leaves the error body unparsed.
                if (i == 401) {
                    onForbiddenError(new Gson().fromJson(body, BaseResponse.class));
                    return;
                }
                if (i == 403) {
                    onNoAccessPrime();
                    return;
                }
                // 404 calls both overloads in order: the no-arg one notifies onProgress, then the
                // parsed one notifies onEmpty.
                if (i == 404) {
                    onPageNotFound();
                    onPageNotFound(new Gson().fromJson(body, BaseResponse.class));
                    return;
                }
                onClientError(i, new Gson().fromJson(body, BaseResponse.class));
                return;
            }
        }
        // For example, a 503 parses the error body and calls onServerError(503, parsed).
        if (500 <= i) {
            if (i < 600) {
                Log.d("logResponse", body);
                onServerError(i, new Gson().fromJson(body, BaseResponse.class));
            }
        }
    }

    public abstract void onSuccess(T body);

    /**
     * Forwards the code and parsed body to the view's onFailure, except for code 1019, which is
     * dropped; onResponse passes only 400 to 499 here, so the exclusion matters only for direct
     * callers or overrides.
     */
    public void onClientError(int i, BaseResponse baseResponse) {
        if (i != 1019) {
            ResponseCallback<? extends Object> responseCallback = this.baseView;
            if (responseCallback != null) {
                responseCallback.onFailure(i, baseResponse);
            }
        }
    }

    public void onConnectionError(String str, Throwable th) {
        Log.d("logUrl", "Failure in " + str + " : " + th.getMessage());
    }

    /**
     * Hook run at the end of every onFailure(Throwable); empty by default, for subclasses to
     * override.
     */
    public void onFailure() {
    }

    /**
     * Called for 401; hands the parsed body to the view's onSuccess2.
     */
    public void onForbiddenError(BaseResponse baseResponse) {
        ResponseCallback<? extends Object> responseCallback = this.baseView;
        if (responseCallback != null) {
            responseCallback.onSuccess2(baseResponse);
        }
    }

    /**
     * Called for 403: first marks no-access in the repository, then asks the view to retry; each
     * step is skipped when its field is null.
     */
    public void onNoAccessPrime() {
        SharedPrefsRepository sharedPrefsRepository = this.sharedRepository;
        if (sharedPrefsRepository != null) {
            sharedPrefsRepository.setNoAccessPrime();
        }
        ResponseCallback<? extends Object> responseCallback = this.baseView;
        if (responseCallback != null) {
            responseCallback.onRetry();
        }
    }

    public void onPageNotFound() {
        ResponseCallback<? extends Object> responseCallback = this.baseView;
        if (responseCallback != null) {
            responseCallback.onProgress();
        }
    }

    public void onPageNotFound(BaseResponse baseResponse) {
        ResponseCallback<? extends Object> responseCallback = this.baseView;
        if (responseCallback != null) {
            responseCallback.onEmpty(baseResponse);
        }
    }

    /**
     * Notifies the view twice, in order: onCancel, then onResponseCode with the status and parsed
     * body.
     */
    public void onServerError(int i, BaseResponse baseResponse) {
        ResponseCallback<? extends Object> responseCallback = this.baseView;
        if (responseCallback != null) {
            responseCallback.onCancel();
        }
        ResponseCallback<? extends Object> baseView = this.baseView;
        if (baseView != null) {
            baseView.onResponseCode(i, baseResponse);
        }
    }

    /**
     * Empty default; onFailure(Throwable) calls it for timeouts and unknown hosts, after the
     * view's onRequestStart.
     */
    public void onTimeOutError() {
    }

    public void onUnknownHostException() {
    }

    /**
     * Logs the token and stores it with saveXAuth; without a repository the token is only logged.
     */
    public void onXAuth(String xAuth) {
        Log.d("logOut-onXAuth", "" + xAuth);
        SharedPrefsRepository sharedRepository = this.sharedRepository;
        if (sharedRepository != null) {
            sharedRepository.saveXAuth(xAuth);
        }
    }
}
