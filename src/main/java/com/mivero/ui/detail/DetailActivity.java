/*
 * Hosts a single DetailFragment for a business page, switching to the "fa" locale when the
 * fragment is created and passing activity results on to that fragment.
 */
package com.mivero.ui.detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.WindowManager;

import com.mivero.R;
import com.mivero.ui.SingleFragmentActivity;

import java.util.Locale;

public class DetailActivity extends SingleFragmentActivity{

    private DetailFragment detailFragment;

    @Override
    protected String getScreenNameForAnalytics() {
        return getString(R.string.business_page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The translucent status flag is added before super.onCreate, so it is already set when
        // the base class's setup runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // For Kitkat and Up, we are using translucent status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        // Sets the process-wide default locale and updates the base context's resources, so
        // resources loaded afterwards resolve for "fa".
        String languageToLoad  = "fa";
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        detailFragment = new DetailFragment();
        return detailFragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // detailFragment is assigned only in createFragment, so this forwarding assumes that has
        // already run; the fragment gets the result before the base class.
        detailFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
