/*
 * Sets up the process-wide services the screens rely on: image pipelines, a video cache, locale,
 * camera setup, emoji, image-request memory limits and analytics. Shared state is exposed through
 * static fields. Android calls attachBaseContext first and onCreate after it. Inside onCreate,
 * super.onCreate runs in a try block after the locale library is initialized, and
 * DaggerApplication obtains its injector from applicationInjector there. Static fields such as
 * audioManager and videoCache hold values only after onCreate has assigned them.
 */
package com.mivero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import camerasetup.CameraSetup;

import cl.b_2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import com.mivero.utils.Analytics;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.model.LatLng;
import com.vanniktech.emoji.EmojiManager;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.di2.AppModule;

import componentconfig.ComponentConfig;

import configprovider.ComponentConfigProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.imageloader.Request;

import app.di.AppComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.franmontiel.localechanger.LocaleChanger;

import pools.ObjectPools;

import setuperrors.ConfigException;
import setuperrors.ProviderException;

import app.dispatch2.d_2;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

@SuppressWarnings({"LongLogTag", "unused"})
public class MiveroApplication extends DaggerApplication implements ComponentConfigProvider, CameraXConfig.Provider, HasSupportFragmentInjector {

    // Reads the current music-stream volume, and returns 0 when called before onCreate has set
    // audioManager.
    public static int getMusicVolume() {
        if (audioManager == null) {
            return 0;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Starts the app again from its launcher on a cleared task, so every screen is rebuilt (in the
     * language just chosen, SettingPresenter).
     */
    public static void resetApplication(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent there is nothing to restart, so the call returns without doing
        // anything.
        if (intent == null) {
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
        // NEW_TASK also lets a non-Activity context start the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // These are the locales handed to LocaleChanger; onCreate then applies the saved "locale"
    // preference on top of them.
    public static final List<Locale> supportedLocales = Arrays.asList(new Locale("fa"), new Locale("en"));
    // Built once in onCreate, because SimpleCache allows only one instance per folder. With the
    // no-op evictor, cached media is never removed to save space.
    public static SimpleCache videoCache;
    public static LatLng currentLocation = null;
    public static boolean frescoInitialized;
    public static boolean initialized;
    public static AudioManager audioManager;
    public static String currentTag;
    public static ArrayList<CheckinEntity> checkins = new ArrayList<>();
    public static ConversationActivity conversationActivity;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        Log.d("DROPIN_INJECTION", "applicationInjector");
        // DaggerApplication calls this to get the injector for this application, and each call
        // builds a new component.
        return new AppComponent(new AppModule(), this, null);
    }

    @Override
    public void onCreate() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        String dropinFolder = this.getFilesDir().getAbsolutePath();
        // initialize shared pref
        new SharedPrefsRepository(this);

        // Init Fresco
        DiskCacheConfig frescoConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryName("fresco")
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(frescoConfig)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);
        // Universal Image Loader of the legacy screens (ImageLoader.getInstance() there).
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // getExternalFilesDir can return null when external storage is unavailable, in which case
        // the cache falls back to a folder inside the internal files folder.
        File videoCacheDir = getExternalFilesDir("video_cache");
        if (videoCacheDir == null) {
            videoCacheDir = new File(getFilesDir(), "video_cache");
        }
        videoCache = new SimpleCache(videoCacheDir,
                new NoOpCacheEvictor());


        try {
            LocaleChanger.initialize(getApplicationContext(), supportedLocales);
            // This runs inside the try block. If LocaleChanger.initialize throws, super.onCreate
            // and the Dagger injection it performs are skipped, and startup carries on after the
            // exception is printed.
            super.onCreate();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // With no saved "locale" preference, the app starts in Persian ("fa").
            String languageToLoad = preferences.getString("locale", "fa"); // your language
            Locale locale = new Locale(languageToLoad);
            LocaleChanger.setLocale(locale);
            // Replaces the VM policy with one that enables no checks, so StrictMode does not
            // detect VM violations.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            try {
                // Camera setup errors of these two kinds are printed and do not stop the rest of
                // startup.
                CameraSetup.setup(getApplicationContext());
            } catch (ConfigException | ProviderException e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        EmojiManager.install(new d_2());
        // This 5 MB limit is followed by a screen-based one below, so the screen-based value is
        // the last one set.
        Request.setMemoryLimit(5 * 1024 * 1024);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // The Point comes from a shared pool and is returned by release below, so it must not be
        // used after that call.
        @SuppressLint("Recycle") Point point = ObjectPools.POINTS.acquire();
        display.getSize(point);
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        // Leaves room for two full-screen bitmaps at 4 bytes per pixel; the config is ARGB_8888,
        // so the 2-byte branch is never taken. For example, 1080 x 1920 gives 1080 * 1920 * 4 * 2
        // = 16,588,800 bytes.
        Request.setMemoryLimit(point.x * point.y * (bitmapConfig.equals(Bitmap.Config.ARGB_8888) ? 4 : 2) * 2);
        ObjectPools.POINTS.release(point);
        // Called with 8 MB and then with 32 MB (33,554,432 bytes), so the 32 MB call is made last.
        Request.setCacheLimit(this, 8 * 1024 * 1024);
        Request.setCacheLimit(this, 32 * 1024 * 1024);
        // Creating an extended library configuration.
        YandexMetricaConfig metricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), metricaConfig);
        // The screens' analytics calls (Analytics) need their instance first.
        Analytics.initAnalytics(this);
        SharedPrefsRepository sharedPrefsRepository = new SharedPrefsRepository(this);
        // Links the AppMetrica profile to the user id stored in shared preferences.
        YandexMetrica.setUserProfileID(sharedPrefsRepository.getMyUserId());
// Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);
    }

    /** Set by AppComponent.inject: the injector of the Dagger-era support fragments. */
    public DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;

    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        // Returns whatever the field holds, which is null until it has been set.
        return supportFragmentInjector;
    }

    private Tracker tracker;

    /** The app-wide analytics tracker of the legacy screens, made on first use. */
    public synchronized Tracker getTracker() {
        // Because the method is synchronized, concurrent first calls cannot create two trackers.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker((String) null);
        }
        return tracker;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public ComponentConfig getComponentConfig() {
        // Returns a new b_2 on each call.
        return new b_2();
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks for this configuration when it initializes, which makes it use the Camera2
        // backend.
        return Camera2Config.defaultConfig();
    }
}
