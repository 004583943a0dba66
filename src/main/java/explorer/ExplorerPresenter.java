/*
 * Drives the explorer screen: it holds the repositories and the view, starts requests, and in
 * their callbacks writes results straight into the view after casting it to ExplorerFragment.
 * Check-ins load page by page. A page at offset 0 captures a new timestamp in lastSyncTime, and
 * every later page sends that same timestamp. Journey stories are requested for the first
 * journeys, and their first media are preloaded. An activity result can update one journey's title
 * and cover in place. The view field must be set, and must be an ExplorerFragment, before any
 * callback runs, or the casts throw.
 */
package explorer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import com.bumptech.glide.Glide;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import formatting.DurationFormatter;
import app.media2.DeviceUtils;
import app.social.action.Utils;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.FirebaseMessageRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.main.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class ExplorerPresenter {
  public final ProfileRepository profileRepository;
  public final BusinessRepository businessRepository;
  public final SocialRepository socialRepository;
  public final AuthRepository authRepository;
  public final DeviceUtils scheduler;
  public final JourneyRepository journeyRepository;
  public final ClipboardRepository clipboardRepository;
  public final PrimeRepository primeRepository;
  public final SharedPrefsRepository prefs;

  /**
   * Epoch milliseconds set by captureUtcTime and sent with every check-in query; it stays 0 until
   * the first capture succeeds.
   */
  public long lastSyncTime;

  /**
   * Set from outside. Callbacks cast it to ExplorerFragment, and the ApiCallback created in
   * loadCheckins receives it as its response target.
   */
  public ExplorerListener view;

  public MainActivity mainActivity;

  /**
   * The applicationContext parameter is the shared preferences repository and is stored as prefs.
   */
  public ExplorerPresenter(SharedPrefsRepository applicationContext,
                           ProfileRepository profileRepository,
                           BusinessRepository businessRepository,
                           SocialRepository socialRepository,
                           AuthRepository authRepository,
                           DeviceUtils scheduler,
                           JourneyRepository journeyRepository,
                           ClipboardRepository clipboardRepository,
                           FirebaseMessageRepository firebaseTokenRepository,
                           PrimeRepository primeRepository) {
    this.prefs = applicationContext;
    this.authRepository = authRepository;
    this.scheduler = scheduler;

    this.businessRepository = businessRepository;
    this.profileRepository = profileRepository;
    this.socialRepository = socialRepository;
    this.journeyRepository = journeyRepository;
    this.clipboardRepository = clipboardRepository;
    this.primeRepository = primeRepository;
  }

  public String currentUserId() {
    return prefs.getMyUserId();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // EDIT_JOURNEY_TITLE is the only result handled here; it carries an updated journey title and
    // cover.
    if (resultCode == Activity.RESULT_OK && requestCode == ConstRequest.EDIT_JOURNEY_TITLE) {
      if (data == null)
        return;
      try {
        // A missing position gives -1, and get(-1) then throws an index exception, which is
        // caught below.
        int position = data.getIntExtra("position", -1);
        String t = data.getStringExtra("title");
        String cover = data.getStringExtra("cover");
        // The cast needs view to be an ExplorerFragment. A null view or adapter throws
        // NullPointerException, which is caught below and leaves the list untouched.
        ExplorerFragment explorerFragment = (ExplorerFragment) view;
        explorerFragment.checkinsAdapter.journeysAdapter
            .journeys.get(position).setTitle(t);
        explorerFragment.checkinsAdapter.journeysAdapter
            .journeys.get(position).setCover(cover);
        // The row is redrawn once, after both title and cover have been replaced.
        explorerFragment.checkinsAdapter.journeysAdapter
            .notifyItemChanged(position);
      } catch (NullPointerException | IndexOutOfBoundsException e){
        e.printStackTrace();
      }
    }
  }

  /**
   * Neither formatter sets a time zone, so both use the device default, and 'Z' is only a literal.
   * Formatting and parsing back therefore yields the current instant in epoch milliseconds; the
   * UTC calendar supplies only getTime(). If parsing fails, lastSyncTime keeps its previous value.
   */
  public final void captureUtcTime() {
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    String stringDate = localDateFormat.format(cal.getTime());
    SimpleDateFormat dtFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    Date utcDate = null;
    try {
      utcDate = dtFormat.parse(stringDate);
      lastSyncTime = utcDate.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  public void loadCheckins(int offset, int limit,
                              String searchKey,
                              QueryType queryType) {
    // Only the first page refreshes the timestamp, so later pages of the same list use the time
    // taken when it started; e.g. offsets 0, 20 and 40 all send the time captured at offset 0.
    if (offset == 0)
      captureUtcTime();

    ArrayList<String> userIds = new ArrayList<>();
    // searchKey must not be null. An empty key sends an empty user id list, and any other key
    // becomes its only entry.
    if (!searchKey.equals(""))
      userIds.add(searchKey);

    // Offset, limit, user ids, sort, query type and lastSyncTime vary here; every other argument
    // is a fixed empty, zero, null or false value.
    socialRepository.getCheckinsQuery("",
        "", "", 0.0,0.0,
        offset, limit, 0, 0, null,
        false,
        userIds , SortType.DATE,
        queryType , lastSyncTime,
        FilterType.NO_FILTER,
        new ApiCallback(view) {
          @Override
          public void onSuccess(Object data) {
            CheckinsResponse response = (CheckinsResponse) data;

            // Each check-in whose business has a primary tag gets the icon of the matching
            // category when businessRepository knows that tag; an unknown tag leaves the icon as
            // it was.
            for (int i = 0; i < response.getCheckIns().size(); i++) {
              if (response.getCheckIns().get(i).getBusiness().getPrimaryTag() != null) {
                String tag = response.getCheckIns().get(i).getBusiness().getPrimaryTag();
                CategoryEntity category = businessRepository.getCategory(tag);
                if (category!=null)
                  response.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
              }
            }

            ArrayList<CheckinEntity> checkins = response.getCheckIns();
            // Check-ins with no media are skipped, and every video media item of the rest is
            // passed to Utils.showMediaName.
            for (CheckinEntity checkinEntity : checkins) {
              if (checkinEntity.getMedias() != null && checkinEntity.getMedias().size() > 0) {
                for (MinimalMediaEntity media : checkinEntity.getMedias()) {
                  if (media.isVideo()) {
                    Utils.showMediaName(media);
                  }
                }
              }
            }

            ExplorerFragment explorerFragment = (ExplorerFragment) ExplorerPresenter.this.view;
            explorerFragment.loadingMore = false;
            // An empty adapter means this page starts a fresh list, so the scroll listener is
            // reset before rows are added.
            if (explorerFragment.checkinsAdapter.getItemCount() == 0) {
              explorerFragment.scrollListener.reset();
            }
            explorerFragment.refreshLayout.setRefreshing(false);
            // The page is added, then the progress and offline views are hidden, so a success also
            // clears an earlier offline state.
            explorerFragment.checkinsAdapter.addCheckins(response.getCheckIns(), true);
            explorerFragment.progressBar.hide();
            explorerFragment.llOffline.setVisibility(View.GONE);
          }

          // The loading flags are cleared so a later scroll or pull can request again; the offline
          // view and the adapter are left as they were.
          @Override
          public void onClientError(int code, BaseResponse err) {
            super.onClientError(code, err);
            ExplorerFragment explorerFragment = (ExplorerFragment) ExplorerPresenter.this.view;
            explorerFragment.loadingMore = false;
            explorerFragment.refreshLayout.setRefreshing(false);
            explorerFragment.progressBar.hide();
          }

          // Server errors go only to the base ApiCallback handling, and the fragment's loading
          // state is not touched here.
          @Override
          public void onServerError(int code, BaseResponse err) {
            super.onServerError(code, err);
          }
        });
  }

  /** Fetches the first stories of the first journeys, so their media are ready when opened. */
  public void loadStories(ArrayList<JourneyEntity> journeys) {
    int count = 0;
    for (JourneyEntity journey : journeys) {
      // Null journeys and journeys with a count of zero are skipped and do not count toward the
      // limit of three.
      if (journey == null || journey.getCount() == 0) {
        continue;
      }
      // Each request asks for up to three stories from offset 0, and the results go to
      // JourneyStoriesResponseCallback.
      journeyRepository.getJourneyStories(journey.getId(), 0, 3, new JourneyStoriesResponseCallback(this));
      // Only the first three journeys are prepared.
      if (++count > 2) {
        break;
      }
    }
  }

  /** Preloads the first media of at most three stories: photos through Glide, videos by name. */
  public void prefetchJourneyStories(ArrayList<JourneyStoryEntity> stories) {
    // view must be an ExplorerFragment. A detached fragment has no activity, and then nothing is
    // preloaded.
    Activity activity = ((ExplorerFragment) view).getActivity();
    if (activity == null || stories == null) {
      return;
    }
    int count = 0;
    for (JourneyStoryEntity story : stories) {
      // count rises before the media is handled, so the third story is still preloaded and the
      // loop stops right after it.
      count++;
      MinimalMediaEntity media = (MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0);
      if (media.isPhoto()) {
        // Photos go through DurationFormatter.load with a Glide request manager bound to the
        // activity, using ImageUtils.defaultOptions.
        DurationFormatter.load(media, Glide.with(activity)).apply(ImageUtils.defaultOptions());
      } else {
        Utils.showMediaName(media);
      }
      if (count > 2) {
        break;
      }
    }
  }

  public void loadMonthlyBoard() {
    HashMap<String, String> params = new HashMap<>();
    // Asks for the first page of ten entries; CheckinsResponseCallback handles the result.
    params.put("offset", "0");
    params.put("limit", "10");
    primeRepository.callApi("https://api.service.example/uc/v1/board/monthly", params, new CheckinsResponseCallback(this));
  }
}
