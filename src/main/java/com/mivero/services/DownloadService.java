/*
 * Downloads the audio files of pages one at a time in a service and reports progress in a single
 * notification whose id is 105. onStartCommand reads the item id, count and flags, builds that
 * notification with a cancel action, and posts StartDownloadEvent. It then either fetches topics
 * or asks the PagesDownloader to download pages at once. Items arrive as AddDownloadEvents on
 * EventBus, and downloadNext drains them from a queue. The busy flag keeps only one
 * FileDownloadThread running, and each thread gets a DownloadCompleteListener bound to this
 * service and its item. State shared across these paths is the queue, busy, stopped and the static
 * isRunning flag.
 */
package com.mivero.services;

import app.social.action.PagesDownloader;
import app.social.action.ServiceCallback;
import app.social.action.TopicsMigrationCallback;
import app.social.action.TopicsSuccessCallback;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.local.DownloadItem;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.download.AddDownloadEvent;
import com.mivero.domainv2.events.download.ErrorDownloadEvent;
import com.mivero.domainv2.events.download.StartDownloadEvent;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.main.MainActivity;

import util.Toasts;

import app.media.DownloadCompleteListener;

import app.media2.FileDownloadThread;
import app.media2.ImageUtils;

import notify.Notifier;

import androidx.core.app.NotificationCompat;

import app.base.BaseService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

public class DownloadService extends BaseService implements ServiceCallback {

    /**
     * Must be non-null by onCreate, which writes its callback. It also supplies the Context for
     * folder paths and the PrimeRepository.
     */
    public PagesDownloader downloadController;
    /**
     * Expected total from the count extra, 0 when absent; progress is derived as this value minus
     * the queue length.
     */
    public int downloadCount;
    /**
     * True from the moment downloadNext starts a FileDownloadThread; while set, downloadNext
     * returns at once and new events only queue their item.
     */
    public boolean busy = false;
    public boolean showUpdateMessage;
    /**
     * Chooses between getTopics and getMigrationAllTopics when no topics are stored, and is passed
     * on to downloadPages.
     */
    public boolean isPrime;
    public String itemId;

