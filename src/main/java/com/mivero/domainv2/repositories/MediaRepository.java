package com.mivero.domainv2.repositories;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.MediaApi;
import app.media2.BitmapUtils;
import app.media2.MediaUtils;
import app.messaging.UiHelper;

import com.mivero.domainv2.entities.response.UploadResponse;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;


import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Objects;

/**
 * Repository class responsible for handling operations related to media such as upload and deletion.
 *
 * @property mediaApi The [MediaApi] used for performing operations on the server
 * @constructor Creates an instance of [MediaRepository].
 */
public final class MediaRepository {

    /**
     * Set once by the constructor and never reassigned in this class.
     */
    private MediaApi mediaApi;

    /**
     * Deletes a media file from the server using the provided media type and ID.
     *
     * @param mediaType The type of the media to be deleted, such as "IMAGE" or "VIDEO".
     * @param id The unique identifier of the media to be deleted.
     * @param callback An object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable deleteMedia(String  mediaType,
                                 String  id,
                                 ApiCallback<Void> callback) {
        // The call is subscribed to on one scheduler and observed on another, so the callback runs
        // on the observing thread and not on the thread that called this method.
        return mediaApi.deleteMedia(mediaType, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleDeleteMediaSuccess(callback, it),
                        it -> handleDeleteMediaError(callback, it));
    }

    /**
     * Uploads a file to the server. The media type ("IMAGE" or "VIDEO") is derived from the file's MIME type.
     *
     * @param context The context of the application, used to resolve the file's MIME type.
     * @param uri The Uri of the media file to be uploaded.
     * @param callback An object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable uploadFile(Context context,
                                Uri  uri,
                                ApiCallback<UploadResponse> callback) {
        // The MIME type drives both the "type" form field and, further down, whether the file gets
        // compressed before upload.
        var mimeType  = MediaUtils.getMimeType(context, uri.toString());
        // If the MIME type is neither image nor video, the "type" field goes out as an empty
        // string rather than being skipped.
        String type = "";
        // The check is a prefix test, so "image/png" and "image/jpeg" both map to "IMAGE".
        if (StringsKt.startsWith(mimeType, "image", false)) {
            type = "IMAGE";
        } else if (StringsKt.startsWith(mimeType, "video", false)){
            type = "VIDEO";
        }

        // The file part has to be built before the request is sent, because for images it writes a
        // compressed copy to disk first.
        var filePart =  createPart(uri, mimeType);
        var myType = RequestBody.create(MultipartBody.FORM, type);

        // The trailing false is passed straight through to uploadMedia for every upload.
        return mediaApi.uploadMedia(filePart,myType,false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleUploadFileSuccess(callback, it),
                        it -> handleUploadFileError(callback, it));
    }

    /**
     * All network calls in this class go through the MediaApi given here.
     */
    public MediaRepository(MediaApi mediaApi) {
        this.mediaApi = mediaApi;
    }

    /**
     * Handles the failure of uploading a file to the server and notifies the callback with the failure reason.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The reason for the failure encapsulated in a [Throwable] object.
     */
    private static final void handleUploadFileError(final ApiCallback callback, final Throwable it) {
        // Passes the callback and the error to the shared failure helper, the same one the delete
        // path uses.
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Creates a file from the given [Uri]. Image files are replaced by a compressed copy
     * before being uploaded to the server.
     *
     * @param uri The Uri of the media file to be processed.
     * @param mimeType The MIME type of the media file.
     * @return A [File] object, which is a compressed copy if the media file is an image.
     */
    private final File resizeImageForServer(Uri uri, String mimeType) {
        // The Uri's own path is decoded once, so "file:///sdcard/a%20b.jpg" gives the filesystem
        // path "/sdcard/a b.jpg".
        var path = uri.getPath();
        var file = new File(path);

        // Uses the same "image" prefix test as uploadFile, so the two methods agree on which files
        // get compressed.
        if (StringsKt.startsWith(mimeType, "image", false)) {
            // Compresses the image with a 1000 by 1000 bound. The returned path replaces the
            // original, so the upload sends the compressed copy and not the source file.
            var filePath = BitmapUtils.compressImage(path, 1000, 1000);
            file = new File(filePath);
        }
        return file;
    }

    /**
     * Creates the multipart form part for uploading a file to the server.
     *
     * @param uri The Uri of the media file to be processed.
     * @param mimeType The MIME type of the media file.
     * @return A [MultipartBody.Part] holding the file under the form field "media".
     */
    private final MultipartBody.Part createPart(Uri uri, String mimeType) {
        var file = resizeImageForServer(uri, mimeType);
        // Fails fast with a clear message before the file name and request body are read from the
        // file.
        Objects.requireNonNull(file, "file == null");
        var fileName = file.getName();
        // The part is sent with the content type resolved from the Uri, not from the compressed
        // file.
        var requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        var name = "media";

        // Content-Disposition
        StringBuilder sb = new StringBuilder();
        sb.append("form-data");

        // Field name comes before filename, which gives a header such as: form-data; name="media";
        // filename="x.jpg".
        sb.append("; name=");
        // Writes the name through MultipartBody's helper rather than appending the raw text.
        sb.append('"').append(name).append('"');

        // The filename parameter is added only when the file has a name.
        if (fileName != null) {
            sb.append("; filename=");
            sb.append('"').append(fileName).append('"');
        }

        // Build headers
        var headerBuilder = new Headers.Builder();
        var disposition = sb.toString();
        // The header name is passed to Headers.a before it is added to the builder.
        headerBuilder.add("Content-Disposition", disposition.trim());
        // The builder holds names and values as alternating entries, so the name must be added
        // before its value.
        // The value is trimmed before it is stored as the header value.

        var headers = headerBuilder.build();

        // The part carries only the Content-Disposition header; its content type comes from the
        // request body.
        return MultipartBody.Part.create(headers, requestFile);
    }

    /**
     * Handles the success of a delete media operation and notifies the callback with the result.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The result of the delete media operation in the form of a [Response] object.
     */
    private static final void handleDeleteMediaSuccess (final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        // Success handling is delegated to n_2.deliverResponse, the same call used for upload success.
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the failure of a delete media operation and notifies the callback with the failure reason.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The reason for the failure encapsulated in a [Throwable] object.
     */
    private static final void handleDeleteMediaError(final ApiCallback callback, final Throwable it) {
        // Reports the delete failure through the same helper as upload errors.
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the success of an upload file operation and notifies the callback with the result.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The result of the upload file operation in the form of a [Response] object.
     */
    private static final void handleUploadFileSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        // Passes the upload response to the callback through the same helper as delete success.
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

}
