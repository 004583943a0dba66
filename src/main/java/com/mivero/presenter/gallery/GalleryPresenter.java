/*
 * Presenter for the gallery screen that keeps two injected repositories and records the current
 * time in milliseconds whenever a view is attached; it holds no reference to the view itself.
 */
package com.mivero.presenter.gallery;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class GalleryPresenter implements GalleryContract.Presenter {
    private BusinessRepository businessRepository;
    private ProfileRepository profileRepository;
    /**
     * Epoch milliseconds set by each takeView call; it stays 0 until then, or if parsing fails.
     */
    private long miliTime;

    @Inject
    public GalleryPresenter(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository, ProfileRepository profileRepository) {
        this.businessRepository = businessRepository;
        this.profileRepository = profileRepository;
    }


    @Override
    public void dropView() {

    }

    @Override
    public void takeView(GalleryContract.View view) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String utc = df.format(c.getTime());


        // Both formatters use the default time zone, so parsing the string back yields the instant
        // just formatted; the 'Z' is only a literal character.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            miliTime = simpleDateFormat.parse(utc).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
