/*
 * Posts text typed into a notification's inline reply as a comment on a check-in. onReceive keeps
 * the context and calls super.onReceive, where the Dagger base class injects this receiver, before
 * presenter is used. It then registers itself as the presenter's listener and reads the
 * notification and check-in ids. When reply results exist, it sends the comment through the
 * presenter's social repository with a NotificationCancelCallback. All of the CommentListener
 * methods here are empty.
 */
package com.mivero.services;

import app.social.action.CommentCheckinHandler;
import app.social.action.CommentListener;
import app.social.action.NotificationCancelCallback;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;

import dagger.android.DaggerBroadcastReceiver;

public class CommentCheckinReceiver extends DaggerBroadcastReceiver implements CommentListener {
    /**
     * Read from the notificationID extra on each broadcast; 0 when absent.
     */
    public int notificationId;
    public CommentCheckinHandler presenter;

    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Must run before presenter is touched, since this is where dagger.android performs
        // injection for the receiver.
        super.onReceive(context, intent);
        presenter.listener = this;
        notificationId = intent.getIntExtra("notificationID", 0);
        String checkinId = intent.getStringExtra("checkinId");
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        // RemoteInput results are null when the broadcast did not come from an inline reply;
        // nothing is sent then.
        if (remoteInput != null) {
            String comment = remoteInput.getCharSequence("comment").toString();
            // The comment is posted as an EntityType.CHECK_IN comment, with null passed as the
            // fourth argument.
            presenter.socialRepository.addComment(comment, checkinId, EntityType.CHECK_IN, null, new NotificationCancelCallback(presenter));
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse data) {

    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

    @Override
    public void onFailure(int code, BaseResponse data) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse data) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }
}
