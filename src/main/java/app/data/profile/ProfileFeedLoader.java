/*
 * Loads pages of the user's check-ins, either in general or at one business, and writes them into
 * a PostsFragment's feed adapter. Both load methods take the current time in epoch milliseconds,
 * call the social repository, and route the response through applyCheckins. applyCheckins fills
 * business icons from stored categories, clears the adapter first when isEnd is set, and appends
 * the page with a range-insert notification. It then hides the progress bar and switches between
 * the list and the empty view. The view field must hold a PostsFragment before any response
 * arrives.
 */
package app.data.profile;

import android.view.View;
import android.widget.TextView;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import inputs.PostsFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ProfileFeedLoader {
    public final ProfileRepository profileRepository;
    public SocialRepository socialRepository;
    /**
     * Set after construction; applyCheckins casts it to PostsFragment.
     */
    public ObjectCallback view;
    public BusinessRepository businessRepository;

    public final SharedPrefsRepository prefs;

    public void loadUserCheckins(String clubId, int start, int limit, boolean isEnd) {
        // Formatting the current instant and parsing it back yields epoch milliseconds, which are
        // sent with the request; a parse failure leaves 0.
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
        socialRepository.getCheckinsOfUser(start, limit, currentDatePost, clubId, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                applyCheckins(ProfileFeedLoader.this, (CheckinsResponse) data, isEnd);
            }

            // Server errors go only to the inherited handler; the feed, the empty view and the
            // progress bar are left as they were.
            @Override
            public void onServerError(int statusCode, BaseResponse errorResponse) {
                super.onServerError(statusCode, errorResponse);

            }
        });
    }

    /**
     * Static and shared by both load methods; it uses the loader only for its business repository
     * and its view.
     */
    public static void applyCheckins(ProfileFeedLoader loader, CheckinsResponse checkInsList, boolean isEnd) {
        ArrayList<CheckinEntity> checkInEntities = checkInsList.getCheckIns();
        for (CheckinEntity checkin : checkInEntities) {
            String primaryTag = checkin.getBusiness().getPrimaryTag();
            if (primaryTag != null) {
                CategoryEntity categoryEntity = loader.businessRepository.getCategory(primaryTag);
                if (categoryEntity != null) {
                    checkin.getBusiness().setIcon(categoryEntity.getIcon());
                }
            }
        }
        PostsFragment fragment = (PostsFragment) loader.view;
        // When isEnd is true, existing items are cleared and the whole list is refreshed before
        // adding, so this page replaces the feed instead of extending it.
        if (isEnd) {
            fragment.adapter.checkins.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        ProfileFeedAdapter adapter = fragment.adapter;
        if (checkInEntities.size() != 0) {
            // The old size is the first inserted position; with 10 items present and 5 arriving,
            // positions 10 to 14 are reported as inserted.
            int size = adapter.checkins.size();
            adapter.checkins.addAll(checkInEntities);
            adapter.notifyItemRangeInserted(size, checkInEntities.size());
        }
        fragment.binding.progressBar.hide();
        // An empty adapter after the merge hides the list and shows the empty view, whether or not
        // this page added anything.
        if (fragment.adapter.getItemCount() == 0) {
            fragment.binding.rvCheckins.setVisibility(View.GONE);
            fragment.binding.nsvEmpty.setVisibility(View.VISIBLE);
            fragment.binding.emptyView.rootLayout.setVisibility(View.VISIBLE);
            // The profile counts as the viewer's own when the stored user id equals the profile id
            // the activity is showing; a null stored id throws here.
            boolean isMyProfile = fragment.presenter.prefs.getMyUserId().equals(fragment.activity.profileId);
            TextView messageText = fragment.binding.emptyView.titleText;
            // The viewer's own profile gets a string resource; any other profile gets a fixed
            // literal message.
            if (isMyProfile) {
                messageText.setText(R.string.no_post_yet);
            } else {
                messageText.setText("\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u067e\u0633\u062a\u06cc \u0645\u0646\u062a\u0634\u0631 \u0646\u06a9\u0631\u062f\u0647 \u0627\u0633\u062a.");
            }
        } else {
            fragment.binding.rvCheckins.setVisibility(View.VISIBLE);
            fragment.binding.emptyView.rootLayout.setVisibility(View.GONE);
            fragment.binding.nsvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow for one business: clubId and businessId select it, and the anonymous callback
     * passes the view to ApiCallback's constructor.
     */
    public void loadBusinessCheckins(String clubId, String businessId, int start, int limit, boolean isEnd) {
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
        socialRepository.getCheckInsOfBusinessOfUser(clubId, businessId, start, limit, currentDatePost,
                new ApiCallback(view) {
                    @Override
                    public void onSuccess(Object data) {
                        applyCheckins(ProfileFeedLoader.this, (CheckinsResponse) data, isEnd);
                    }
                });
    }


    public ProfileFeedLoader(SharedPrefsRepository prefs, DeviceUtils deviceUtils, ProfileRepository profileRepository, MediaRepository mediaRepository, SocialRepository socialRepository, BusinessRepository businessRepository, ClipboardRepository clipboardRepository) {
        this.prefs = prefs;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }
}
