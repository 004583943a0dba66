/*
 * Downloads a URL to a local file on its own thread and reports results through EventBus and the
 * listener. run reads the content length, streams the body in 4 KB chunks to the target file, and
 * posts a ProgressEvent after each chunk. It then calls onDownloadComplete with the file path; any
 * exception posts an ErrorDownloadEvent instead. The listener must be assigned before start() and
 * must be a DownloadCompleteListener, because every reporting path casts it to read its item id.
 */
package app.media2;

import app.media.DownloadCompleteListener;
import com.mivero.domainv2.entities.local.DownloadItem;
import com.mivero.domainv2.events.download.ErrorDownloadEvent;
import com.mivero.domainv2.events.download.ProgressEvent;
import org.greenrobot.eventbus.EventBus;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

public class FileDownloadThread extends Thread {

    public String path;
    public String url;
    public boolean useExactPath;
    public DownloadListener listener = null;

    public FileDownloadThread(String downloadPath, String fileUrl, boolean isExact) {
        this.path = downloadPath;
        this.url = fileUrl;
        this.useExactPath = isExact;
    }

    @Override
    public void run() {
        int count;
        final String filePath;
        try {
            URL url = new URL(this.url);
            URLConnection connection = url.openConnection();
            connection.connect();
            int lengthOfFile = connection.getContentLength();
            // With useExactPath false, path is treated as a folder and a random AUD_ name is
            // appended, so each download gets its own file.
            if (useExactPath)
                filePath = path;
            else
                filePath = path + "/AUD_" + UUID.randomUUID().toString();
            InputStream input = new BufferedInputStream(url.openStream());
            OutputStream output = new FileOutputStream(filePath);
            byte data[] = new byte[4096];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                if (listener != null) {
                    // Percent of the reported length read so far; e.g. 2048 of 8192 bytes gives
                    // 25.
                    int progress = (int) (total * 100 / lengthOfFile);
                    DownloadCompleteListener completeListener = (DownloadCompleteListener) listener;
                    ProgressEvent event = new ProgressEvent(completeListener.item.getId(), progress);
                    EventBus.getDefault().post(event);
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            if (listener != null) {
                ((DownloadCompleteListener) listener).onDownloadComplete(filePath);
            }
        } catch (Exception e) {
            if (listener != null) {
                String message = e.getMessage();
                DownloadItem item = ((DownloadCompleteListener) listener).item;
                EventBus.getDefault().post(new ErrorDownloadEvent(item.getId(), message));
            }
        }
    }

    public interface DownloadListener {
        void onDownloadComplete(String path);
    }
}
