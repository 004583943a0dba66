/*
 * Base activity that builds its container in code instead of from a layout file. It puts the
 * subclass's fragment into that container only once, and sends a screen-view hit every time it
 * resumes.
 */
package com.mivero.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Legacy host screen: shows the one fragment that createFragment() returns and reports the
 * screen name to the analytics tracker when it comes to the front.
 */
public abstract class SingleFragmentActivity extends AppCompatActivity {

    protected abstract Fragment createFragment();

    protected abstract String getScreenNameForAnalytics();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets findFragmentById locate the fragment and lets the fragment manager put
        // a restored fragment back into this container.
        container.setId(R.id.fragmentContainer);
        setContentView(container);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);
        // After a re-creation the fragment manager restores the old fragment itself.
        if (fragment == null) {
            fragment = createFragment();
            // commit() is asynchronous, so the fragment is not yet attached when onCreate returns.
            fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getScreenNameForAnalytics();
        // A null screen name skips tracking, and so does an application that is not
        // MiveroApplication. The hit is sent on every resume, not only the first.
        if (screenName != null && getApplication() instanceof MiveroApplication) {
            Tracker tracker = ((MiveroApplication) getApplication()).getTracker();
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
