/*
 * Routes app launches. The user must have the isAgreeGoogle flag set, an auth token, setup
 * complete and the intro finished. If so, a launch URI with query parameters opens the main screen
 * when needed and then a tour or prime screen. Every other launch goes to the splash screen, and
 * the activity finishes itself within onCreate on every path.
 */
package com.mivero.ui.common;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.base.BaseActivity;
import app.network.callback.ResponseCallback;
import app.prefs.PrefsHolder;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MetrixActivity extends BaseActivity implements ResponseCallback
{
    public PrefsHolder presenter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metrix);
        // The prefs holder must be injected before this point. A null holder fails here at once,
        // not deep inside the condition below.
        Objects.requireNonNull(presenter);

        Intent intent = null;

        // All of these checks must pass. If any fails, intent stays null and the splash screen
        // opens below.
        if (presenter.prefs.getBooleanCache("isAgreeGoogle", false) && presenter.prefs.getXAuth() != null && presenter.prefs.isSetupComplete() && presenter.prefs.getXAuth() != null && presenter.prefs.isFinishIntro())
        {
            Uri data = getIntent().getData();

            // getData() may be null when the activity starts without a URI, and then the splash
            // path is taken.
            if (data != null && data.getQueryParameterNames() != null)
            {
                Set<String> args = data.getQueryParameterNames();

                //check launching state of single instance activity
                boolean startCleared = true;
                // Looks at up to ten running tasks. If any of them has the main activity on top,
                // main is already showing and is not reopened cleared.
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo rt : list)
                {
                    int id = rt.id;
                    // The fully qualified class name is compared with the fully qualified name.
                    if (rt.topActivity.getClassName().equals(MainActivity.class.getName()))
                    {
                        startCleared = false;
                        break;
                    }
                }

                // When no task has main on top, main is started with a cleared stack before the
                // deep-link target is opened.
                if (startCleared)
                {
                    appComponent.openMainCleared(this);
                }

                Log.d("Metrix", "args-size > " + new Gson().toJson(args));
                // tour takes precedence over prime when both are present, and the tour opens as a
                // domestic package with the parameter's value. With neither parameter, only the
                // cleared main start above, if any, happens.
                if (args.contains("tour"))
                {
                    appComponent.openTourWithType(this, data.getQueryParameter("tour"), TourType.DOMESTIC_PACKAGE);
                }
                else if (args.contains("prime"))
                {
                    appComponent.openSinglePrime(this, data.getQueryParameter("prime"));
                }
                // This activity finishes on the deep-link path as well as on the splash path below.
                finish();
                return;
            }

            intent = new Intent(this, SplashActivity.class);
        }

        // Covers every launch that failed the checks above.
        if (intent == null)
        {
            intent = new Intent(this, SplashActivity.class);
        }

        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestStart()
    {

    }

    @Override
    public void onSuccess2(BaseResponse response)
    {

    }

    @Override
    public void onResponseCode(int what, BaseResponse responseModel)
    {

    }

    @Override
    public void onFailure(int code, BaseResponse response)
    {

    }

    @Override
    public void onRequestFinish()
    {

    }

    @Override
    public void onCancel()
    {

    }

    @Override
    public void onEmpty(BaseResponse responseModel)
    {

    }

    @Override
    public void onRetry()
    {

    }

    @Override
    public void onProgress()
    {

    }
}
