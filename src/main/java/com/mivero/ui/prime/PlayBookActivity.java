/*
 * Plays a prime's audio pages, working together with PlayerService through its static fields
 * (running, mediaId, pageIndex), start/stop intents and EventBus events whose isForService flag
 * gives their direction. Without a page index and with no service running, it streams the
 * "sampleAudio" URL. Otherwise the presenter opens a page, and setupPlaylist builds the list and
 * plays local files. Positions are kept in milliseconds, while the seek bar counts whole seconds.
 * progressUpdater runs on the main-thread handler and refreshes the seek bar and time text about
 * once a second until it is removed.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatDelegate;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.download.GetProgressEvent;
import com.mivero.domainv2.events.download.IsPlayingPlayer;
import com.mivero.domainv2.events.download.MovePlayerIndex;
import com.mivero.domainv2.events.player.SeekBarEvent;
import com.mivero.services.PlayerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.listeners3.ActionClickListener;
import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.databinding.MediaPlayerBinding;
import app.listeners5.ClickDispatcher;
import app.media2.ImageUtils;
import app.social.action.Utils;
import app.media.PlaybackCompletionListener;
import util.Toasts;
import playback.PlaybackReporter;
import playlist.MediaTypeAdapter;
import app.prime2.PlayBookLoadCallback;
import app.prime2.PlayBookPresenter;
import app.prime2.PlayBookView;
import app.listeners3.AppCallbacks;

import java.util.ArrayList;

public class PlayBookActivity extends BaseActivity implements PlayBookView {
  /**
   * Default for the "pageIndex" extra.
   */
  public static final int ZERO = 0;

  public PlayBookPresenter presenter;

  public MediaTypeAdapter pageListAdapter;
  public MediaPlayer mediaPlayer;
  public MediaPlayerBinding binding;
  public ArrayList<PageEntity> pages;

  /**
   * Index into pages of the page loaded in mediaPlayer; the playlist selection and service reports
   * use it.
   */
  public int currentIndex;

  public final Handler handler = new Handler();
  public String primeId;
  /**
   * Both values are milliseconds read from MediaPlayer, held as doubles so that dividing by 1000
   * gives fractional seconds.
   */
  public double currentPosition = 0;
  public double duration = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = MediaPlayerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    presenter.view = this;
    EventBus.getDefault().register(this);
    setFinishOnClick(binding.backButton);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    // The id comes from the intent first, then from a running service. If neither supplies one,
    // onProgress shows a toast and closes the screen.
    if (getIntent().hasExtra("id")) {
      primeId = getIntent().getStringExtra("id");
    } else {
      if (PlayerService.running) primeId = PlayerService.mediaId;
    }


    if (primeId == null) {
      onProgress();
      return;
    }
    presenter.primeRepository.getPrime(primeId, new PlayBookLoadCallback(presenter));

    // An explicit page index goes through the presenter, which is expected to call setupPlaylist
    // back with the pages.
    if (getIntent().hasExtra("pageIndex")) {
      currentIndex = getIntent().getIntExtra("pageIndex", ZERO);
      presenter.openPage(primeId, currentIndex);
    } else {
      // Sample mode: the URL is played directly with a new MediaPlayer instead of a local page
      // file.
      if (!PlayerService.running) {
        String url;
        url = ImageUtils.toMediaUrl(getIntent().getStringExtra("sampleAudio"));
        if (PlayerService.running) stopPlayerService();
        try {
          mediaPlayer = new MediaPlayer();
          mediaPlayer.setDataSource(url);
          mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
          mediaPlayer.prepare();
          mediaPlayer.start();

          binding.shuffleButton.setImageResource(R.drawable.ic_pause_large);
          // Whole seconds: a duration of 185400 ms gives a maximum of 185.
          binding.progressSeek.setMax(mediaPlayer.getDuration() / 1000);
          handler.postDelayed(progressUpdater, 100);
          duration = mediaPlayer.getDuration();
          currentPosition = mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Repeat and favorite are disabled in sample mode.
        binding.repeatButton.setEnabled(false);
        binding.favoriteButton.setEnabled(false);
      } else {
        // With the service running and no index supplied, the screen resumes at the service's
        // current page.
        currentIndex = PlayerService.pageIndex;
        presenter.openPage(primeId, currentIndex);
      }
    }

    binding.progressSeek.setClickable(false);

    binding.progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress is in seconds, so 42 becomes seekTo(42000). The seek and
        // the play state are then reported with the service flag set.
        if (fromUser) {
          Utils.logDebugValue("--------------------", progress, "UpdateSongTime");
          if (mediaPlayer == null) return;
          mediaPlayer.seekTo(progress * 1000);
          binding.durationText.setText(formatTime(mediaPlayer.getCurrentPosition() / 1000L,
              duration / 1000.0));
          PlaybackReporter.reportSeek(primeId, currentIndex, progress * 1000,
              mediaPlayer.isPlaying(), true);
          if (!mediaPlayer.isPlaying()) {
            binding.durationText.setText(
                formatTime(mediaPlayer.getCurrentPosition() / 1000L, duration / 1000.0));
          }
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    binding.nextButton.setOnClickListener(new app.ui.listeners3.ClickDispatcher(this, 10));
    binding.shareButton.setOnClickListener(new ActionClickListener(this, 8));
    binding.repeatButton.setOnClickListener(new ClickActionListener(this, 8));
    binding.shuffleButton.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 7));
    binding.favoriteButton.setOnClickListener(new ClickDispatcher(this, 10));
    binding.prevButton.setOnClickListener(new app.listeners5.ActionClickListener(this, 14));

    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Example with a 1080 px wide screen: width is 1100, so the cover is 530 px wide and its
    // height comes from heightForWidth(1100).
    int width = metrics.widthPixels + 20;
    ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
    params.height = ImageUtils.heightForWidth(width);
    params.width = width / 2 - 20;
    binding.coverImage.setLayoutParams(params);
    binding.progressSeek.setPadding((int) ImageUtils.dpToPx(this, 8), 0,
        (int) ImageUtils.dpToPx(this, 8), 0);
  }

  @Override
  public void onDestroy() {
    // The updater is removed before the player is released, because it keeps reading the player's
    // position.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (mediaPlayer != null) {
      handler.removeCallbacks(progressUpdater);
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }


  @Override
  public void onProgress() {
    Toasts.showToast(this, getString(R.string.page_not_found));
    finish();
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onResponseCode(int code, BaseResponse baseResponse) {

  }

  @Override
  public void onFailure(int code, BaseResponse baseResponse) {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onRequestFinish() {

  }

  @Override
  public void onSuccess(BaseResponse baseResponse) {

  }

  @Override
  public void onSuccess2(BaseResponse baseResponse) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void IsPlayingEvent(IsPlayingPlayer isPlayingPlayer) {
    // Handles only events not aimed at the service. setPlaying(true) pauses, so the flag is
    // inverted: an event saying "playing" starts local playback.
    if (!isPlayingPlayer.isForService() && mediaPlayer != null) {
      setPlaying(!isPlayingPlayer.isPlaying());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void movePlayerIndex(MovePlayerIndex movePlayer) {
    // The service moved to another page of this prime; this screen follows it and plays that page,
    // reporting the change with the service flag set.
    if (!movePlayer.isForService()) {
      if (movePlayer.getId().equals(primeId)) {
        currentIndex = movePlayer.getIndex();
        playCurrentPage(true);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnSeekEvent(SeekBarEvent event) {
    // Aligns this screen with the service's state. The page is loaded with reporting off, and the
    // play state and seek position are applied.
    if (!event.isForService()) {
      if (event.getId().equals(primeId) && mediaPlayer != null) {
        currentIndex = event.getIndex();
        playCurrentPage(false);
        setPlaying(!event.isPlaying());

        // playCurrentPage and setPlaying may both have posted the updater. Removing it here and
        // posting it again only while playing keeps a paused screen from ticking.
        handler.removeCallbacks(this.progressUpdater);
        binding.progressSeek.setProgress(event.getSeek() / 1000);
        mediaPlayer.seekTo(event.getSeek());
        currentPosition = mediaPlayer.getCurrentPosition();
        double seconds = currentPosition / 1000;
        double sec = duration / 1000;
        binding.durationText.setText(formatTime((long) seconds, sec));
        if (event.isPlaying()) {
          handler.postDelayed(this.progressUpdater, 100);
        }
      }
    }
  }

  /**
   * Wraps from the last page to 0 and skips pages with an empty or null local path. If an automatic
   * advance wraps to page 0, playback pauses there and the position display resets.
   */
  public void playNextPage(boolean clickedAction) {
    if (mediaPlayer == null) return;
    if (pages == null || pages.size() == 0) {
      return;
    }
    // With 3 pages, index 2 wraps to 0; any other index moves forward by one.
    if (currentIndex == pages.size() - 1) currentIndex = 0;
    else {
      ++currentIndex;
    }

    if (pages.get(currentIndex).getLocalPath() == null
        || pages.get(currentIndex).getLocalPath().equals("")) {
      playNextPage(false);
      return;
    }

    playCurrentPage(true);

    if (!clickedAction && currentIndex == 0) {
      setPlaying(true);
      EventBus.getDefault().post(new IsPlayingPlayer(mediaPlayer.isPlaying(), true));
      binding.durationText.setText(formatTime(0, duration / 1000));
      binding.progressSeek.setProgress(0);
    }
  }

  public void playPreviousPage() {
    if (mediaPlayer == null) return;
    if (pages == null || pages.size() == 0) {
      return;
    }
    // Moves back one page and wraps: with 5 pages, index 0 becomes 4. Pages with a null or empty
    // path are skipped by recursing.
    currentIndex = (currentIndex == 0 ? pages.size() : currentIndex) - 1;

    String shit;
    if (pages.get(currentIndex).getLocalPath() != null) shit =
        pages.get(currentIndex).getLocalPath();
    else shit = "";
    if (shit.equals("")) {
      playPreviousPage();
      return;
    }

    playCurrentPage(true);
  }

  /**
   * true pauses and shows the play icon; false starts playback, shows the pause icon and restarts
   * the updater. mediaPlayer must be non-null.
   */
  public void setPlaying(boolean isPlay) {
    if (isPlay) {
      binding.shuffleButton.setImageResource(R.drawable.ic_play_large);
      mediaPlayer.pause();
      handler.removeCallbacks(progressUpdater);
    } else {
      binding.shuffleButton.setImageResource(R.drawable.ic_pause_large);
      mediaPlayer.start();
      handler.removeCallbacks(progressUpdater);
      handler.postDelayed(progressUpdater, 100);
    }
  }

  /**
   * Resets the player, loads the current page's local file, prepares it synchronously and starts
   * it. Finishing a page triggers PlaybackCompletionListener. Any exception is only logged, which
   * can leave the UI partly updated.
   */
  public final void playCurrentPage(boolean forService) {
    try {
      mediaPlayer.reset();
      mediaPlayer.setDataSource(this, Uri.parse(pages.get(currentIndex).getLocalPath()));
      mediaPlayer.prepare();
      mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
      mediaPlayer.start();

      binding.shuffleButton.setImageResource(R.drawable.ic_pause_large);
      binding.progressSeek.setMax(mediaPlayer.getDuration() / 1000);
      handler.postDelayed(progressUpdater, 100);
      duration = mediaPlayer.getDuration();
      currentPosition = mediaPlayer.getCurrentPosition();
      double seconds = duration / 1000;
      // Shows the total length in both arguments; 3725000 ms gives 3725 s, which formats as
      // "01:02:05".
      binding.titleText.setText(formatTime((long) seconds, seconds));

      int oldIndex = pageListAdapter.selectedIndex;

      // When the selection changes, both the new row and the old row are redrawn so that only one
      // row looks selected.
      if (oldIndex != currentIndex) {
        pageListAdapter.selectedIndex = currentIndex;
        pageListAdapter.notifyItemChanged(currentIndex);
        pageListAdapter.notifyItemChanged(oldIndex);
      }
      binding.playlist.scrollToPosition(currentIndex);


      // Only when forService is true is the page change reported; the seek-sync path passes false.
      if (forService) {
        PlaybackReporter.reportPage(primeId, currentIndex,
            true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void startPlayerService() {
    // With no local player there is no position to hand over, so the screen closes instead.
    if (mediaPlayer == null) {
      finish();
      return;
    }
    Intent intent = new Intent(this, PlayerService.class);
    intent.setAction("player.start.foreground");
    intent.putExtra("id", primeId);
    intent.putExtra("pageIndex", currentIndex);
    // The current position in ms is sent so that the service can resume from the same spot.
    intent.putExtra("seekBar", mediaPlayer.getCurrentPosition());
    startService(intent);
  }

  public void stopPlayerService() {
    Intent intent = new Intent(this, PlayerService.class);
    stopService(intent);
  }

  /** Closes the player, reporting RESULT_OK when ok is true and RESULT_CANCELED otherwise. */
  public void setResultAndFinish(boolean ok) {
    setResult(ok ? RESULT_OK : RESULT_CANCELED);
    finish();
  }

  /** Playlist row picked by the user; startPlayback plays it. */
  public int selectedIndex;

  /** Plays the page at selectedIndex, when the player exists and the index is in range. */
  public void startPlayback(boolean forService) {
    if (mediaPlayer == null || pages == null || selectedIndex < 0 || selectedIndex >= pages.size()) return;
    currentIndex = selectedIndex;
    playCurrentPage(forService);
  }

  public void setupPlaylist(ArrayList<PageEntity> pages, int index) {
    this.pages = pages;
    currentIndex = index;

    // A fresh adapter is made on each call; its previous selectedIndex is compared so the chosen
    // row gets redrawn.
    pageListAdapter = new MediaTypeAdapter();
    binding.playlist.setAdapter(pageListAdapter);
    int oldIndex = pageListAdapter.selectedIndex;
    if (oldIndex != currentIndex) {
      pageListAdapter.selectedIndex = currentIndex;
      pageListAdapter.notifyItemChanged(currentIndex);
      pageListAdapter.notifyItemChanged(oldIndex);
    }
    if (this.pages != null) {
      int size = pageListAdapter.items.size();
      pageListAdapter.items.addAll(this.pages);
      pageListAdapter.notifyItemRangeInserted(size, this.pages.size());
    }
    pageListAdapter.listener = new AppCallbacks(this, 20);
    binding.playlist.scrollToPosition(currentIndex);

    if (pages.size() == 0) return;

    // MediaPlayer.create returns null when the file cannot be opened; in that case setup stops
    // here.
    mediaPlayer = MediaPlayer.create(this, Uri.parse(pages.get(currentIndex).getLocalPath()));
    if (mediaPlayer == null) {
      return;
    }
    // Muted, so this player makes no sound; it still supplies the position and duration the UI
    // shows.
    mediaPlayer.setVolume(0f, 0f);

    if (!PlayerService.running || PlayerService.mediaId.equals(primeId)) {
      // The service already plays this page: ask it for its position instead of restarting.
      if (PlayerService.running && currentIndex == PlayerService.pageIndex) {
        EventBus.getDefault().post(new GetProgressEvent(primeId));
        return;
      }
      // Trace inside this branch: with the service stopped, it is started. With the same prime
      // running at a different page, all three tests fail, so nothing restarts and playCurrentPage
      // only reports the new page.
      if (!PlayerService.running || !PlayerService.mediaId.equals(primeId)
          || currentIndex == PlayerService.pageIndex) {
        stopPlayerService();
        startPlayerService();
      }
    } else {
      // The service is playing another prime, so it is restarted for this one.
      stopPlayerService();
      startPlayerService();
    }
    playCurrentPage(true);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  /**
   * Reads the player's position into currentPosition, the seek bar (in seconds) and the time text.
   * It then posts itself again 1000 ms later, even when there is no player, until removeCallbacks
   * stops it.
   */
  public final Runnable progressUpdater = new Runnable() {
    @Override
    public void run() {
      if (mediaPlayer != null) {
        currentPosition = mediaPlayer.getCurrentPosition();
        long seconds = mediaPlayer.getCurrentPosition() / 1000;
        Utils.logDebugValue("setProgress:", (int) seconds, "UpdateSongTime");
        binding.progressSeek.setProgress((int) (seconds));
        binding.durationText.setText(formatTime((long) (currentPosition / 1000),
            duration / 1000));
      }
      handler.postDelayed(this, 1000);
    }
  };

  /**
   * Both arguments are seconds. The hours field appears only when the total reaches an hour: (75,
   * 200) gives "01:15" and (75, 3700) gives "00:01:15". Hours are taken modulo 24, so a total of
   * 86400 s falls back to the mm:ss form.
   */
  public static String formatTime(long current, double full) {
    long currentSecond = current % 60;
    long currentMinute = current / 60 % 60;
    long currentHour = current / 3600 % 24;
    int fullZ = ((int) ((full / 3600) % 24));
    if (fullZ > 0) {
      return String.format("%02d:%02d:%02d", currentHour, currentMinute, currentSecond);
    } else {
      return String.format("%02d:%02d", currentMinute, currentSecond);
    }
  }
}
