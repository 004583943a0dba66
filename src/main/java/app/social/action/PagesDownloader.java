/*
 * Downloads a prime's pages in batches into local storage, then queues the pages' audio on the
 * DownloadService. Each batch callback calls downloadPages again with the next offset until the
 * stored count reaches pageCount or a batch comes back empty. isPrime chooses between getPages and
 * getMigrationPages, and only the getPages path posts ProgressEvents. When paging ends, the
 * callback field is cast to DownloadService, so it must be set, and be that service, before the
 * last batch returns.
 */
package app.social.action;

import app.api.ApiCallback;
import notify.Notifier;
import org.greenrobot.eventbus.EventBus;

import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.local.DownloadItem;
import com.mivero.domainv2.entities.response.prime.PageResponse;
import com.mivero.domainv2.events.download.ProgressEvent;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.DownloadService;

import java.util.ArrayList;

public class PagesDownloader {
    public final PrimeRepository primeRepository;
    public DownloadService service;

    /**
     * Recurses until the stored page count reaches pageCount or a batch returns no pages; each
     * call re-reads the stored size.
     */
    public void downloadPages(String primeId, int offset, int length, int pageCount, boolean isPrime) {
        // Re-read on each call, so pages stored by earlier batches count toward the limit.
        int size = primeRepository.getPages(primeId).size();

        // With pageCount 25 and length 10, batches start at offsets 0, 10 and 20; once 25 pages
        // are stored, the next call takes the else branch. A call with pageCount 0 always takes
        // the else branch, since a size is never negative.
        if (size < pageCount) {
            if (isPrime) {
                primeRepository.getPages(primeId, offset, length, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        PageResponse response = (PageResponse) result;
                        if (response != null && response.getPages() != null) {
                            for (int i = 0; i < response.getPages().size(); i++) {
                                // Each page is tagged with this prime's id before it is stored,
                                // which is what the getPages(primeId) count above relies on.
                                response.getPages().get(i).setPrimeId(primeId);
                                primeRepository.insertPage(response.getPages().get(i));
                            }
                        }
                        // Reports offset plus length even when the batch is short. For example,
                        // offset 20 and length 10 report 30.
                        EventBus.getDefault().post(new ProgressEvent(primeId, length + offset));
                        // The next batch starts where this one ended; an empty batch ends the paging.
                        boolean received = response != null && response.getPages() != null
                                && !response.getPages().isEmpty();
                        downloadPages(primeId, offset + length, length, received ? pageCount : 0, true);
                    }
                });
            } else {
                primeRepository.getMigrationPages(primeId, offset, length, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        PageResponse response = (PageResponse) result;
                        if (response != null && response.getPages() != null) {
                            for (int i = 0; i < response.getPages().size(); i++) {
                                response.getPages().get(i).setPrimeId(primeId);
                                primeRepository.insertPage(response.getPages().get(i));
                            }
                        }
                        boolean received = response != null && response.getPages() != null
                                && !response.getPages().isEmpty();
                        downloadPages(primeId, offset + length, length, received ? pageCount : 0, false);
                    }
                });
            }
        } else {
            // A null primeId ends the run without queueing any audio.
            if (primeId != null) {
                // all pages are stored: queue the page audios for download
                PagesDownloader downloader = ((DownloadService) callback).downloadController;
                ServiceCallback serviceCallback = downloader.callback;
                ArrayList<PageEntity> pages = downloader.primeRepository.getPages(primeId);
                PrimeType typeEnum = downloader.primeRepository.getPrime(primeId).getTypeEnum();
                DownloadService downloadService = (DownloadService) serviceCallback;
                for (PageEntity page : pages) {
                    // A page's audio is queued only when the prime is not ONLY_BOOK and the page
                    // has audio with a media name. Pages already downloaded are queued with status
                    // DOWNLOADED, and the rest with IDLE.
                    if (typeEnum != PrimeType.ONLY_BOOK && page.getAudio() != null
                            && page.getAudio().getMediaName() != null) {
                        DownloadItem item = new DownloadItem(downloadService.itemId, page,
                                page.getDownloaded() ? DownloadItem.Status.DOWNLOADED : DownloadItem.Status.IDLE);
                        downloadService.downloadQueue.add(item);
                        continue;
                    }
                    // Pages with nothing to fetch are marked as having their audio downloaded,
                    // with an empty string.
                    downloadService.downloadController.primeRepository.audioDownloaded(page.getId(), "");
                }
                // A non-empty queue starts the next download.
                if (downloadService.downloadQueue.size() > 0) {
                    downloadService.downloadNext();
                } else {
                    // With nothing queued, the first page is reported when there is one.
                    if (!pages.isEmpty()) {
                        Notifier.showProgress(new DownloadItem(pages.get(0).getId(), pages.get(0), DownloadItem.Status.DOWNLOADED),
                                downloadService.downloadCount, downloadService.downloadQueue.size(), downloadService.showUpdateMessage);
                    }
                    // The queue is empty in this branch, so the progress equals downloadCount. The
                    // service is then marked not busy and its onDestroy is called directly.
                    downloadService.showProgress(downloadService.downloadCount - downloadService.downloadQueue.size());
                    downloadService.busy = false;
                    downloadService.onDestroy();
                }
            }
        }
    }

    /**
     * Must be the DownloadService itself when paging ends, since it is cast to that class.
     */
    public ServiceCallback callback;

    /**
     * This constructor leaves context null.
     */
    public PagesDownloader(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }

    /** The context whose storage holds the downloaded page audio. */
    public android.content.Context context;

    public PagesDownloader(android.content.Context context, PrimeRepository primeRepository) {
        this(primeRepository);
        this.context = context;
    }
}
