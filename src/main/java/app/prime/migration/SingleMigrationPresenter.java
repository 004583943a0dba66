/*
 * Decides, after a prime is saved locally, whether to start a page download or open the downloaded
 * content, and picks which preview state the screen shows from the stored prime-access flags. The
 * public view and activity fields are not set by the constructor, so callers must assign them
 * before calling either method. handlePrime uses activity to start DownloadService and casts view
 * to SingleMigrationActivity; checkPrimeAccess also casts view. The access lookup hands this
 * presenter and the prefs to SingleMigrationAccessCallback when the flags are not stored yet.
 */
package app.prime.migration;

import android.content.Intent;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.services.DownloadService;
import com.mivero.ui.migration.MigrationTopicsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;

public class SingleMigrationPresenter {

    public SingleMigrationView view;
    public final SharedPrefsRepository prefs;
    public final PrimeRepository primeRepository;

    public SingleMigrationActivity activity;
    public final ClipboardRepository clipboardRepository;

    public SingleMigrationPresenter(SharedPrefsRepository prefs,
                                    PrimeRepository primeRepository,
                                    ClipboardRepository clipboardRepository)
    {
        this.prefs = prefs;
        this.primeRepository = primeRepository;
        this.clipboardRepository = clipboardRepository;
    }

    /**
     * Saves the prime first, so the page queries below see it, then compares stored pages with the
     * requested count.
     */
    public void handlePrime(PrimeEntity prime, int pages, boolean showMessage)
    {
        primeRepository.insertPrime(prime);

        String primeId = prime.getId();
        // True when fewer pages are stored than requested: with pages = 10 and 7 stored, 7 < 10
        // starts a download; with 10 stored it depends on the not-downloaded check.
        boolean hasAllPages = primeRepository.getPages(primeId).size() < pages;

        if (hasAllPages || primeRepository.getNotDownloadedPages(primeId).size() > 0)
        {
            // DownloadService.isRunning is a static flag. It is set before startService, so a
            // second call made while the service runs starts nothing, and this request's extras
            // are dropped.
            if (!DownloadService.isRunning)
            {
                DownloadService.isRunning = true;

                activity.startService(new Intent(activity, DownloadService.class)
                        .putExtra("id", prime.getId())
                        .putExtra("count", pages)
                        .putExtra("showUpdateMessage", showMessage)
                        .putExtra("isPrime", false));
            }
        }
        else
        {
            // Reached only when every page is stored and downloaded; nothing is opened unless
            // showMessage is true.
            SingleMigrationActivity migrationActivity = (SingleMigrationActivity) view;
            if (showMessage)
            {
                // Open the topics screen when the prime has topics, otherwise open the prime itself
                if (migrationActivity.presenter.primeRepository.getPrime(migrationActivity.migrationId).getTopics() != null
                        && migrationActivity.presenter.primeRepository.getPrime(migrationActivity.migrationId).getTopics().size() != 0)
                {
                    migrationActivity.startActivity(new Intent(migrationActivity, MigrationTopicsActivity.class)
                            .putExtra("id", migrationActivity.currentPrime.getId()));
                    return;
                }
                // The topics are read from the prime stored under the activity's migrationId; when
                // that list is null or empty, the prime is opened with an empty string argument.
                migrationActivity.navigator.openPrime(migrationActivity, migrationActivity.migrationId, "");
            }
        }
    }

    public void checkPrimeAccess()
    {
        // A null stored value means access was never fetched, so it is requested remotely and no
        // preview state is shown until the callback runs.
        if (prefs.getPrimeAllAccess() == null)
        {
            primeRepository.getAllAccesses(new SingleMigrationAccessCallback(this, prefs));
        }
        else if (prefs.isAccessPlusPrime())
        {
            ((SingleMigrationActivity) view).showPreviewsLoading();
        }
        else
        {
            ((SingleMigrationActivity) view).showPreviews();
        }
    }
}
