/*
 * Sits between callers and broadcast notifications. The send and fetch methods build a request,
 * run the BroadcastApi call on the RxJava io scheduler and report through an ApiCallback.
 * addNotification, seenNotifications and getUnseenNotifications go directly to NotificationDao on
 * the calling thread. Each network method returns the subscription's Disposable, which callers
 * keep in order to cancel delivery. sendNotificationExcel first reads a picked file and
 * Base64-encodes it with encodeFile, then sends the request.
 */
package com.mivero.domainv2.repositories;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.api.BroadcastApi;

import app.messaging.UiHelper;

import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.request.BroadcastExcelRequest;
import com.mivero.domainv2.entities.request.BroadcastRequest;
import com.mivero.domainv2.entities.request.RequestDetailsRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BroadcastGroupsResponse;
import com.mivero.domainv2.entities.response.BroadcastResponse;

import com.mivero.controller.utils.PhotoUtils;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class NotificationRepository {
    private NotificationDao notificationDao;

    private BroadcastApi notificationApi;

    /**
     * Both dependencies must be non-null. The DAO serves the local methods and the API serves
     * every method that returns a Disposable.
     */
    public NotificationRepository(NotificationDao notificationDao, BroadcastApi notificationApi) {
        Intrinsics.checkNotNullParameter(notificationDao, "notificationDao");
        Intrinsics.checkNotNullParameter(notificationApi, "notificationApi");
        this.notificationDao = notificationDao;
        this.notificationApi = notificationApi;
    }

    /**
     * request and entityType go into BroadcastRequest without a null check. If any other reference
     * argument is null, the method throws before any network call.
     */
    public final Disposable sendNotification(String link, String imageUrl, String text, String title, String type, RequestDetailsRequest request, EntityType entityType, String itemId, ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Results and errors are handed to the callback on the main thread.
        Disposable disposable = notificationApi.sendBroadcast(new BroadcastRequest(link, imageUrl, text, title, type, request, entityType, itemId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Sends to the given phone numbers through sendCustomBroadcast. The BroadcastExcelRequest gets
     * null where sendNotificationExcel puts the encoded file, and phonesInput goes in the last
     * slot. Here title is passed before text, the reverse of the BroadcastRequest order in
     * sendNotification.
     */
    public final Disposable sendNotificationOnePerson(String link, String imageUrl, String text, String title, String type, RequestDetailsRequest request, final EntityType entityType, String itemId, final ArrayList<String> phonesInput, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(phonesInput, "phonesInput");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = notificationApi.sendCustomBroadcast(new BroadcastExcelRequest(null, link, imageUrl, title, text, type, request, entityType, itemId, phonesInput)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));

        return disposable;
    }

    public final Disposable sendNotificationExcel(Activity activity, Uri uri, String link, String imageUrl, String text, String title, String type, RequestDetailsRequest request, EntityType entityType, String itemId, final ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The whole file is read and encoded on the caller's thread while the request is built,
        // before subscribeOn applies, so only the network call moves to the io scheduler and a
        // large file delays the caller. PhotoUtils turns the uri into a path, and the phone list
        // slot is null.
        Disposable disposable = notificationApi.sendCustomBroadcastBatch(new BroadcastExcelRequest(encodeFile(new File(PhotoUtils.getRealPathFromURI_API19(activity, uri))), link, imageUrl, title, text, type, request, entityType, itemId, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * page and pageSize go to getBroadcasts unchanged, with no range check here.
     */
    public final Disposable getAllBroadcast(int page, int pageSize, final ApiCallback<BroadcastResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = notificationApi.getBroadcasts(page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    /**
     * Stores the entity through the DAO synchronously, unlike the network methods, which return at
     * once.
     */
    public final void addNotification(NotificationEntity notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notificationDao.insert(notification);
    }

    public final Disposable getGroups(final ApiCallback<BroadcastGroupsResponse> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        Disposable disposable = notificationApi.getBroadcastGroups().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> n_2.deliverResponse(callback, "$callback", response, "it", response), error -> UiHelper.failWithErrors(callback, "$callback", error, "it", error));
        return disposable;
    }

    // Reads the file in chunks and returns its content as no-wrap Base64, or "" if reading fails.
    private final String encodeFile(File file) {
        String encoded = "";
        StringBuilder builder = new StringBuilder();

        try {
            FileInputStream stream = new FileInputStream(file);
            // 3000 is divisible by 3, so a full buffer encodes to exactly 4000 characters with no
            // '=' padding, and when each read fills the buffer the chunk outputs join into one
            // continuous encoding. Example: a 7000-byte file read as 3000, 3000 and 1000 bytes
            // gives 4000 + 4000 + 1336 characters, with padding only at the end.
            byte[] buffer = new byte[3000];

            while(true) {
                int count = stream.read(buffer);
                // read returns -1 at end of file, and only then is the stream closed and the text
                // built so far kept as the result.
                if (count < 0) {
                    stream.close();
                    encoded = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(encoded, "{\n            val fileIn\u2026ring.toString()\n        }");
                    break;
                }

                // Encodes only the first count bytes, so stale bytes left from an earlier, longer
                // read are not included.
                builder.append(Base64.encodeToString(buffer, 0, count, Base64.NO_WRAP));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
        return encoded;
    }

    public final void seenNotifications() {
        this.notificationDao.seenNotifications();
    }

    public final List<NotificationEntity> getUnseenNotifications() {
        return this.notificationDao.getUnseenNotifications();
    }

}
