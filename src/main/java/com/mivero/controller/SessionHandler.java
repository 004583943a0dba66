/*
 * Fetches a new session from the server, stores it, then tells a listener so the caller can retry.
 * handle posts its work to the main thread; when the network is available it runs
 * SecurityCodeGetter, caches a non-null result under "session" and fires OnReceived from a Timer
 * thread. A null result shows a server-error toast instead. With no network nothing happens, so
 * the listener is never called.
 */
package com.mivero.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.SecurityCodeGetter;
import com.mivero.controller.utils.SettingsUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SessionHandler {
    private final com.mivero.controller.SessionListener sessionListener;
    private final Context context;

    public SessionHandler(com.mivero.controller.SessionListener sessionListener, Context context) {
        this.sessionListener = sessionListener;
        this.context = context;
    }

    public void handle() {
        // Posting to the main looper lets handle be called from doInBackground while
        // SecurityCodeGetter is still started from the main thread, as AsyncTask.execute requires.
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (SettingsUtils.isNetworkAvailable(context)) {
                    SecurityCodeGetter securityCodeGetter = new SecurityCodeGetter(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String session) {
                            if (context != null) {
                                if (session != null) {
                                    MiveRoManager.getInstance(context).putToCache("session", session);
                                    // The session is cached before the listener runs, so a retry
                                    // started from OnReceived reads the new value.
                                    Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            sessionListener.OnReceived();
                                        }
                                    }, 0);
                                } else {
                                    Toast.makeText(context, R.string.server_error, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }, context);
                    securityCodeGetter.execute();
                }
            }
        });
    }

    /**
     * Callers in this document pass this listener type; OnReceived fires only after a new session
     * has been cached.
     */
    public interface SessionListener extends com.mivero.controller.SessionListener {
        public void OnReceived();
    }
}
