package app.account;

import java.io.IOException;

import app.callbacks2.TaskRunnable;
import app.dispatch2.ConnectTask;

/**
 * Downloads a file, then posts its file name to the UI thread.
 */
public class FileDownloadTask extends ConnectTask {
    public final vt.d_2 source;
    public final vt.g_2 request;
    public final AccountController owner;

    public FileDownloadTask(AccountController owner, vt.d_2 source, vt.g_2 request) {
        // The 2 passed to the superclass is kept as given.
        super(2);
        this.owner = owner;
        this.source = source;
        this.request = request;
    }

    @Override
    public void makeAttempt() throws IOException, vt.b_2 {
        vt.h_2 task = source.c(request);
        // The transfer buffer is 100 KiB.
        task.f = new byte[100 * 1024];
        int read = 0;
        // Reads until c() returns a negative value, which marks the end of the stream.
        while (read > -1) {
            read = task.c();
        }
        try {
            task.a();
            String pth = task.a.getPath();
            // Keeps only the last path segment, e.g. "/a/b/report.pdf" becomes "report.pdf".
            pth = pth.substring(pth.lastIndexOf("/") + 1);
            final String finalPth = pth;
            owner.activity.runOnUiThread(new TaskRunnable(this, finalPth, 5));
        } catch (Exception e2) {
            // Failures after the download are printed and swallowed, so no UI update follows.
            e2.printStackTrace();
        }
    }
}
