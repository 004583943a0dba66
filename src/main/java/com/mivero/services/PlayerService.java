/*
 * Plays the local audio pages of one prime in order with a single MediaPlayer, inside a foreground
 * service whose media notification carries previous, play/pause, next and close buttons. The start
 * intent loads the prime and its pages through the repository, points dataUri at the requested
 * page, builds a fresh player and shows the notification. Notification buttons send intents back
 * to onStartCommand, while EventBus events from elsewhere play, pause, seek, jump to a page or
 * close. Static mediaId and pageIndex name what is loaded, and events carrying another id are
 * ignored. showNotification reads prime, pages and mediaPlayer, so it is only called once all
 * three are set.
 */
package com.mivero.services;

import app.social.action.PlayerCallback;
import app.social.action.PlayerPrimeLoader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.download.GetProgressEvent;
import com.mivero.domainv2.events.download.IsPlayingPlayer;
import com.mivero.domainv2.events.download.MovePlayerIndex;
import com.mivero.domainv2.events.player.ClosePlayerEvent;
import com.mivero.domainv2.events.player.SeekBarEvent;
import com.mivero.ui.prime.PlayBookActivity;

import app.media.MediaSessionCallback;
import app.media.PlaybackCompletionListener;

import app.media2.ImageUtils;
import app.media2.FileDownloadThread;

