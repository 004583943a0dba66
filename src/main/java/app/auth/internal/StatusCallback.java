/*
 * Finishes an auth task with a failure status. It notifies the task's status listener and stores
 * the pending credential and the two extra strings on the task. Then it marks the task completed
 * and completes it with a null result and the status.
 */
package app.auth.internal;

import com.google.android.gms.common.api.Status;

import authuser.StatusListener;
import credential.ApiClickListener;

public final class StatusCallback extends TourHomeView {
    public final AuthApiTask task;

    public StatusCallback(AuthApiTask task) {
        this.task = task;
    }

    public final void onComplete(Status status, ApiClickListener apiClickListener, String info, String extra) {
        StatusListener statusListener = this.task.statusListener;
        if (statusListener != null) {
            statusListener.onStatus(status);
        }
        AuthApiTask currentTask = this.task;
        // These are stored before completion, so they are already on the task when the completion
        // fires.
        currentTask.pendingCredential = apiClickListener;
        currentTask.failureInfo = info;
        currentTask.failureExtra = extra;
        StatusListener listener = currentTask.statusListener;
        if (listener != null) {
            listener.onStatus(status);
        }
        AuthApiTask finishedTask = this.task;
        finishedTask.completed = true;
        finishedTask.completion.complete(null, status);
    }
}
