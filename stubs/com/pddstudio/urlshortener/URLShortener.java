// Stand-in for pddstudio URLShortener 1.0.1 (not served). Its goo.gl service is an outside service that is not reachable here, so the link is handed back unshortened, on the main thread as the real callback is.
package com.pddstudio.urlshortener;

import android.os.Handler;
import android.os.Looper;

public final class URLShortener {

    public interface LoadingCallback {
        void startedLoading();

        void finishedLoading(String shortUrl);
    }

    private URLShortener() {
    }

    public static void shortUrl(String longUrl, LoadingCallback loadingCallback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            loadingCallback.startedLoading();
            loadingCallback.finishedLoading(longUrl);
        });
    }
}
