/*
 * Downloads the start of video URLs into the shared video cache, driven by DoCacheVideoEvent on
 * the event bus rather than by intents. Each event appends its URL to urlQueue. If isCaching is
 * false, the event takes the head URL and caches its first 131072 bytes (128 KiB) with ExoPlayer's
 * CacheUtil, keyed by the URL string. Each event handles at most one URL, so a URL queued while
 * caching is busy waits for a later event.
 */
package com.mivero.services;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.events.cache.DoCacheVideoEvent;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCacheService extends IntentService {

    public VideoCacheService() {
        super("VideoCacheService");
    }

    public LinkedList<String> urlQueue = new LinkedList<>();

    public boolean isCaching = false;

    @Override
    public void onHandleIntent(Intent intent) {

    }

    /**
     * Leaving out super skips IntentService's intent handling, so onHandleIntent is not called
     * from here and the service does not stop itself after an intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The BACKGROUND thread mode keeps the blocking download off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDoCacheVideoEvent(DoCacheVideoEvent doCacheVideoEvent) {
        urlQueue.add(doCacheVideoEvent.url);
        if (!isCaching) {
            isCaching = true;
            String currentUrl = urlQueue.poll();
            if (currentUrl != null) {
                Uri uri = Uri.parse(currentUrl);
                String cacheKey = uri.toString();
                // The cache key is the URL string, so a later read of the same URL can find these
                // bytes.
                DataSpec dataSpec = new DataSpec(uri, 0, 0, 131072, cacheKey, 4);
                try {
                    String userAgent = Util.getUserAgent(VideoCacheService.this, "Sampleapp");
                    HttpDataSource.RequestProperties requestHeaders = new HttpDataSource.RequestProperties();
                    if (TextUtils.isEmpty(userAgent)) {
                        throw new IllegalArgumentException();
                    }
                    // Connect and read timeouts of 8000 ms each; redirects between http and https
                    // are not followed.
                    DefaultHttpDataSource upstream = new DefaultHttpDataSource(userAgent, 8000, 8000, false, requestHeaders);
                    try {
                        // Blocks the subscriber thread until the 128 KiB range is cached or an
                        // error ends it.
                        CacheUtil.cache(dataSpec, MiveroApplication.videoCache, null, upstream, null, null);
                    } catch (IOException | InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    isCaching = false;
                    e.printStackTrace();
                }
            }
            // Cleared whatever the outcome, so the next event can start caching again.
            isCaching = false;
        }
    }
}
