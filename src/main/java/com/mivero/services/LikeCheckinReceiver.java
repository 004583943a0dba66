/*
 * Likes a check-in when the broadcast arrives, reading "checkinId" and "notificationID" from the
 * intent. It sets itself as the LikeHandler's listener and calls the handler's social repository
 * with a LikeCallback bound to that handler. Every LikeListener callback here is empty, so any
 * response is handled through the callback and handler.
 */
package com.mivero.services;

import app.social.action.LikeCallback;
import app.social.action.LikeHandler;
import app.social.action.LikeListener;

import android.content.Context;
import android.content.Intent;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class LikeCheckinReceiver extends DaggerBroadcastReceiver implements LikeListener {

    public Context context;
    public int notificationId;

    @Inject
    public LikeHandler handler;

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int requestCode, BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // DaggerBroadcastReceiver injects handler here, so handler must not be touched before this
        // call.
        super.onReceive(context, intent);

        handler.listener = this;
        // A missing extra yields 0.
        notificationId = intent.getIntExtra("notificationID", 0);
        String checkinId = intent.getStringExtra("checkinId");
        handler.socialRepository.like(checkinId, EntityType.CHECK_IN, new LikeCallback(handler, checkinId));

    }

}
