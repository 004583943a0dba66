/*
 * A ConnectTask that sends an UploadItem's file to a tus server in 100 KB chunks and posts the
 * progress gained since the last report on EventBus. When every byte is sent it deletes the local
 * file, saves the last segment of the upload URL as cloudName, and marks the item UPLOADED. It
 * then frees the service, starts the next upload and posts UploadFinishedEvent. Errors thrown
 * while sending chunks leave attempt, and errors during finishing go to handleUploadFailure.
 */
package app.media;

import android.util.Log;

import app.dispatch2.ConnectTask;
import org.greenrobot.eventbus.EventBus;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.events.upload.UploadFinishedEvent;
import com.mivero.domainv2.events.upload.UploadProgressEvent;
import com.mivero.services.Upload2Service;

import java.io.File;
import java.io.IOException;

public class UploadTask extends ConnectTask {
    public final Upload2Service service;
    public final TusClient client;
    public final TusUpload uploadContext;
    public final UploadItem item;
    /**
     * Slot 0 holds the last whole percent posted, so each event carries only the gain since then.
     */
    public final int[] progress;

    public UploadTask(Upload2Service service, TusClient client,
               TusUpload upload, UploadItem item, int[] progress) {
        super(2);
        this.service = service;
        this.client = client;
        this.uploadContext = upload;
        this.item = item;
        this.progress = progress;
    }

    @Override
    public void attempt() throws IOException, ProtocolException {

        // Continues an upload the client already knows for this context, or else creates a new
        // one.
        TusUploader uploader = client.resumeOrCreateUpload(uploadContext);

        // 100 KB chunk buffer
        uploader.setChunkSize(100 * 1024);


        // Upload chunk by chunk, posting the progress gained since the last report,
        // until done or the service is destroyed.
        do {
            long totalBytes = uploadContext.getSize();
            long bytesUploaded = uploader.getOffset();
            // Example: 256000 of 1024000 bytes gives 25.0.
            double percent = (double) bytesUploaded / totalBytes * 100;
            Log.d("log", "TusExecutor > " + percent + " " + System.currentTimeMillis());
            // Example: with 20 stored and 25.7 now, the event carries (int)5.7 = 5, and slot 0
            // then becomes 25.
            UploadProgressEvent event = new UploadProgressEvent(item, (int) (percent - progress[0]));
            EventBus.getDefault().post(event);
            progress[0] = (int) percent;
        } while(uploader.uploadChunk() > -1 && !service.destroyed);
        if (service.destroyed && uploader.getOffset() < uploadContext.getSize()) {
            // Stopped before the upload completed; keep the local file and leave the item
            // as it is so the upload can resume later.
            uploader.finish();
            return;
        }
        try {
            // finish runs once all bytes have been uploaded.
            uploader.finish();
            if (new File(item.dst.uri.path).exists()) {
                new File(item.dst.uri.path).delete();
            }
            //Upload finished!
            String path = uploader.getUploadURL().getPath();
            Log.d("EVENT_BUS", "upload-finish: " + path);
            Log.d("log", path);
            // Example: a path of "/files/abc123" gives j = 7 and a cloudName of "abc123".
            int j = path.lastIndexOf("/") + 1;
            item.cloudName = path.substring(j);
            item.status = UploadItem.Status.UPLOADED;
            // isUploading is cleared before startNextUpload runs, and the finished event is posted
            // only after the next upload is asked to start.
            service.isUploading = false;
            service.startNextUpload();
            UploadFinishedEvent event = new UploadFinishedEvent(item);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            // Any exception from finishing, deleting the file or reading the URL ends here; if it
            // comes after the delete, the local file is already gone.
            Log.d("log", "onUploadFailure path>" + new File(item.dst.uri.path));
            Log.d("log", "onUploadFailure has>" + new File(item.dst.uri.path).exists());
            Log.d("log", "onUploadFailure >" + uploader.getUploadURL() + " " + System.currentTimeMillis());
            service.handleUploadFailure(item, "Exception>" + e.getMessage());
            e.printStackTrace();
        }
    }
}
