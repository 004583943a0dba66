/*
 * Turns a Retrofit Callback into overridable hooks. onResponse logs the method, decoded URL,
 * status and round-trip time, reads the error body once and passes it to parseBody, then routes by
 * status. A 2xx hands the X-Auth-Token header to onXAuth and then the body to onSuccess. A 4xx
 * goes to onClientError, except 403, which goes to the view's onForbiddenError, and every other
 * code goes to onServerError. Transport failures reach onConnectionError through onFailure. Each
 * constructor sets at most one of the repository and the view, so the hook that needs the other
 * one does nothing.
 */
package com.mivero.apiv2

import android.util.Log

import com.mivero.domainv2.SharedPrefsRepository
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.presenter.BaseView

import java.net.URLDecoder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class TestApiCallBack<T> : Callback<T> {

    private var sharedRepository: SharedPrefsRepository? = null
    private var baseView: BaseView<Any>? = null

    constructor()

    constructor(sharedRepository: SharedPrefsRepository) {
        this.sharedRepository = sharedRepository
    }

    constructor(view: BaseView<Any>) {
        this.baseView = view
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val responseCode = response.code()
        // Example: a GET answered with 200, sent at 1000 ms and received at 1153 ms, logs "GET :
        // <decoded url> : 200 : 153".
        val url = response
            .raw()
            .request()
            .method() + " : " + URLDecoder.decode(response
            .raw()
            .request()
            .url()
            .toString(), "UTF-8") + " : " + responseCode + " : " +
                (response
                    .raw().receivedResponseAtMillis() - response
                    .raw().sentRequestAtMillis())

        // string() consumes the body, so it is read once here and the same text is reused for
        // parsing and logging; on 2xx responses errorBody is null, so this is null too.
        val errorString = response.errorBody()?.string()
        val error = parseBody(errorString)

        Log.d("logUrl", url)
        when {

            responseCode in 200..299 -> {
                //Access xauth
                val xauth = response.raw().header("X-Auth-Token") ?: ""
                onXAuth(xauth)
                onSuccess(response.body())
                Log.d("TESTING", "" + response.body().toString())
            }
            responseCode in 400..499 -> {
                Log.d("TESTING", "" + errorString)
                // With no view set, a 403 is dropped, because onClientError is not called for it.
                if (responseCode == 403)
                    baseView?.onForbiddenError(error)
                else
                    onClientError(responseCode, error)
            }
            else -> {
                Log.d("TESTING", "" + errorString)
                onServerError(responseCode, error)
            }
        }

    }


    /**
     * Network failures are logged and passed to onConnectionError.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {

        Log.d("logUrl", "Failure : ${t.message}")
        onConnectionError(t)

    }

    abstract fun onSuccess(response: T?)

    open fun onSuccess(logUrl: String, response: T?) {

    }

    open fun onXAuth(xAuth: String) {
        sharedRepository?.saveXAuth(xAuth)
    }

    open fun onClientError(code: Int, error: BaseResponse?) {
    }

    open fun onServerError(code: Int, error: BaseResponse?) {
    }

    open fun onConnectionError(t: Throwable) {

        val url = if (t is HttpException) "${t.response()!!.raw().request().method()}" +
                ": ${t
                    .response()!!
                    .raw()
                    .request()
                    .url()}" +
                " : ${t.code()} :${t.message()}"
        else "Failure : ${t.localizedMessage}"

        Log.d(if (t is HttpException) "logUrl HttpException" else "logUrl", url)
    }

    open fun onConnectionError(where: String, t: Throwable) {
        Log.d("logUrl", "Failure in $where : ${t.localizedMessage}")
    }


}