import app.events.PlayerEvents;
import util.Toasts;
import app.base.BaseService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerService extends BaseService
        implements PlayerCallback, AudioManager.OnAudioFocusChangeListener {

    /**
     * Set true by play and false by pause; volatile so a write on the main thread is visible to
     * any other thread reading it.
     */
    public static volatile boolean playing;
    /**
     * True from onCreate until onDestroy.
     */
    public static volatile boolean running;
    /**
     * Id of the loaded prime; EventBus handlers compare event ids to it, and showNotification uses
     * it as the image folder name.
     */
    public static String mediaId;
    public PrimeEntity prime;
    /**
     * Millisecond offset from the start intent's "seekBar" extra; play applies it only when it
     * creates a new player and the value is above 0.
     */
    public int seekPosition = 0;
    /**
     * Source that play gives to a newly created player; startPlayback overwrites it with the
     * current page's local path.
     */
    public Uri dataUri = null;

    public Binder binder = new PlayerBinder();
    public MediaPlayer mediaPlayer = null;
    public MediaSessionCompat mediaSession;
    /**
     * showNotification reassigns these on every call, so updatePlayState edits the views of the
     * last notification built.
     */
    public PendingIntent contentIntent;
    public RemoteViews collapsedView, expandedView;
    public Notification notification;

    /**
     * onCreate sets its callback to this service, and onStartCommand casts that callback back to
     * PlayerService.
     */
    public PlayerPrimeLoader repository;

    public ArrayList<PageEntity> pages;
    /**
     * Index into pages of the page now loaded; moveToPrevious and moveToNext wrap it around the
     * list.
     */
    public static int pageIndex;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind replaces the session field with a new MediaSessionCompat.
        mediaSession = new MediaSessionCompat(getBaseContext(), "My Music");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets the @Subscribe methods below receive events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        repository.callback = this;
        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        EventBus.getDefault().unregister(this);

        // A no-op when closePlayerEvent or the stop action already released the player, because
        // releasePlayer checks for null.
        releasePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePlayerEvent(ClosePlayerEvent event) {
        // Only events marked for the service act here; stopForeground(true) also removes the
        // notification, and stopSelf leads to onDestroy.
        if (event.isForService()) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                releasePlayer();
            }
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every command replaces the session, so showNotification attaches the token of the newest
        // one.
        mediaSession = new MediaSessionCompat(getBaseContext(), "My Music");
        // A null intent or a null action is ignored.
        // START_STICKY can redeliver a null intent after the process is killed.
        if (intent == null || intent.getAction() == null) return START_STICKY;
        switch (intent.getAction()) {
            case "player.start.foreground":
                mediaId = intent.getStringExtra("id");
                pageIndex = intent.getIntExtra("pageIndex", 0);
                seekPosition = intent.getIntExtra("seekBar", 0);
                // Load the prime and its pages, then start playing the requested page
                ((PlayerService) repository.callback).loadCover(repository.primeRepository.getPrime(mediaId));
                // get(pageIndex) throws when the "pageIndex" extra is not below the number of
                // pages loaded.
                ArrayList<PageEntity> loadedPages = repository.primeRepository.getPages(mediaId);
                PlayerService service = (PlayerService) repository.callback;
                service.pages = loadedPages;
                service.dataUri = Uri.parse(loadedPages.get(pageIndex).getLocalPath());
                // Releasing first makes play build a new player from the new dataUri instead of
                // restarting the old one on its old source.
                service.releasePlayer();
                service.play();
                ((PlayerService) repository.callback).loadCover(repository.primeRepository.getPrime(mediaId));
                prime = repository.primeRepository.getPrime(mediaId);
                // After an IOException play leaves mediaPlayer null, and showNotification calls
                // isPlaying on it, hence the guard.
                if (mediaPlayer != null) showNotification();
                break;
            case "player.stop.foreground":
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    releasePlayer();
                }
                EventBus.getDefault().post(new IsPlayingPlayer(false, false));
                stopForeground(true);
                stopSelf();
                break;
            case "player.play":
                // Assumes a player already exists; after the toggle the new state is read back and
                // posted.
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
                EventBus.getDefault().post(new IsPlayingPlayer(mediaPlayer.isPlaying(), false));
                break;
            case "player.prev":
                moveToPrevious();
                break;
            case "player.next":
                // fromUser is true, so wrapping from the last page to page 0 keeps playing instead
                // of pausing.
                moveToNext(true);
                break;

        }
        return START_STICKY;
    }

    /**
     * Builds both RemoteViews, four PendingIntents, the channel, the cover bitmap, the
     * notification and, on API 29 and up, the session state, then calls startForeground; id 106 is
     * reused, so each call replaces the shown notification.
     */
    public final void showNotification() {

        collapsedView = new RemoteViews(this.getPackageName(), R.layout.status_bar);
        expandedView = new RemoteViews(this.getPackageName(), R.layout.status_bar_expanded);

        collapsedView.setViewVisibility(R.id.status_bar_album_art, View.VISIBLE);
        // Only the expanded view gets the logo here; loadCover later writes the downloaded cover
        // into whichever views the fields hold then.
        expandedView.setImageViewBitmap(R.id.status_bar_album_art, getLocalBitmap(R.drawable.logo));

        Intent mainActivityIntent = new Intent(this, PlayBookActivity.class);
        mainActivityIntent.setAction("player.main");
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contentIntent = PendingIntent.getActivity(
                this, 3, mainActivityIntent, Toasts.pendingIntentFlags()
        );


        Intent previousIntent = new Intent(this, PlayerService.class);
        previousIntent.putExtra("id", mediaId);
        previousIntent.setAction("player.prev");
        // The three service PendingIntents share request code 0, but PendingIntent identity
        // compares the Intent action, so prev, play, next and close stay distinct; the "id" extras
        // play no part in that match.
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0, previousIntent, Toasts.pendingIntentFlags());


        Intent playIntent = new Intent(this, PlayerService.class);
        playIntent.putExtra("id", mediaId);
        playIntent.setAction("player.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0, playIntent, Toasts.pendingIntentFlags());

        Intent nextIntent = new Intent(this, PlayerService.class);
        nextIntent.putExtra("id", mediaId);
        nextIntent.setAction("player.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0, nextIntent, Toasts.pendingIntentFlags());


        Intent closeIntent = new Intent(this, PlayerService.class);
        closeIntent.putExtra("id", mediaId);
        closeIntent.setAction("player.stop.foreground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0, closeIntent, Toasts.pendingIntentFlags());

        collapsedView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

        collapsedView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        collapsedView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        collapsedView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);

        collapsedView.setImageViewResource(R.id.status_bar_play,
                R.drawable.ic_pause_black);
        expandedView.setImageViewResource(R.id.status_bar_play,
                R.drawable.ic_pause_black);

        PendingIntent notificationIntent = contentIntent;


        String notificationChannel = "";
        // Notification channels exist from API 26 (O); below it the channel id stays empty and no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //To identified the channel in notification
            notificationChannel = "player_service";
            CharSequence channelName = "Player Service";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(notificationChannel, channelName, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        StringBuilder pictureUrl = new StringBuilder();

        // Folder of the prime's images, created when missing
        File folder;
        // Up to API 23 the folder lives under getFilesDir, else under getDataDir (added in API
        // 24); mkdir creates one level, so "prime" is made before "prime/<mediaId>".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (!new File(PlayerService.this.getFilesDir(), "/prime").exists()) {
                new File(PlayerService.this.getFilesDir(), "/prime").mkdir();
            }
            if (!new File(PlayerService.this.getFilesDir() + "/prime", mediaId).exists()) {
                new File(PlayerService.this.getFilesDir() + "/prime", mediaId).mkdir();
            }
            folder = new File(PlayerService.this.getFilesDir() + "/prime", mediaId);
        } else {
            if (!new File(PlayerService.this.getDataDir(), "/prime").exists()) {
                new File(PlayerService.this.getDataDir(), "/prime").mkdir();
            }
            if (!new File(PlayerService.this.getDataDir() + "/prime", mediaId).exists()) {
                new File(PlayerService.this.getDataDir() + "/prime", mediaId).mkdir();
            }
            folder = new File(PlayerService.this.getDataDir() + "/prime", mediaId);
        }

        String image = folder.getPath();

        // Gives "<folder>/<cover media name>", the local copy of the prime's cover.
        pictureUrl.append(image).append("/").append(prime.getCover().getMediaName());

        Bitmap myBitmap;

        File key = new File(pictureUrl.toString());
        // With no local copy a bundled image is shown now, and a background thread downloads the
        // cover to that path for later calls.
        if (!key.exists()) {
            myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.jourback);
            String path = key.getPath();
            String url = ImageUtils.getMediaUrl(prime.getCover().getMediaName());
            FileDownloadThread loadThread = new FileDownloadThread(path, url, true);
            loadThread.start();
        } else {
            // Crops a square from the top-left corner with the shorter side: 400x600 gives
            // 400x400, and 800x500 gives 500x500.
            Bitmap bitmap = BitmapFactory.decodeFile(key.getAbsolutePath());
            int size ;
           if(bitmap.getHeight()>bitmap.getWidth()){
                 size =bitmap.getWidth();
               myBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                       size, bitmap.getWidth());
           }else {
               size =bitmap.getHeight();
               myBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                       size, bitmap.getHeight());
           }


        }


        // Pause icon while playing, play icon otherwise, on the middle action.
        int iconPlayRes = mediaPlayer.isPlaying() ? R.drawable.ic_pause_black : R.drawable.ic_play_black;
        MediaStyle mediaStyle;
        // Only above API 30 does the style get the session token; older versions get a plain
        // MediaStyle.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            MediaStyle sessionStyle = new MediaStyle();
            sessionStyle.setMediaSession(mediaSession.getSessionToken());
            mediaStyle = sessionStyle;
        } else {
            mediaStyle = new MediaStyle();

        }
        // setOnlyAlertOnce keeps the repeated rebuilds from alerting again, and the delete intent
        // sends the stop action when the user dismisses the notification.
        notification = new NotificationCompat.Builder(this, notificationChannel)
                .setContentIntent(notificationIntent)
                .setContentTitle(prime.getTitle())
                .setContentText(pages.get(pageIndex).getTopic().getName())
                .setColor(Color.WHITE)
                .setOnlyAlertOnce(true)
                // Apply the media style template.
                .setStyle(mediaStyle)
                .setDeleteIntent(pcloseIntent)
                .setLargeIcon(myBitmap)
                .setOngoing(false)
                .setSmallIcon(R.drawable.logo_notif)
                .setShowWhen(false)
                // Add media control buttons that invoke intents in your media service
                .addAction(R.drawable.ic_previous_black, "Previous", ppreviousIntent) // #0
                .addAction(iconPlayRes, "Play", pplayIntent)  // #1
                .addAction(R.drawable.ic_next_black, "Next", pnextIntent) // #2
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // State is always STATE_PLAYING; speed 0 while paused keeps the reported position from
            // advancing, and ACTION_SEEK_TO enables seeking from the system controls.
            float speed = mediaPlayer.isPlaying() ? 1.0F : 0.0F;
            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putText("key", "Sample Player")
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration())
                    .build());
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setState(
                            PlaybackStateCompat.STATE_PLAYING,
                            mediaPlayer.getCurrentPosition(),
                            speed,
                            SystemClock.elapsedRealtime())
                    .setActions(PlaybackStateCompat.ACTION_SEEK_TO)
                    .build());
            mediaSession.setCallback(new MediaSessionCallback(this, speed), new Handler());

        }

        startForeground(106, notification);

    }

    /**
     * Creates and prepares the player on first use, seeking to seekPosition only when it is above
     * 0, then recurses once; the inner call sees a non-null player and only starts it. The outer
     * call then starts it again, so start and updatePlayState run twice on first play. An
     * IOException from setDataSource or prepare releases the player, so nothing is started.
     */
    public void play() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(this, dataUri);
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                if (seekPosition > 0) {

                    mediaPlayer.seekTo(seekPosition);
                }
                play();
            }
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
            playing = true;

            updatePlayState(true);
        }

    }

    /**
     * Does nothing without a player; otherwise updatePlayState swaps the icon and rebuilds the
     * notification.
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playing = false;
            updatePlayState(false);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }


    /**
     * Glide loads the cover URL asynchronously; Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the
     * bitmap keeps its full size. prime is assigned even when starting the load throws, since the
     * exception is only printed.
     */
    public void loadCover(PrimeEntity prime) {
        try {
            RequestBuilder<Bitmap> builder = Glide.with(getApplicationContext()).asBitmap();

            builder.load(ImageUtils.getMediaUrl(prime.getCover().getMediaName()));
            builder.apply(ImageUtils.getRequestOptions()).into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    // Runs after the load finishes and writes into the views the fields point at
                    // then, which a later showNotification may have replaced.
                    collapsedView.setImageViewBitmap(R.id.status_bar_album_art, resource);
                    expandedView.setImageViewBitmap(R.id.status_bar_album_art, resource);
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
        this.prime = prime;

    }

    /**
     * Each PlayerCallback hook in this class has an empty body.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse result) {

    }

    @Override
    public void onSuccess2(BaseResponse results) {

    }

    @Override
    public void onFailure(int code, BaseResponse results) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty(BaseResponse results) {

    }

    private Bitmap getLocalBitmap(int drawable) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // A failed decode leaves the view without a bitmap
        try {
            // Catching Error as well covers an OutOfMemoryError thrown while decoding.
            return BitmapFactory.decodeResource(getResources(), drawable, options);
        } catch (Error e) {
        } catch (Exception e) {
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IsPlayingEvent(IsPlayingPlayer event) {
        // Events not marked for the service are ignored; play on an existing player only starts it
        // and refreshes the notification.
        if (event.isForService()) {
            if (event.isPlaying()) {
                play();
            } else pause();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSeekEvent(GetProgressEvent event) {
        // Replies with the current position in milliseconds, the page index and the playing state;
        // the event id must be non-null and a player must exist.
        if (event.getId().equals(mediaId)) {
            PlayerEvents.postProgress(mediaId, pageIndex, mediaPlayer.getCurrentPosition(), mediaPlayer.isPlaying(), false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSeekEvent(SeekBarEvent event) {
        if (event.isForService())
            if (event.getId().equals(mediaId)) {
                // On the same page only the position moves, and pause then play refreshes the
                // notification when playing. On another page the seek value is dropped and the new
                // page starts from its beginning.
                if (pageIndex == event.getIndex()) {
                    mediaPlayer.seekTo(event.getSeek());
                    if (mediaPlayer.isPlaying()) {
                        pause();
                        play();
                    }
                } else {
                    pageIndex = event.getIndex();
                    startPlayback();
                }

            }

    }

    /**
     * Reuses the player: reset returns it to the idle state so setDataSource is allowed again, and
     * prepare blocks until it is ready. Any exception is printed and the player is left as it was.
     */
    public final void startPlayback() {

        try {
            mediaPlayer.reset();
            dataUri = Uri.parse(pages.get(pageIndex).getLocalPath());
            mediaPlayer.setDataSource(this, dataUri);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Start the foreground service
            showNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public final void moveToPrevious() {
        // Wraps from page 0 to the last page. With 4 pages and index 0, index becomes 4 and
        // pageIndex 3; the last page is never skipped, which ends the recursion over empty paths.
        int index = pageIndex == 0 ? pages.size() : pageIndex;
        pageIndex = index - 1;
        if (pageIndex < pages.size() - 1 && pages.get(pageIndex).getLocalPath().equals(""))
            moveToPrevious();
        else {
            startPlayback();
            PlayerEvents.postIndex(mediaId, pageIndex, false);
        }
    }

    public final void moveToNext(boolean fromUser) {
        // Wraps from the last page to 0: with 3 pages, index 2 becomes 0.
        pageIndex = pageIndex == pages.size() - 1 ? 0 : pageIndex + 1;

        // Skips a page with an empty local path, as moveToPrevious does, and one with none at
        // all. The last page (size - 1) is never skipped, which stops the forward recursion.
        if (pageIndex < pages.size() - 1 && (pages.get(pageIndex).getLocalPath() == null
                || pages.get(pageIndex).getLocalPath().equals("")))
            moveToNext(fromUser);
        else {
            startPlayback();
            // An advance that did not come from the user and wrapped to page 0 stops at its start,
            // so playback does not loop through the list.
            if (!fromUser && pageIndex == 0) {
                pause();
                mediaPlayer.seekTo(0);
            }
            PlayerEvents.postIndex(mediaId, pageIndex, false);
        }

    }


    /**
     * Sets the play button icon on the current views and attaches them to the current
     * notification, then showNotification rebuilds and reposts everything.
     */
    public final void updatePlayState(boolean playState) {
        if (playState) {
            if (collapsedView != null) {
                collapsedView.setImageViewResource(R.id.status_bar_play,
                        R.drawable.ic_pause_black);
                if (notification != null) {
                    notification.contentView = collapsedView;
                }
            }
            if (expandedView != null) {
                expandedView.setImageViewResource(R.id.status_bar_play,
                        R.drawable.ic_pause_black);
                if (notification != null) {
                    notification.bigContentView = expandedView;
                }
            }
        } else {
            if (collapsedView != null) {
                collapsedView.setImageViewResource(R.id.status_bar_play,
                        R.drawable.ic_play_black);
                if (notification != null) {
                    notification.contentView = collapsedView;
                }
            }
            if (expandedView != null) {
                expandedView.setImageViewResource(R.id.status_bar_play,
                        R.drawable.ic_play_black);
                if (notification != null) {
                    notification.bigContentView = expandedView;
                }
            }
        }
        showNotification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void movePlayerIndex(MovePlayerIndex event) {
        // Only events for the service and the loaded prime switch the page, which starts playing
        // from its beginning.
        if (event.isForService())
            if (event.getId().equals(mediaId)) {
                pageIndex = event.getIndex();
                startPlayback();
            }
    }

    /**
     * Nulling the field after release is what makes play create and prepare a new player next
     * time.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Declares no members, so a bound client receives only a plain Binder.
     */
    public class PlayerBinder extends Binder {

    }

}
