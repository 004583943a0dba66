/*
 * Uploads a file over the tus resumable protocol as a ConnectTask attempt. It resumes an upload
 * the client already knows or creates a new one, then sends the data in chunks until the stream
 * ends. After that it finishes the upload and posts the last segment of the upload URL to the UI
 * thread.
 */
package app.account;

import java.io.IOException;

import app.callbacks2.TaskRunnable;
import app.dispatch2.ConnectTask;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

public class FileDownloadTask extends ConnectTask {
    public final TusClient source;
    public final TusUpload request;
    public final AccountController owner;

    public FileDownloadTask(AccountController owner, TusClient source, TusUpload request) {
        super(2);
        this.owner = owner;
        this.source = source;
        this.request = request;
    }

    @Override
    public void makeAttempt() throws IOException, ProtocolException {
        TusUploader task = source.resumeOrCreateUpload(request);
        // Each uploadChunk call sends at most 100 * 1024 = 102400 bytes.
        task.setChunkSize(100 * 1024);
        int read = 0;
        // Reads until uploadChunk() returns a negative value, which marks the end of the stream.
        while (read > -1) {
            read = task.uploadChunk();
        }
        // Finishing and reading the URL sit in their own try block, so a failure there is printed
        // rather than thrown out of makeAttempt. Errors from the chunk loop above still propagate.
        try {
            task.finish();
            String pth = task.getUploadURL().getPath();
            // Keeps only the text after the last slash: a path ending in /files/abc123 yields
            // abc123, and a path with no slash is kept whole because lastIndexOf returns -1.
            pth = pth.substring(pth.lastIndexOf("/") + 1);
            final String finalPth = pth;
            // runOnUiThread moves the follow-up onto the main thread, where views may be touched.
            owner.activity.runOnUiThread(new TaskRunnable(this, finalPth, 5));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
