/*
 * Subclasses put one try of the transfer in attempt(), and the inherited retry loop reaches it
 * through makeAttempt. mode is only stored here; nothing in this class reads it.
 */
package app.dispatch2;

import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.IOException;

/**
 * A resumable transfer run by TusExecutor: one try is attempt() (or makeAttempt()), and execute()
 * / connect() run the tries with TusExecutor's delays until one succeeds.
 */
public abstract class ConnectTask extends TusExecutor {
    public final int mode;

    public ConnectTask(int mode) {
        this.mode = mode;
    }

    /** One try of the transfer. */
    public void attempt() throws IOException, ProtocolException {
    }

    /**
     * Sends the whole file with tus in 100 KB chunks (the size the other uploads of the app use),
     * resuming where a failed try stopped; returns the upload's path on the server.
     */
    protected String uploadWhole(TusClient client, TusUpload upload) throws IOException, ProtocolException {
        // Resumes the upload when the client already knows it and creates it otherwise, so a retry
        // continues from the server's offset instead of starting over.
        TusUploader uploader = client.resumeOrCreateUpload(upload);
        uploader.setChunkSize(100 * 1024);
        // uploadChunk returns the bytes it sent, or -1 once nothing is left. For example, a 250 KB
        // file goes as 100, 100 and 50 KB, and then -1 ends the loop.
        while (uploader.uploadChunk() > -1) {
            // upload until the whole file is sent
        }
        uploader.finish();
        // Only the path part of the upload URL is returned, without scheme or host.
        return uploader.getUploadURL().getPath();
    }

    @Override
    protected void makeAttempt() throws ProtocolException, IOException {
        attempt();
    }

    public boolean execute() throws ProtocolException, IOException {
        // makeAttempts returns true once a try succeeds. It waits and retries after an IOException
        // or a retryable ProtocolException, rethrows when its delays run out, and returns false if
        // interrupted while waiting.
        return makeAttempts();
    }

    public boolean connect() throws ProtocolException, IOException {
        return makeAttempts();
    }
}
