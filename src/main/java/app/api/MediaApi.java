/*
 * Declares a multipart media upload and a media delete. uploadMedia sends the file part plus the
 * type and image-multi-size parts. deleteMedia returns Response<Void>, so only its status can be
 * read.
 */
package app.api;

import com.mivero.domainv2.entities.response.UploadResponse;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public interface MediaApi {

    @retrofit2.http.Multipart
    @retrofit2.http.POST("media/v1/upload")
    io.reactivex.Observable<retrofit2.Response<UploadResponse>> uploadMedia(@retrofit2.http.Part MultipartBody.Part file,
                                            @retrofit2.http.Part(value = "type") RequestBody type,@retrofit2.http.Part(value = "image-multi-size") boolean imageMultiSize);

    @retrofit2.http.DELETE("/media/v1/media/pathType/{mediaType}/{id}")
    io.reactivex.Observable<retrofit2.Response<Void>> deleteMedia(@retrofit2.http.Path("mediaType") String mediaType,
                                  @retrofit2.http.Path("id") String mediaUrl);
}
