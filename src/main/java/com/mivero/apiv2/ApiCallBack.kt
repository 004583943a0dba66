/*
 * Turns the outcome of a Retrofit call into callbacks. onResponse reads the raw OkHttp response,
 * logs the method, the decoded URL, the status and the round-trip time, then routes by status
 * range. onFailure and onConnectionError handle thrown errors instead. Subclasses implement only
 * onSuccess; the other handlers forward to an optional BaseView, and a non-empty X-Auth-Token
 * header on a 2xx reply goes to onXAuth, which stores it in an optional SharedPrefsRepository.
 * Which of the two targets is present depends on the constructor used, and each forward is skipped
 * when its target is null.
 */
package com.mivero.apiv2

import android.util.Log

import com.mivero.domainv2.SharedPrefsRepository
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.presenter.BaseView
import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.net.URLDecoder

import retrofit2.HttpException
import retrofit2.Response

abstract class ApiCallBack<T> : app.api.ApiCallback<T> {

    private var baseView: BaseView<*>? = null
    /**
     * Set to true only by a constructor given a non-null view; no other code here changes it.
     */
    private var isViewable = false
    private var sharedRepository: SharedPrefsRepository? = null

    constructor(view: BaseView<*>?) {
        baseView = view
        if (baseView != null) {
            isViewable = true
        }
    }

    constructor(sharedRepository: SharedPrefsRepository) {
        this.sharedRepository = sharedRepository
    }

    constructor(view: BaseView<*>?, sharedRepository: SharedPrefsRepository) {
        baseView = view
        if (baseView != null) {
            isViewable = true
        }
        this.sharedRepository = sharedRepository
    }

    constructor()

    abstract override fun onSuccess(data: T?)

    // 2xx goes to onSuccess, 4xx to the client handlers, any other code to onServerError
    override fun onResponse(response: Response<T>) {
        val code: Int = response.code()
        val method: String = response.raw().request().method()
        val responseTime: Long = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()
        val url: String = response.raw().request().url().toString()
        var resultString: String?
        val tempString = method + " : " + URLDecoder.decode(url, "UTF-8") + " : " + code + " : " + responseTime
        // Retrofit gives an error body only for non-2xx replies, and string() consumes it, so it
        // is read once here and the same text is both logged and parsed.
        resultString = response.errorBody()?.string()

        if (isViewable) {
            if (baseView == null) {
                Log.d("logUrl", "$tempString : view is null")
                return
            }
        }
        Log.d("logUrl", tempString)
        val xAuth = response.raw().header("X-Auth-Token")
        when (code) {
            in 200..299 -> {
                // An absent or empty header skips onXAuth, so any stored token stays as it was.
                if (xAuth != null && xAuth != "")
                    onXAuth(xAuth)
                Log.d("logResponse", "${response.body()}")
                // body() can be null, for example on a 204, which is why onSuccess takes T?.
                onSuccess(response.body())
            }
            in 400..499 -> {
                Log.d("logResponse", "" + resultString)
                if (code == 401)
                    onForbiddenError(parseBody(resultString))
                if (code == 404)
                    onPageNotFound()
                else
                    onClientError(code, parseBody(resultString))
            }
            else -> {
                Log.d("logResponse", "" + resultString)
                // Reached by codes outside 200 to 499, such as 503; the default onServerError does
                // nothing.
                onServerError(code, parseBody(resultString))
            }
        }
    }


    /**
     * Only a throwable other than HttpException or NullPointerException reaches the view, as a
     * timeout; every case is logged and has its stack trace printed.
     */
    override fun onFailure(t: Throwable) {
        when (t) {
            is HttpException -> {
                Log.d("logUrl HttpException",
                        t.response()!!.raw().request().method() + ": " +
                                t.response()!!.raw().request().url() +
                                " : " +
                                t.code() +
                                " :" +
                                t.message())
            }
            is NullPointerException -> {
                Log.d("logUrl NullPointer", "Failure : " + t.message)
            }
            else -> {
                Log.d("logUrl", "Failure : " + t.message)
                baseView?.onTimeOutError()

            }
        }

        t.printStackTrace()
    }

    override fun onXAuth(xAuth: String) {
        sharedRepository?.saveXAuth(xAuth)
    }

    override fun onForbiddenError(response: BaseResponse?) {
        baseView?.onForbiddenError(response)
    }

    override fun onConnectionError(where: String, t: Throwable) {
        Log.d("logUrl", "Failure in $where : ${t.message}")
    }

    /**
     * Same routing as onFailure, but without the NullPointerException case and without printing
     * the stack trace.
     */
    override fun onConnectionError(t: Throwable) {
        when (t) {
            is HttpException ->
                Log.d("logUrl HttpException",
                        t.response()!!.raw().request().method() + ": " +
                                t.response()!!.raw().request().url() +
                                " : " +
                                t.code() +
                                " :" +
                                t.message())
            else -> {
                Log.d("logUrl", "Failure : " + t.message)
                baseView?.onTimeOutError()
            }
        }
    }

    override fun onPageNotFound() {
        baseView?.onPageNotFound()
    }

    override fun onClientError(errorCode: Int, response: BaseResponse?) {

        // Code 1019 is never passed to the view. For any other code, a null response
        // is looked up as a missing code.
        if (errorCode != 1019)
            baseView?.onClientError(errorCode, (response ?: BaseResponse()).codeString)
    }

    override fun onServerError(code: Int, response: BaseResponse?) {}

}

/** An error body as BaseResponse; an unreadable body is passed on as null, like an empty one. */
internal fun parseBody(resultString: String?): BaseResponse? =
    try {
        // JsonSyntaxException, which Gson throws for malformed JSON, is a subclass of
        // JsonParseException, so it is caught here too.
        Gson().fromJson(resultString, BaseResponse::class.java)
    } catch (e: JsonParseException) {
        null
    }
