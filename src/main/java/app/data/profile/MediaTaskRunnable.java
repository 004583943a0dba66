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

/**
 * The meaning and types of first, second and third depend on type; a mismatch fails the casts with
 * ClassCastException.
 */
public final class MediaTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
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
                    // The error state is posted to the UI thread, while showUploadError is called
                    // on the current thread.
                    activity.runOnUiThread(new ExpensiveSortTask(profileViewModel, 6));
                    ((ProgressAvatarDialog) profileViewModel.view).showUploadError();
                    e.printStackTrace();
                    return;
                }
            case 1:
                ((xf.n_2) this.second).A(((xf.n_2.a_2) this.first).a, (xf.h_2.a_2) this.third);
                return;
            default:
                rn.e task = (rn.e) this.first;
                rn.d_2 source = (rn.d_2) this.second;
                Context context = (Context) this.third;
                Objects.requireNonNull(task);
                try {
                    // j is advanced before the item is read, so each run handles the next slot;
                    // the first run reads slot j+1.
                    int index = task.j;
                    task.j = index + 1;
                    Handler handler = task.l;
                    // Message 1 is sent before the work starts; message 0 carries the finished
                    // list and message 2 carries a failure.
                    handler.sendMessage(handler.obtainMessage(1));
                    String path;
                    if (source.n() != null) {
                        File file;
                        if (source.o().p && !TextUtils.isEmpty(source.o().f)) {
                            if (!source.o().k && new File(source.o().f).exists()) {
                                file = new File(source.o().f);
                            } else {
                                file = task.a(context, source);
                            }
                        } else if (o4.b_2.W(source.o().a())) {
                            file = new File(source.m());
                        } else {
                            file = task.a(context, source);
                        }
                        path = file.getAbsolutePath();
                    } else {
                        path = source.m();
                    }
                    List<wn.a_2> list = task.i;
                    if (list != null && list.size() > 0) {
                        // This throws IndexOutOfBoundsException if j passes the end, for example
                        // after more runs than items.
                        wn.a_2 item = task.i.get(task.j);
                        boolean skipByPath = o4.b_2.U(path);
                        boolean skipByType = o4.b_2.W(item.a());
                        // An item skipped by path or by type gets no path and is not marked.
                        item.p = !skipByPath && !skipByType;
                        item.f = (skipByPath || skipByType) ? null : path;
                        item.h = ko.g_2.a() ? item.f : null;
                        // the list is delivered once its last item is done
                        if (task.j == task.i.size() - 1) {
                            task.l.sendMessage(task.l.obtainMessage(0, task.i));
                        }
                        return;
                    }
                    // A null or empty list is reported as an IOException.
                    task.l.sendMessage(task.l.obtainMessage(2, new IOException()));
                    return;
                } catch (IOException e2) {
                    task.l.sendMessage(task.l.obtainMessage(2, e2));
                    return;
                }
        }
    }
}
