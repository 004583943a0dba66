/*
 * Drives the book detail screen. It decides from the cached access state whether previews are
 * shown. It stores a prime and then either starts the background page download or opens the topics
 * or reader screen. It also fetches the cover image into the prime's directory when the image is
 * absent. Both host and activity are public fields that must be assigned before
 * savePrimeAndNavigate runs, since the download path uses activity and the navigation path casts
 * host.
 */
package app.prime2;

import android.content.Intent;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.DownloadService;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.TopicsActivity;

import app.media2.DeviceUtils;
import app.media2.FileDownloadThread;
import app.media2.ImageUtils;

import java.io.File;
import java.io.IOException;

public class OnlyBookPrimePresenter {

    public final SharedPrefsRepository sharedPrefsRepository;
    public final ClipboardRepository clipboardRepository;
    public PrimeView host;
    public DeviceUtils fileCache;
    public final PrimeRepository primeRepository;
    public OnlyBookPrimeActivity activity;

    public OnlyBookPrimePresenter(SharedPrefsRepository sharedPrefs,
                                  DeviceUtils fileCache,
                                  PrimeRepository primeRepository,
                                  ClipboardRepository clipboardRepository) {
        sharedPrefsRepository = sharedPrefs;
        this.fileCache = fileCache;
        this.primeRepository = primeRepository;
        this.clipboardRepository = clipboardRepository;
    }

    public void checkAccess() {
        // A null cached access starts a request whose result OnlyBookAccessCallback handles;
        // otherwise the cached booklet flag picks between showing and hiding previews.
        if (sharedPrefsRepository.getPrimeAllAccess() == null) {
            primeRepository.getAllAccesses(new OnlyBookAccessCallback(this, sharedPrefsRepository));
        } else if (sharedPrefsRepository.isAccessBookletPrime()) {
            ((OnlyBookPrimeActivity) host).showPreviews();
        } else {
            ((OnlyBookPrimeActivity) host).hidePreviews();
        }
    }

    public void savePrimeAndNavigate(PrimeEntity prime, int translatesCount, boolean isDebug) {
        // The cover check runs first, so it happens whether the pages then download or the screen
        // navigates.
        ensureCoverDownloaded(prime.getId(), prime.getCover().getMediaName());

        primeRepository.insertPrime(prime);
        // Take translatesCount 10 with 8 pages stored, or 10 stored with one not yet downloaded:
        // both take the download path. Only 10 stored with none pending reaches navigation.
        if (primeRepository.getPages(prime.getId()).size() < translatesCount
                || primeRepository.getNotDownloadedPages(prime.getId()).size() > 0) {

            // The static flag is set before the service starts, so a second call while the flag is
            // still true starts no second service.
            if (!DownloadService.isRunning) {
                DownloadService.isRunning = true;
                activity.startService(new Intent(activity, DownloadService.class).putExtra("id", prime.getId()).putExtra("count", translatesCount).putExtra("showUpdateMessage", isDebug).putExtra("isPrime", true));
            }

        } else {
            // All pages are stored: open the topics list, or the reader when there are no topics
            OnlyBookPrimeActivity primeActivity = (OnlyBookPrimeActivity) host;
            // Navigation happens only when isDebug is true; the same flag goes to the service as
            // showUpdateMessage.
            if (isDebug) {
                // A null or empty topic list falls through to the reader, called with an empty
                // last argument.
                if (primeActivity.presenter.primeRepository.getPrime(primeActivity.primeId).getTopics() != null
                        && primeActivity.presenter.primeRepository.getPrime(primeActivity.primeId).getTopics().size() != 0) {
                    primeActivity.startActivity(new Intent(primeActivity, TopicsActivity.class).putExtra("id", primeActivity.prime.getId()));
                    return;
                }
                primeActivity.navigator.openReader(primeActivity, primeActivity.primeId, "");
            }
        }
    }

    public final void ensureCoverDownloaded(String id, String mediaName) {
        // An id that holds '/' or '\' or equals '.' or '..' returns here without downloading
        // anything.
        if (!isSinglePathSegment(id)) {
            return;
        }
        File directory = new File(String.valueOf(fileCache.getPrimeDirectory(id)));
        File cover = new File(fileCache.getPrimeDirectory(id) + "/" + mediaName);
        // A mediaName that resolves outside the prime's directory, for example '../x.jpg', is not
        // downloaded.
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
            // The trailing separator keeps a sibling such as /cache/p10/a.jpg from matching the
            // base /cache/p1. An IOException during canonicalisation counts as outside.
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