    /**
     * Filled at the tail by onAddDownloadEvent and drained from the head by downloadNext.
     */
    public LinkedList<DownloadItem> downloadQueue = new LinkedList<>();
    /**
     * Set by onDestroy and cleared by onStartCommand; while true, downloadNext starts nothing.
     */
    public boolean stopped = false;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    /**
     * Set in onCreate and cleared in onDestroy; volatile, so a write here is seen by reads on
     * other threads.
     */
    public static volatile boolean isRunning = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }

    /**
     * Takes the next queued item and starts its download, or ends the run when the queue is empty.
     * Example: with downloadCount 5 and two items still queued after the poll, progress reads 3.
     */
    public void downloadNext() {

        if (busy || stopped)
            return;

        DownloadItem item = downloadQueue.pollFirst();
        if (item == null) {
            // onDestroy is called directly here, which sets stopped and unregisters from EventBus
            // so later events are not received.
            onDestroy();
            return;
        }

        // Already downloaded items are skipped by calling this method again, one nested call per
        // skipped item.
        if (item.getStatus() == DownloadItem.Status.DOWNLOADED) {
            downloadNext();
            return;
        }


        // Pages with no audio are recorded as downloaded with an empty name and progress moves on.
        if (item.getPageEntity().getAudio().getMediaName() == null) {
            if (stopped)
                return;
            downloadController.primeRepository.audioDownloaded(item.getPageEntity().getId(), "");
            busy = false;
            // Example: downloadCount 4 with one item left in the queue shows 3 of 4.
            showProgress(downloadCount - downloadQueue.size());
            // downloadNext runs before Notifier.showProgress, so the notifier sees the queue size
            // after the following item has already been polled.
            downloadNext();
            Notifier.showProgress(item, downloadCount, downloadQueue.size(), showUpdateMessage);
            return;
        }

        // audio goes to <files dir or data dir>/prime/<item id>
        String id = item.getId();
        File folder;
        // Up to API 23 the folder sits under getFilesDir(); later versions use getDataDir(), which
        // exists only from API 24.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // mkdir creates a single level, so the prime folder has to exist before the per-item
            // folder is made.
            if (!new File(downloadController.context.getFilesDir(), "/prime").exists())
                new File(downloadController.context.getFilesDir(), "/prime").mkdir();
            if (!new File(downloadController.context.getFilesDir() + "/prime", id).exists())
                new File(downloadController.context.getFilesDir() + "/prime", id).mkdir();
            folder = new File(downloadController.context.getFilesDir() + "/prime", id);
        } else {
            if (!new File(downloadController.context.getDataDir(), "/prime").exists())
                new File(downloadController.context.getDataDir(), "/prime").mkdir();
            if (!new File(downloadController.context.getDataDir() + "/prime", id).exists())
                new File(downloadController.context.getDataDir() + "/prime", id).mkdir();
            folder = new File(downloadController.context.getDataDir() + "/prime", id);
        }

        FileDownloadThread downloadThread = new FileDownloadThread(folder.getPath(),
                ImageUtils.getFileName(item.getPageEntity().getAudio().getMediaName()), false);
        downloadThread.listener = new DownloadCompleteListener(this, item);
        // Set before start() so an AddDownloadEvent arriving while the thread runs only queues its
        // item.
        busy = true;
        downloadThread.start();

    }

    /**
     * Updates notification 105 to read currentCount of downloadCount. When the two are equal, it
     * replaces that notification with a completion notice.
     */
    @SuppressLint("RestrictedApi")
    public final void showProgress(int currentCount) {
        // Only the language is compared, so any English locale, such as en_US, takes the English
        // branch.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()))
            notificationBuilder.setContentTitle(String.format(Locale.getDefault(), getString(R.string.downloading2), currentCount, downloadCount));
        else
            notificationBuilder.setContentTitle(String.format(Locale.getDefault(), getString(R.string.downloading2_fa), currentCount, downloadCount));

        notificationBuilder.setContentText("");
        // Maximum comes first: with downloadCount 4 and currentCount 3 the bar is three quarters
        // full.
        notificationBuilder.setProgress(downloadCount, currentCount, false);
        long[] pattern = {0};
        notificationBuilder.setVibrate(pattern);
        notificationManager.notify(101 + 4, notificationBuilder.build());

        // Completion is recognised only by exact equality with downloadCount.
        if (currentCount == downloadCount) {
            // Built with a null channel id; on Android O and later the channel id is set below
            // before posting.
            NotificationCompat.Builder endBuilder = new NotificationCompat.Builder(this, (String) null);
            endBuilder.setSmallIcon(R.mipmap.ic_launcher);

            if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()))
                endBuilder.setContentTitle(getString(R.string.downloads_end));
            else
                endBuilder.setContentTitle(getString(R.string.downloads_end_fa));

            endBuilder.setContentText("");
            long[] endPattern = {0};
            endBuilder.setVibrate(endPattern);

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Same channel id as onStartCommand, so progress and completion notices share one
                // channel.
                String CHANNEL_ID = "checkinSubmitChannel";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Checkin submit channel",
                        NotificationManager.IMPORTANCE_LOW);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(false);
                endBuilder.setChannelId(CHANNEL_ID);
                notificationManager.createNotificationChannel(channel);
            }
            // Reuses id 105, so the completion notice replaces the progress notification instead
            // of adding a second one.
            notificationManager.notify(101 + 4, endBuilder.build());

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed for the @Subscribe methods below to receive AddDownloadEvent and
        // ErrorDownloadEvent.
        EventBus.getDefault().register(this);
        downloadController.callback = this;
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Setting stopped makes any later downloadNext call return at once, and clearing the
        // callback detaches the controller from this service.
        stopped = true;
        downloadController.callback = null;
        isRunning = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAddDownloadEvent(AddDownloadEvent event) {
        // The item waits in the queue whenever a download is already running.
        downloadQueue.add(event.getItem());
        if (!busy)
            downloadNext();
    }

    @Subscribe
    public void onErrorDownloadEvent(ErrorDownloadEvent event) {
        String message = String.format(Locale.getDefault(), getString(R.string.no_internet));
        notificationBuilder.setContentTitle(message);
        notificationBuilder.setContentText("");
        notificationBuilder.setProgress(0, 0, false);

        notificationManager.notify(101 + 4, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Reattached on every start, since onDestroy clears it.
        downloadController.callback = this;
        try { //calling the service without params throws exception
            // With START_STICKY the system may restart the service with a null intent. This call
            // then throws, and the run ends through onDestroy.
            itemId = intent.getStringExtra("id");
        } catch (NullPointerException e) {
            onDestroy();
            return START_STICKY;
        }

        // Missing extras give a count of 0 and leave both flags false.
        downloadCount = intent.getIntExtra("count", 0);
        showUpdateMessage = intent.getBooleanExtra("showUpdateMessage", false);
        isPrime = intent.getBooleanExtra("isPrime", false);

        // Cleared so that an instance whose earlier run set stopped can download again.
        stopped = false;

        Intent notificationIntent = new Intent(DownloadService.this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A new builder on every start replaces the one that showProgress and onErrorDownloadEvent
        // later update.
        notificationBuilder = new NotificationCompat.Builder(this, (String) null);

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            notificationBuilder.setContentTitle(String.format(Locale.getDefault(), getString(R.string.downloading)));
        } else {
            notificationBuilder.setContentTitle(String.format(Locale.getDefault(), getString(R.string.downloading_fa)));
        }

        notificationBuilder.setContentText("");
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setProgress(downloadCount, 0, false);

        Intent pictureSubmitCancelIntent = new Intent(this, CancelDownloadReceiver.class);
        // Fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the cancel
        // broadcast on every start.
        PendingIntent picSubmitCancelPI = PendingIntent.getBroadcast(this, 1, pictureSubmitCancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | Toasts.pendingIntentFlags());
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()))
            notificationBuilder.addAction(R.drawable.ic_delete, getString(R.string.cancel), picSubmitCancelPI);
        else
            notificationBuilder.addAction(R.drawable.ic_delete, getString(R.string.cancel_fa), picSubmitCancelPI);


        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "checkinSubmitChannel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Checkin submit channel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            notificationBuilder.setChannelId(CHANNEL_ID);
            notificationManager.createNotificationChannel(channel);
        }

        // Posted before any work begins, so the bar shows 0 of downloadCount right away.
        notificationManager.notify(101 + 4, notificationBuilder.build());

        PrimeRepository primeRepository = downloadController.primeRepository;
        // Carries the expected count to other EventBus subscribers before topics or pages are
        // requested.
        EventBus.getDefault().post(new StartDownloadEvent(downloadCount));
        ArrayList<TopicEntity> topics = primeRepository.getPrime(itemId).getTopics();
        // without stored topics they are fetched first
        if (topics == null || topics.size() <= 0) {
            // Both callbacks receive the controller, item id and count so that they can carry on
            // with the download once topics arrive.
            if (isPrime)
                downloadController.primeRepository.getTopics(itemId, new TopicsSuccessCallback(downloadController, itemId, downloadCount));
            else
                downloadController.primeRepository.getMigrationAllTopics(itemId, new TopicsMigrationCallback(downloadController, itemId, downloadCount));
        } else {
            // Topics are already stored, so page downloads start without a topic request.
            downloadController.downloadPages(itemId, 0, 10, downloadCount, isPrime);
        }

        // Asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    /**
     * All ServiceCallback methods in this class are empty; the service reacts to none of these
     * notifications.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse data) {

    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse data) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onFailure(int code, BaseResponse error) {

    }

    @Override
    public void onRequestFinish() {

    }
}
