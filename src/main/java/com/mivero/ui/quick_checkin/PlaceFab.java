/*
 * A floating panel that inflates place_suggest_fab and, when setUpLastCheckIn is called, shows how
 * long ago the user's last stored check-in was and at which place, plus the user's picture. Each
 * constructor ends in init. init inflates the layout and may replace the prompt text based on the
 * "first" preferences file. setUpLastCheckIn reads the "checkin" preferences file, and the image
 * key from the default preferences.
 */
package com.mivero.ui.quick_checkin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.checkins_on_map.CheckInsOnMapsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PlaceFab extends FrameLayout {

    public PlaceFab(Context context) {
        super(context);
        init();
    }

    /**
     * Exposed through getLetsCheck so the host can attach its own handling.
     */
    private View letsCheck;

    public PlaceFab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaceFab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlaceFab(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public View getLetsCheck() {
        return letsCheck;
    }

    public void init() {
        Context context = getContext();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.place_suggest_fab, this, true);

        letsCheck = findViewById(R.id.letsCheckIn);
        // The flag defaults to false, so without a stored true value the layout's own text stays.
        boolean firstCheckIn = context.getSharedPreferences("first", Context.MODE_PRIVATE).getBoolean("first-checkin", false);
        if (firstCheckIn) {
            ((TextView) findViewById(R.id.checkInTimeText)).setText("اولین حاضریت رو بزن!");
        }

    }

    /**
     * Leaves the view untouched when no time is stored, the current user id is empty, or the
     * stored check-in belongs to a different user id.
     */
    public void setUpLastCheckIn(Context context) {
        TextView checkInText = ((TextView) findViewById(R.id.checkInTimeText));
        ImageView userImageView = ((ImageView) findViewById(R.id.userImage));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences prefs = context.getSharedPreferences("checkin", Context.MODE_PRIVATE);
        long time = prefs.getLong("time", 0);
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String myUserId = miveRoManager.getMyUserId();
        if (time == 0 || myUserId.isEmpty() || !myUserId.equals(prefs.getString("id", ""))) {
            return;
        }
        Date oldDate = new Date();
        oldDate.setTime(time);
        Date now = new Date();
        Long timeDiff = now.getTime() - oldDate.getTime();
        // Example: 90,061,000 ms gives 1 day, 25 − 24 = 1 hour and 1501 − 1500 = 1 minute; only
        // the day count is then shown.
        int daysCount = (int) TimeUnit.MILLISECONDS.toDays(timeDiff);
        int hourCount = (int) (TimeUnit.MILLISECONDS.toHours(timeDiff) - TimeUnit.DAYS.toHours(daysCount));
        int minuteCount = (int) (TimeUnit.MILLISECONDS.toMinutes(timeDiff)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeDiff)));
        int second = (int) (TimeUnit.MILLISECONDS.toSeconds(timeDiff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toHours(timeDiff)));
        // In CheckInsOnMapsActivity, check-ins a day or more old are not displayed at all.
        if (daysCount > 0 && context instanceof CheckInsOnMapsActivity) {
            return;
        }
        String fabText = "";
        // Only the largest non-zero unit is written, so 0 days, 0 hours and 5 minutes yields the
        // minutes text; if every unit is zero, a fixed "just now" style message is used.
        if (daysCount != 0) {
            fabText += daysCount + " روز قبل";
        } else if (hourCount != 0) {
            fabText += hourCount + " ساعت قبل";
        } else if (minuteCount != 0) {
            fabText += minuteCount + " دقیقه قبل";
        } else if (second != 0) {
            fabText += second + " ثانیه قبل";
        } else {
            fabText += "همین الان";
        }
        String name = prefs.getString("name", "");
        // A 25-character name becomes its first 20 characters plus "...", 23 in total.
        if (name.length() > 20) {
            name = name.substring(0, 20) + "...";
        }

        checkInText.setVisibility(VISIBLE);
        // Swaps the location icon for the user's image, loaded by ImageLoader from the default
        // preferences; an empty string is passed when none is stored.
        findViewById(R.id.locationImage).setVisibility(GONE);
        userImageView.setVisibility(VISIBLE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(preferences.getString("image", ""), userImageView);
        checkInText.setText(fabText + " در " + name + " |  دوباره حاضری بزن");
    }
}
