/*
 * Declares one multipart media upload call.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.response.UploadResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaApi {
    @Multipart
    @POST("media/v1/upload")
    fun uploadMedia(@Part media: MultipartBody.Part,
                    @Part("type")type: RequestBody,
                    @Part("image-multi-size")imageMultiSize: Boolean): Observable<Response<UploadResponse>>
}
