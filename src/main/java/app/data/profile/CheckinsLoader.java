/*
 * Loads a page of check-ins from the social repository and hands them to the attached view. The
 * two load methods differ only in the club argument and in how a null username is treated. Each
 * one turns the current time into epoch milliseconds and sends a date-sorted user query bounded by
 * start and limit. On success it fills each check-in's business icon from the category stored for
 * its primary tag, then passes the list and the isEnd flag to the view. The view field must be set
 * to a PostsImageFragment before a load is called, because every result path casts it.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import inputs.PostsImageFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CheckinsLoader {
    public final SharedPrefsRepository prefs;
    public SocialRepository socialRepository;
    public BusinessRepository businessRepository;
    /**
     * Set by the caller after construction; results cast it to PostsImageFragment, so any other
     * type throws ClassCastException on delivery.
     */
    public ResultCallback view;

    public CheckinsLoader(SharedPrefsRepository prefs, DeviceUtils deviceUtils, ProfileRepository profileRepository, MediaRepository mediaRepository, SocialRepository socialRepository, BusinessRepository businessRepository, ClipboardRepository clipboardRepository) {
        this.prefs = prefs;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }

    /**
     * Requests one page of a user's check-ins; a null username skips the network call and reports
     * two empty lists at once, so the view still receives isEnd.
     */
    public void loadUserCheckins(String username, int start, int limit, boolean isEnd) {
        // Formatting the current instant with a millisecond pattern and parsing it back with the
        // same pattern yields the current epoch milliseconds; if parsing fails the value stays 0
        // and is still sent.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String currentDateList = sdf.format(c.getTime());
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        long currentDatePost = 0;
        try {
            currentDatePost = sdf.parse(currentDateList).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (username == null) {
            ((PostsImageFragment) view).updatePosts(new ArrayList<CheckinEntity>(), new ArrayList<CheckinEntity>(), isEnd);
            return;
        }
        // Empty club and search strings and zero coordinates leave the username as the only
        // selector; results are sorted by date, with no filter.
        socialRepository.getCheckinsQuery(username,"","", 0.0, 0.0, start, limit, 0, 0,  "", true, null, SortType.DATE, QueryType.USER, currentDatePost, FilterType.NO_FILTER, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                CheckinsResponse checkInsList = (CheckinsResponse) data;
                // The loop indexes the list in place, so icons are written onto the same objects
                // the view receives; a null business makes getBusiness().getPrimaryTag() throw.
                for(int i=0;i<checkInsList.getCheckIns().size();i++){
                    CheckinEntity checkinEntity=checkInsList.getCheckIns().get(i);
                    // A null primary tag or a tag with no stored category leaves the icon as the
                    // server sent it.
                    if(checkinEntity.getBusiness().getPrimaryTag()!=null){
                        CategoryEntity categoryEntity=businessRepository.getCategory(checkinEntity.getBusiness().getPrimaryTag());
                        if(categoryEntity!=null){
                            checkInsList.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());

                        }
                    }

                }
                ((PostsImageFragment) view).updatePosts(checkInsList.getCheckIns(), checkInsList.getCheckIns(), isEnd);
            }
        });
    }
    /**
     * Same flow as loadUserCheckins, but clubId is sent as the second query argument and a null
     * username is passed to the repository instead of short-circuiting.
     */
    public void loadBusinessCheckins(String username,String clubId, int start, int limit, boolean isEnd) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String currentDateList = sdf.format(c.getTime());
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        long currentDatePost = 0;
        try {
            currentDatePost = sdf.parse(currentDateList).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        socialRepository.getCheckinsQuery(username,clubId,"", 0.0, 0.0, start, limit, 0, 0,  "", true, null, SortType.DATE, QueryType.USER, currentDatePost, FilterType.NO_FILTER, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                CheckinsResponse checkInsList = (CheckinsResponse) data;
                for(int i=0;i<checkInsList.getCheckIns().size();i++){
                    CheckinEntity checkinEntity=checkInsList.getCheckIns().get(i);
                    if(checkinEntity.getBusiness().getPrimaryTag()!=null){
                        CategoryEntity categoryEntity=businessRepository.getCategory(checkinEntity.getBusiness().getPrimaryTag());
                        if(categoryEntity!=null){
                            checkInsList.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());

                        }
                    }

                }
                ((PostsImageFragment) view).updatePosts(checkInsList.getCheckIns(), checkInsList.getCheckIns(), isEnd);
            }
        });
    }

}
