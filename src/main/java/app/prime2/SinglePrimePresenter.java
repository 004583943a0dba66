/*
 * Drives the single prime screen. It chooses between previews and pages from the cached access
 * state. It stores a prime and then either starts the background page download or opens a topics
 * screen or the reader. It also fetches a missing cover into the prime's directory. Callers must
 * set the public host and activity fields first: starting the service uses activity, and
 * navigation casts host to SinglePrimeActivity.
 */
package app.prime2;

import android.content.Intent;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.DownloadService;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.TopicsActivity;
import com.mivero.ui.prime.TopicsAudioActivity;

import app.media2.DeviceUtils;
import app.media2.FileDownloadThread;
import app.media2.ImageUtils;

import java.io.File;
import java.io.IOException;

public class SinglePrimePresenter {

    public final SharedPrefsRepository sharedPrefsRepository;
    public final ClipboardRepository clipboardRepository;
    public SinglePrimeView host;
    public DeviceUtils fileCache;
    public final PrimeRepository primeRepository;
    public SinglePrimeActivity activity;

    public SinglePrimePresenter(SharedPrefsRepository sharedPrefs,
                                DeviceUtils fileCache,
                                PrimeRepository primeRepository,
                                ClipboardRepository clipboardRepository) {
        sharedPrefsRepository = sharedPrefs;
        this.fileCache = fileCache;
        this.primeRepository = primeRepository;
        this.clipboardRepository = clipboardRepository;
    }

    public void checkAccess() {
        // A null cached access starts a request handled by SinglePrimeAccessCallback; otherwise
        // the cached booklet flag picks previews or pages.
        if (sharedPrefsRepository.getPrimeAllAccess() == null) {
            primeRepository.getAllAccesses(new SinglePrimeAccessCallback(this, sharedPrefsRepository));
        } else if (sharedPrefsRepository.isAccessBookletPrime()) {
            ((SinglePrimeActivity) host).showPreviews();
        } else {
            ((SinglePrimeActivity) host).showPages();
        }
    }

    public void savePrimeAndNavigate(PrimeEntity prime, int translatesCount, boolean isDebug) {
        // The cover is checked before the prime is inserted, on both the download path and the
        // navigation path.
        ensureCoverDownloaded(prime.getId(), prime.getCover().getMediaName());

        primeRepository.insertPrime(prime);
        // The download path runs when fewer pages are stored than translatesCount or any stored
        // page is not yet downloaded. For example, 7 of 9 pages stored triggers it.
        if (primeRepository.getPages(prime.getId()).size() < translatesCount
                || primeRepository.getNotDownloadedPages(prime.getId()).size() > 0) {

            // The shared static flag keeps repeated calls from starting the service again while
            // the flag is true.
            if (!DownloadService.isRunning) {
                DownloadService.isRunning = true;
                activity.startService(new Intent(activity, DownloadService.class).putExtra("id", prime.getId()).putExtra("count", translatesCount).putExtra("showUpdateMessage", isDebug).putExtra("isPrime", true));
            }

        } else {
            // All pages are stored: open the topics list, or the reader when there are no topics
            SinglePrimeActivity primeActivity = (SinglePrimeActivity) host;
            // Navigation happens only when isDebug is true, and that same value is sent to the
            // service as showUpdateMessage.
            if (isDebug) {
                if (primeActivity.presenter.primeRepository.getPrime(primeActivity.primeId).getTopics() != null
                        && primeActivity.presenter.primeRepository.getPrime(primeActivity.primeId).getTopics().size() != 0) {
                    // An AUDIO_BOOK prime opens TopicsActivity with primeId. Any other type opens
                    // TopicsAudioActivity with the loaded prime's id, so activity.prime must be
                    // set by then.
                    if (primeActivity.prime.getTypeEnum() == PrimeType.AUDIO_BOOK) {
                        primeActivity.startActivity(new Intent(primeActivity, TopicsActivity.class).putExtra("id", primeActivity.primeId));
                        return;
                    }
                    primeActivity.startActivity(new Intent(primeActivity, TopicsAudioActivity.class).putExtra("id", primeActivity.prime.getId()));
                    return;
                }
                // Reached when the stored prime has no topics, whether the list is null or empty.
                primeActivity.navigator.openReader(primeActivity, primeActivity.primeId, "");
            }
        }
    }

    public final void ensureCoverDownloaded(String id, String mediaName) {
        // An id containing a path separator, or equal to '.' or '..', ends the method with no
        // download.
        if (!isSinglePathSegment(id)) {
            return;
        }
        File directory = new File(String.valueOf(fileCache.getPrimeDirectory(id)));
        File cover = new File(fileCache.getPrimeDirectory(id) + "/" + mediaName);
        // A cover whose canonical path falls outside the prime directory, for example a mediaName
        // of '../../a.jpg', is skipped.
        if (!isInsideDirectory(directory, cover)) {
            return;
        }
        if (!cover.exists()) {
            String filePath = cover.getPath();
            String uri = ImageUtils.getFileName(mediaName);
            new FileDownloadThread(filePath, uri, true).start();
        }
    }

    private static boolean isSinglePathSegment(String name) {
        return name == null || !(name.contains("/") || name.contains("\\")
                || name.equals("..") || name.equals("."));
    }

    private static boolean isInsideDirectory(File directory, File file) {
        try {
            // Take /cache/p1 as the base: /cache/p1/a.jpg passes, while /cache/p12/a.jpg fails
            // thanks to the added separator. If canonicalisation throws, the result is false.
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
