/*
 * Runs a queued task picked by type; only type 0 does work, and any other type returns at once.
 * Type 0 calls connect on the ConnectTask held in second. If that throws a protocol or I/O error,
 * it posts a task for the view model in first to the UI thread of the activity in third. It also
 * tells the view model's dialog to show an upload error.
 */
package app.data.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.callbacks2.ExpensiveSortTask;
import app.dispatch2.ConnectTask;
import storage.ProgressAvatarDialog;
import io.tus.java.client.ProtocolException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class MediaTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaTaskRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConnectTask connectTask = (ConnectTask) this.second;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.first;
                Activity activity = (FragmentActivity) this.third;
                Objects.requireNonNull(profileViewModel);
                try {
                    connectTask.connect();
                    return;
                } catch (ProtocolException | IOException e) {
                    activity.runOnUiThread(new ExpensiveSortTask(profileViewModel, 6));
                    ((ProgressAvatarDialog) profileViewModel.view).showUploadError();
                    e.printStackTrace();
                    return;
                }
        }
    }
}
