/*
 * Handles the end of one queued audio download for DownloadService. It does nothing once the
 * service is stopped. Otherwise it records the file path for the item's page, marks the service
 * not busy, shows the number done, starts the next download and updates the progress notification.
 */
package app.media;

import app.media2.FileDownloadThread;
import app.social.action.Utils;

import com.mivero.domainv2.entities.local.DownloadItem;
import com.mivero.services.DownloadService;

public class DownloadCompleteListener implements FileDownloadThread.DownloadListener {
    public final DownloadService service;
    public final DownloadItem item;

    public DownloadCompleteListener(DownloadService service, DownloadItem item) {
        this.service = service;
        this.item = item;
    }

    @Override
    public void onDownloadComplete(String audioPath) {
        if (service.stopped) {
            return;
        }
        service.downloadController.primeRepository.audioDownloaded(item.getPageEntity().getId(), audioPath);
        service.busy = false;
        // Finished count is total minus still queued, e.g. a downloadCount of 5 with 2 queued
        // shows 3.
        service.showProgress(service.downloadCount - service.downloadQueue.size());
        service.downloadNext();
        notify.Notifier.showProgress(item, service.downloadCount, service.downloadQueue.size(), service.showUpdateMessage);
    }
}
