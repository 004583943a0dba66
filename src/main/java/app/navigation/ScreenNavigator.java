/*
 * Routes the app's screen changes through one place. Each public method picks a target activity,
 * packs the extras that screen reads (plain values, Serializable enums and maps, or Gson JSON
 * strings for entities) and hands the Intent to one of three private starters. start adds
 * FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and only logs a missing handler; startForResult
 * uses a ConstRequest code when the context is an Activity; clearTask resets the back stack and
 * finishes the caller. Many public names are aliases forwarding to one canonical method, so
 * changing that method changes every alias. The only shared state is MapActivity's static business
 * list.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.AdminUsersActivity;
import com.mivero.ui.admin.migration.SelectionMigrationActivity;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.gallery.CheckinMediaActivity;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.journey.JourneyActivity;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.journey.edit.JourneyEditActivity;
import com.mivero.ui.leader.CompetitionInfoActivity;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.BuyPrimeActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.TopicsActivity;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.tour.edit.EditTourActivity;
import com.mivero.ui.youtomail.ConversationListActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's screen navigator (BaseActivity.appComponent, the navigator fields of the base
 * screens). It holds no state: every open* method builds the Intent with the extras that the
 * target screen reads and starts it from the given context.
 */
public class ScreenNavigator {

    /**
     * Log tag for the warnings that start and startForResult write when no activity can handle an
     * Intent.
     */
    private static final String TAG = "ScreenNavigator";

    /**
     * One Gson instance, shared by every method that sends an entity or a list as a JSON string
     * extra.
     */
    private final Gson gson = new Gson();

    public ScreenNavigator() {
    }

    // ---- plumbing ----

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A missing handler, for example no dialer for dialPhone or no maps app for openRoute, is
        // only logged; the caller gets no signal and nothing opens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no screen for " + intent, e);
        }
    }

    /**
     * Results only come back to an Activity, so any other context falls back to start: the screen
     * opens in a new task and the request code is lost.
     */
    private static void startForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            try {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "no screen for " + intent, e);
            }
        } else {
            start(context, intent);
        }
    }

    /**
     * MapActivity shows the businesses of its static list (no Binder size limit); the list stays
     * until the next call replaces it.
     */
    private static void setMapBusinesses(ArrayList<BusinessEntity> businesses) {
        // This is an assignment, not a copy, so later changes to the caller's list are seen by
        // MapActivity, because both hold the same object.
        MapActivity.businessEntities = businesses;
    }

    private static void clearTask(Context context, Intent intent) {
        // setFlags, not addFlags, replaces any flags already on the Intent; NEW_TASK together with
        // CLEAR_TASK drops the whole back stack, so the target becomes the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Unlike start, nothing is caught here, so an ActivityNotFoundException reaches the caller
        // and the current activity is not finished.
        context.startActivity(intent);
        // Only an Activity has something to finish; other contexts just start the cleared task.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Flattens any map to String keys and values with String.valueOf, so the extra is a HashMap,
     * which is Serializable; that is why the callers cast it. A null map gives an empty map, a
     * null key or value becomes the text null, and {1=2} becomes {"1"="2"}.
     */
    private static Map<String, String> queryOf(Map<?, ?> params) {
        HashMap<String, String> query = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                // Keys that print the same, such as Integer 1 and String 1, collide, and the entry
                // iterated last wins.
                query.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return query;
    }

    // ---- main, sign-up ----

    public void openMain(Context context) {
        // openMain, openMainCleared and the one-argument openHome all do the same cleared start of
        // MainActivity.
        clearTask(context, new Intent(context, MainActivity.class));
    }

    public void openMainCleared(Context context) {
        clearTask(context, new Intent(context, MainActivity.class));
    }

    public void openHome(Context context) {
        clearTask(context, new Intent(context, MainActivity.class));
    }

    public void openHome(Context context, boolean cleared) {
        // true wipes the back stack and finishes the caller; false pushes MainActivity on top and
        // keeps the caller.
        if (cleared) {
            clearTask(context, new Intent(context, MainActivity.class));
        } else {
            start(context, new Intent(context, MainActivity.class));
        }
    }

    /**
     * After an activation whose setup is complete: the intro if it is not finished yet, else main.
     */
    public void setPersianLocale(Context context) {
        // A new SharedPrefsRepository is built from the context on every call to read the intro
        // flag; both branches clear the task, so the caller is finished either way.
        if (new SharedPrefsRepository(context).isFinishIntro()) {
            clearTask(context, new Intent(context, MainActivity.class));
        } else {
            clearTask(context, new Intent(context, IntroActivity.class));
        }
    }

    /**
     * openSignUp, openPage and startOtpLogin all land here, so each of them opens SignUpActivity
     * with only a title extra.
     */
    public void openSignup(Context context, String title) {
        start(context, new Intent(context, SignUpActivity.class).putExtra("title", title));
    }

    public void openSignUp(Context context, String title) {
        openSignup(context, title);
    }

    public void openPage(Context context, String title) {
        openSignup(context, title);
    }

    public void startOtpLogin(Context context, String title) {
        openSignup(context, title);
    }

    /**
     * Only finishes the given activity; no Intent is built.
     */
    public void close(Activity activity) {
        activity.finish();
    }

    // Names of the older Navigator that screens moved over to this navigator still call.

    public void toMain(Context context) {
        // toMain forwards to openMain, so it too clears the task and finishes the caller.
        openMain(context);
    }

    public void toAddCheckin(Context context) {
        openAddCheckin(context);
    }

    public void toBusiness(Context context, String id) {
        openBusiness(context, id);
    }

    /**
     * Forwards to openCheckins, the media grid, not to openSearch, so the loaded checkins list
     * travels as JSON.
     */
    public void toCheckins(Context context, QueryType queryType, SortType sortType, String userId,
                           String businessId, String hashtag, List<?> checkins, int position,
                           boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                           double latitude, double longitude) {
        openCheckins(context, queryType, sortType, userId, businessId, hashtag, checkins, position,
                onlyMedia, metaTag, minDistance, maxDistance, latitude, longitude);
    }

    // ---- profiles ----

    public void openProfile(Context context, String id) {
        // ProfileActivity gets an id extra here, while openMention sends a username extra instead,
        // so the screen is reached with one key or the other.
        start(context, new Intent(context, ProfileActivity.class).putExtra("id", id));
    }

    /**
     * openUser, openUserProfile, openById, showProfile, showUserProfile and onUserClick are plain
     * aliases of openProfile.
     */
    public void openUser(Context context, String id) {
        openProfile(context, id);
    }

    public void openUserProfile(Context context, String id) {
        openProfile(context, id);
    }

    public void openById(Context context, String id) {
        openProfile(context, id);
    }

    public void showProfile(Context context, String id) {
        openProfile(context, id);
    }

    public void showUserProfile(Context context, String id) {
        openProfile(context, id);
    }

    public void onUserClick(Context context, String id) {
        openProfile(context, id);
    }

    /** A mention (@username) opens that user's profile by name. */
    public void openMention(Context context, String username) {
        start(context, new Intent(context, ProfileActivity.class).putExtra("username", username));
    }

    /**
     * Despite its name, this takes a username and opens a profile, not a business.
     */
    public void openPlaceByName(Context context, String username) {
        openMention(context, username);
    }

    public void showProfileOptions(Context context, UserEntity profile) {
        // Opened for a result under ConstRequest.EDIT_PROFILE, so the calling Activity can react
        // when editing ends.
        startForResult(context, new Intent(context, EditProfileActivity.class), ConstRequest.EDIT_PROFILE);
    }

    public void openMainSection(Context context, boolean top) {
        start(context, new Intent(context, FindFriendsActivity.class).putExtra("top", top));
    }

    /** The people screen (find friends); top shows the top users list. */
    public void openPeople(Context context, boolean top) {
        openMainSection(context, top);
    }

    // ---- businesses ----

    public void openBusiness(Context context, String id) {
        // The key is business-id, with a hyphen, the same key that openSearch and openCheckins use
        // for their business filter.
        start(context, new Intent(context, BusinessActivity.class).putExtra("business-id", id));
    }

    public void openBusiness(Context context, BusinessEntity business) {
        // Only the id is sent, not the entity; a null business throws NullPointerException here,
        // before any Intent exists.
        openBusiness(context, business.getId());
    }

    /**
     * openBusinessById, showBusiness, selectBusiness, openBusinessProfile and openPlace are
     * aliases of the id overload.
     */
    public void openBusinessById(Context context, String id) {
        openBusiness(context, id);
    }

    public void showBusiness(Context context, String id) {
        openBusiness(context, id);
    }

    public void selectBusiness(Context context, String id) {
        openBusiness(context, id);
    }

    public void openBusinessProfile(Context context, String id) {
        openBusiness(context, id);
    }

    public void openPlace(Context context, String id) {
        openBusiness(context, id);
    }

    public void openEditBusiness(Context context, BusinessEntity business) {
        // Unlike openBusiness, the whole entity goes as Gson JSON under business, so the editor
        // starts from the caller's copy of the data.
        start(context, new Intent(context, EditBusinessActivity.class).putExtra("business", gson.toJson(business)));
    }

    public void openResidenceBusinesses(Context context, int label) {
        // The single int goes under the plural key labels; openCategoryList is an alias.
        start(context, new Intent(context, ResidenceBusinessesActivity.class).putExtra("labels", label));
    }

    public void openCategoryList(Context context, int label) {
        openResidenceBusinesses(context, label);
    }

    public void dialPhone(Context context, String number) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; a null number
        // becomes tel:null through string concatenation.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    // ---- maps ----

    /** Shows the businesses on MapActivity; the list goes through its static field. */
    public void openBusinessMap(Context context, ArrayList<BusinessEntity> businesses, boolean fromBusiness, boolean singleBusiness) {
        // A null list is swapped for an empty one, so MapActivity never gets null from this path;
        // the list is set before the start, so it is in place when the screen reads it.
        setMapBusinesses(businesses != null ? businesses : new ArrayList<>());
        start(context, new Intent(context, MapActivity.class)
                .putExtra("from_business", fromBusiness)
                .putExtra("singleBusiness", singleBusiness));
    }

    public void openBusinessList(Context context, ArrayList<BusinessEntity> businesses, boolean fromBusiness, boolean singleBusiness) {
        // Despite its name, this shows the map, exactly like openBusinessMap.
        openBusinessMap(context, businesses, fromBusiness, singleBusiness);
    }

    /** Picks a location for a business being edited; EditBusinessActivity reads the result (52). */
    public void openLocationPicker(Context context, LatLng latLng) {
        Intent intent = new Intent(context, MapActivity.class).putExtra("editBusiness", true);
        // Coordinates are sent only when a point is known; with no point, MapActivity gets
        // editBusiness alone.
        if (latLng != null) {
            intent.putExtra("latitude", latLng.latitude).putExtra("longitude", latLng.longitude);
        }
        // The result comes back under ConstRequest.EDIT_BUSINESS; from a non-Activity context it
        // would be lost, because startForResult falls back to start.
        startForResult(context, intent, ConstRequest.EDIT_BUSINESS);
    }

    /** Opens the point in a maps app. */
    public void openMap(Context context, LatLng latLng, String name) {
        openRoute(context, latLng, name);
    }

    public void openRoute(Context context, LatLng latLng, String name) {
        // A null name becomes an empty label, so the geo URI keeps its form.
        String label = name == null ? "" : name;
        // Builds geo:lat,lng?q=lat,lng(label); for example 1.5, 2.5 and Cafe give
        // geo:1.5,2.5?q=1.5,2.5(Cafe). The label is URI-encoded, so spaces and parentheses in it
        // cannot break the query; a null latLng throws.
        start(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + latLng.latitude + "," + latLng.longitude + "(" + Uri.encode(label) + ")")));
    }

    public void openLocation(Context context, String location) {
        // geo:0,0 with q= asks the maps app to search the free text instead of showing a point;
        // null searches for an empty string.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location == null ? "" : location))));
    }

    // ---- check-ins ----

    public void openCheckin(Context context, String id, boolean showMedia) {
        // A plain start with no result, so a deletion on the check-in screen does not reach the
        // list; the four-argument overload covers that case.
        start(context, new Intent(context, CheckinActivity.class).putExtra("id", id).putExtra("showMedia", showMedia));
    }

    /** Opened for a result, so the list can drop a check-in deleted on that screen. */
    public void openCheckin(Context context, String id, boolean showMedia, int position) {
        // DELETE_CHECKIN_ACTIVITY is shared with openSearch and openCheckins, so one result
        // handler in the caller can cover all three.
        startForResult(context, new Intent(context, CheckinActivity.class)
                .putExtra("id", id)
                .putExtra("showMedia", showMedia)
                .putExtra("position", position), ConstRequest.DELETE_CHECKIN_ACTIVITY);
    }

    public void openCheckin(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    public void openCheckin(Context context, CheckinEntity checkin) {
        // Sends both the id and the full entity JSON under checkinEntity, and starts without a
        // result.
        start(context, new Intent(context, CheckinActivity.class)
                .putExtra("id", checkin.getId())
                .putExtra("checkinEntity", gson.toJson(checkin)));
    }

    /**
     * showCheckin and pinCheckin both just open the entity overload; neither does anything extra.
     */
    public void showCheckin(Context context, CheckinEntity checkin) {
        openCheckin(context, checkin);
    }

    public void pinCheckin(Context context, CheckinEntity checkin) {
        openCheckin(context, checkin);
    }

    public void openCheckinById(Context context, String id, boolean showMedia) {
        openCheckin(context, id, showMedia);
    }

    public void openMedia(Context context, String id, boolean showMedia) {
        openCheckin(context, id, showMedia);
    }

    public void openPrime(Context context, String id, boolean showMedia) {
        // Unlike its check-in-shaped neighbours, this overload opens SinglePrimeActivity by id,
        // not CheckinActivity.
        openSinglePrime(context, id);
    }

    /**
     * openPost and the entity, detail, media-click and comment-style names below forward to one of
     * the openCheckin overloads; those that take a position go for a result.
     */
    public void openPost(Context context, String id, boolean showMedia) {
        openCheckin(context, id, showMedia);
    }

    public void openPost(Context context, String id, boolean showMedia, int position) {
        openCheckin(context, id, showMedia, position);
    }

    public void openCheckinDetail(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    public void openCheckinDetail(Context context, String id, boolean showMedia, int position) {
        openCheckin(context, id, showMedia, position);
    }

    public void openEntity(Context context, String id, boolean showMedia, int position) {
        openCheckin(context, id, showMedia, position);
    }

    public void showEntity(Context context, String id, boolean showMedia, int position) {
        openCheckin(context, id, showMedia, position);
    }

    public void onMediaClick(Context context, String id, boolean showMedia, int position) {
        openCheckin(context, id, showMedia, position);
    }

    /**
     * Without a position, these open the check-in screen with showMedia false and no result.
     */
    public void openEntity(Context context, String id) {
        openCheckin(context, id, false);
    }

    public void openItem(Context context, String id) {
        openCheckin(context, id, false);
    }

    public void openDetails(Context context, String id) {
        openCheckin(context, id, false);
    }

    public void openComments(Context context, String id) {
        openCheckin(context, id, false);
    }

    public void openCheckinComments(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    public void showComments(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    /**
     * shareCheckin and openCheckinReport also just open the check-in for a result; nothing
     * specific to sharing or reporting is sent.
     */
    public void shareCheckin(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    public void openCheckinReport(Context context, String id, int position) {
        openCheckin(context, id, false, position);
    }

    public void openEditCheckin(Context context, String id, int position) {
        // EDIT_CHECKIN_ACTIVITY differs from the code used to open a check-in, so the caller can
        // tell an edit result from a deletion.
        startForResult(context, new Intent(context, EditCheckinActivity.class)
                .putExtra("id", id)
                .putExtra("position", position), ConstRequest.EDIT_CHECKIN_ACTIVITY);
    }

    /**
     * removeCheckin and moveCheckin only open the edit screen; the removal or move itself does not
     * happen here.
     */
    public void removeCheckin(Context context, String id, int position) {
        openEditCheckin(context, id, position);
    }

    public void moveCheckin(Context context, String id, int position) {
        openEditCheckin(context, id, position);
    }

    public void openAddCheckin(Context context) {
        // No extras, so AddCheckinActivity starts with no business preset.
        startForResult(context, new Intent(context, AddCheckinActivity.class), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    /** The business goes as Gson JSON, which AddCheckinActivity parses back. */
    public void openAddCheckinForBusiness(Context context, boolean fromBusiness, BusinessEntity business) {
        startForResult(context, new Intent(context, AddCheckinActivity.class)
                .putExtra("from_business", fromBusiness)
                .putExtra("business", gson.toJson(business)), ConstRequest.ADD_CHECKIN_REQUEST);
    }

    /**
     * Watch the overloads: with a boolean and a business this opens the add-check-in screen, while
     * the String-and-boolean overload opens an existing check-in.
     */
    public void openCheckin(Context context, boolean fromBusiness, BusinessEntity business) {
        openAddCheckinForBusiness(context, fromBusiness, business);
    }

    /** The check-in list screen, with every filter it reads. */
    public void openSearch(Context context, QueryType queryType, SortType sortType, String userId,
                           String businessId, String hashtag, List<?> checkins, int position,
                           boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                           double latitude, double longitude) {
        // Goes for a result under DELETE_CHECKIN_ACTIVITY; QueryType and SortType travel as
        // Serializable enum extras and must be read back as Serializable.
        startForResult(context, new Intent(context, CheckinsActivity.class)
                .putExtra("queryType", queryType)
                .putExtra("sortType", sortType)
                .putExtra("userId", userId)
                .putExtra("business-id", businessId)
                .putExtra("hashtag", hashtag)
                .putExtra("position", position)
                .putExtra("onlyMedia", onlyMedia)
                .putExtra("metaTag", metaTag)
                .putExtra("minDistance", minDistance)
                .putExtra("maxDistance", maxDistance)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude), ConstRequest.DELETE_CHECKIN_ACTIVITY);
    }

    /** A tapped hashtag: the check-ins of that tag, newest first. */
    public void openTag(Context context, String tag) {
        // Every other filter is blank: empty strings, zero distances and 0.0, 0.0 coordinates,
        // with position 0 and an empty list.
        openSearch(context, QueryType.HASHTAG, SortType.DATE, "", "", tag, new ArrayList<>(), 0,
                false, "", 0, 0, 0.0, 0.0);
    }

    /**
     * openSearchResults, openQuery and searchJourneys all reach CheckinsActivity through
     * openSearch, despite the journey name.
     */
    public void openSearchResults(Context context, QueryType queryType, SortType sortType, String userId,
                                  String businessId, String hashtag, List<?> checkins, int position,
                                  boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                                  double latitude, double longitude) {
        openSearch(context, queryType, sortType, userId, businessId, hashtag, checkins, position,
                onlyMedia, metaTag, minDistance, maxDistance, latitude, longitude);
    }

    public void openQuery(Context context, QueryType queryType, SortType sortType, String userId,
                          String businessId, String hashtag, List<?> checkins, int position,
                          boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                          double latitude, double longitude) {
        openSearch(context, queryType, sortType, userId, businessId, hashtag, checkins, position,
                onlyMedia, metaTag, minDistance, maxDistance, latitude, longitude);
    }

    public void searchJourneys(Context context, QueryType queryType, SortType sortType, String userId,
                               String businessId, String hashtag, List<?> checkins, int position,
                               boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                               double latitude, double longitude) {
        openSearch(context, queryType, sortType, userId, businessId, hashtag, checkins, position,
                onlyMedia, metaTag, minDistance, maxDistance, latitude, longitude);
    }

    /** The media grid: the loaded check-ins go along as JSON so the pager starts at position. */
    public void openCheckins(Context context, QueryType queryType, SortType sortType, String userId,
                             String businessId, String hashtag, List<?> checkins, int position,
                             boolean onlyMedia, String metaTag, int minDistance, int maxDistance,
                             double latitude, double longitude) {
        // Same extras as openSearch, but to MediaCheckinsActivity and with the list added as JSON;
        // a null list becomes the JSON text null, and a long list adds to the Intent's size,
        // unlike MapActivity's static field.
        startForResult(context, new Intent(context, MediaCheckinsActivity.class)
                .putExtra("queryType", queryType)
                .putExtra("sortType", sortType)
                .putExtra("userId", userId)
                .putExtra("business-id", businessId)
                .putExtra("hashtag", hashtag)
                .putExtra("position", position)
                .putExtra("onlyMedia", onlyMedia)
                .putExtra("metaTag", metaTag)
                .putExtra("minDistance", minDistance)
                .putExtra("maxDistance", maxDistance)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("checkins", gson.toJson(checkins)), ConstRequest.DELETE_CHECKIN_ACTIVITY);
    }

    // ---- images ----

    public void openFullScreenImage(Context context, String url, boolean isPhoto) {
        // The url and the isPhoto flag are all that CheckinMediaActivity gets; onImageClick is an
        // alias.
        start(context, new Intent(context, CheckinMediaActivity.class).putExtra("url", url).putExtra("isPhoto", isPhoto));
    }

    public void onImageClick(Context context, String url, boolean isPhoto) {
        openFullScreenImage(context, url, isPhoto);
    }

    // ---- journeys ----

    /** The story viewer; the journeys go as JSON. */
    public void openJourneys(Context context, List<JourneyEntity> journeys) {
        // A null list is sent as an empty JSON array, [], never as null.
        start(context, new Intent(context, JourneyActivity.class)
                .putExtra("journeyEntities", gson.toJson(journeys != null ? journeys : new ArrayList<>())));
    }

    /**
     * showJourneys, openStories, openJourneyList, addJourneys, the list overload of openJourney
     * and openJourneyStories only wrap openJourneys; addJourneys adds nothing itself.
     */
    public void showJourneys(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void openStories(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void openJourneyList(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void addJourneys(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void openJourney(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void openJourney(Context context, JourneyEntity journey) {
        // A single journey is wrapped in a one-element list; a null journey becomes [null] in the
        // JSON.
        openJourneys(context, Collections.singletonList(journey));
    }

    public void openJourney(Context context, JourneyEntity journey, int position) {
        openJourneys(context, Collections.singletonList(journey));
    }

    public void openAddJourney(Context context) {
        // No journeyEntity extra is sent here, which is what separates this start from
        // openAddStory's.
        startForResult(context, new Intent(context, AddJourneyActivity.class), ConstRequest.ADD_JOURNEY_REQUEST);
    }

    /**
     * open(context) starts a new journey, while open with a prime id, a migration id and a flag
     * opens the purchase screen; the argument list decides which.
     */
    public void open(Context context) {
        openAddJourney(context);
    }

    public void openNewJourney(Context context) {
        openAddJourney(context);
    }

    public void startJourney(Context context) {
        openAddJourney(context);
    }

    public void startNewJourney(Context context) {
        openAddJourney(context);
    }

    /** Adds stories (check-ins) to an existing journey. */
    public void openAddStory(Context context, JourneyEntity journey) {
        // Same activity as openAddJourney, but under ADD_JOURNEY_CHECKINS, so the caller's result
        // handling can tell adding stories apart from creating a journey.
        startForResult(context, new Intent(context, AddJourneyActivity.class)
                .putExtra("journeyEntity", gson.toJson(journey)), ConstRequest.ADD_JOURNEY_CHECKINS);
    }

    /** Creating a journey starts the add-journey steps with no journey. */
    public void openCreateJourney(Context context) {
        openAddJourney(context);
    }

    /** Continuing the active journey: its steps open on that journey to add stories. */
    public void openJourneyStart(Context context, JourneyEntity journey) {
        openAddStory(context, journey);
    }

    /** The user's own journey without stories opens on the add-story steps. */
    public void openEmptyJourney(Context context, JourneyEntity journey) {
        openAddStory(context, journey);
    }

    /** The story viewer over the given journeys, from the first one. */
    public void openJourneyStories(Context context, List<JourneyEntity> journeys) {
        openJourneys(context, journeys);
    }

    public void endJourney(Context context, JourneyEntity journey) {
        // Despite its name, this only opens JourneyEditActivity with the journey as JSON, for a
        // result under EDIT_JOURNEY.
        startForResult(context, new Intent(context, JourneyEditActivity.class)
                .putExtra("journeyEntity", gson.toJson(journey)), ConstRequest.EDIT_JOURNEY);
    }

    // ---- tours ----

    public void openTour(Context context, String tourId, TourType tourType) {
        Intent intent = new Intent(context, TourNewActivity.class).putExtra("tourId", tourId);
        // tourType is left out when null, so the screen sees no tourType extra rather than a null
        // one.
        if (tourType != null) {
            intent.putExtra("tourType", tourType);
        }
        start(context, intent);
    }

    /** A tour entity (TourEntity): its WordPress post id and tour type. */
    public void openTour(Context context, TourEntity tour) {
        // Sends the post id from getStrWpPostId as tourId; a null tour throws before anything
        // starts.
        openTour(context, tour.getStrWpPostId(), tour.getTourType());
    }

    public void openNewTour(Context context, TourEntity tour) {
        openTour(context, tour);
    }

    public void openTourWithType(Context context, String tourId, TourType tourType) {
        openTour(context, tourId, tourType);
    }

    public void openEditTour(Context context, String tourId, int bookingOption) {
        // The result comes back under TOUR_EDIT; bookingOption is an int passed as given.
        startForResult(context, new Intent(context, EditTourActivity.class)
                .putExtra("tourId", tourId)
                .putExtra("bookingOption", bookingOption), ConstRequest.TOUR_EDIT);
    }

    public void openAllTours(Context context, String api, String products, String title, Map<?, ?> params, int offset, int resultType) {
        // queryOf turns the params into a String map so they can go as one Serializable extra;
        // offset is stored under the key position.
        start(context, new Intent(context, AllToursActivity.class)
                .putExtra("api", api)
                .putExtra("products", products)
                .putExtra("title", title)
                .putExtra("query", (Serializable) queryOf(params))
                .putExtra("position", offset)
                .putExtra("resultType", resultType));
    }

    public void openListPage(Context context, String terms, String api, String title, Map<?, ?> params, int page, int position) {
        // Same screen as openAllTours, but with terms and a page number instead of products and
        // resultType; position is its own argument here.
        start(context, new Intent(context, AllToursActivity.class)
                .putExtra("terms", terms)
                .putExtra("api", api)
                .putExtra("title", title)
                .putExtra("query", (Serializable) queryOf(params))
                .putExtra("page", page)
                .putExtra("position", position));
    }

    // ---- primes (booklets, plus, audio books) ----

    public void openPrimes(Context context) {
        // openPrimeHome is an alias; PrimeActivity gets no extras.
        start(context, new Intent(context, PrimeActivity.class));
    }

    public void openPrimeHome(Context context) {
        openPrimes(context);
    }

    /**
     * The openPrime overloads go to three screens: an id alone opens SinglePrimeActivity, an id
     * with a pageId opens the reader, and a PrimeEntity opens the purchase screen.
     */
    public void openPrime(Context context, String id) {
        start(context, new Intent(context, SinglePrimeActivity.class).putExtra("id", id));
    }

    public void openSinglePrime(Context context, String id) {
        openPrime(context, id);
    }

    public void openPrimeBook(Context context, String id) {
        // OnlyBookPrimeActivity with the id; openPrimeOnlyBook and openOnlyBookPrime are aliases.
        start(context, new Intent(context, OnlyBookPrimeActivity.class).putExtra("id", id));
    }

    public void openPrimeOnlyBook(Context context, String id) {
        openPrimeBook(context, id);
    }

    public void openOnlyBookPrime(Context context, String id) {
        openPrimeBook(context, id);
    }

    public void openAllPrimes(Context context, String api, String products, String title, Map<?, ?> params, int position, int limit) {
        // Same pattern as openAllTours: the query map goes through queryOf and position is sent as
        // given.
        start(context, new Intent(context, AllPrimeActivity.class)
                .putExtra("api", api)
                .putExtra("products", products)
                .putExtra("title", title)
                .putExtra("query", (Serializable) queryOf(params))
                .putExtra("position", position));
    }

    /** The purchase screen: a prime id or a migration id, and which plan page to show first. */
    public void openBuyPrime(Context context, String primeId, String migrationId, boolean isBooklet) {
        // Both ids are sent as given, null included, for a result under BUY_PRIME.
        startForResult(context, new Intent(context, BuyPrimeActivity.class)
                .putExtra("primeId", primeId)
                .putExtra("migrationId", migrationId)
                .putExtra("isBooklet", isBooklet), ConstRequest.BUY_PRIME);
    }

    /**
     * open, navigate, openWeb, openPrimePlans and openPrimePurchase are aliases; openWeb opens the
     * purchase screen, not a web page.
     */
    public void open(Context context, String primeId, String migrationId, boolean isBooklet) {
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    public void navigate(Context context, String primeId, String migrationId, boolean isBooklet) {
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    public void openWeb(Context context, String primeId, String migrationId, boolean isBooklet) {
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    public void openPrimePlans(Context context, String primeId, String migrationId, boolean isBooklet) {
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    public void openPrimePurchase(Context context, String primeId, String migrationId, boolean isBooklet) {
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    /** A prime entity (PrimeEntity): bought by its id. */
    public void openPrime(Context context, PrimeEntity prime, String migrationId, boolean isBooklet) {
        // Sends prime.getId(); a null prime throws NullPointerException.
        openBuyPrime(context, prime.getId(), migrationId, isBooklet);
    }

    public void startMigration(Context context, String migrationId, String primeId, boolean isBooklet) {
        // The parameters come migration first, then prime, and are swapped back into
        // openBuyPrime's order, so a caller passing the prime first would mix up the two ids.
        openBuyPrime(context, primeId, migrationId, isBooklet);
    }

    public void openTopicsPrime(Context context, String id) {
        // TopicsActivity with the id; openTopic is an alias.
        start(context, new Intent(context, TopicsActivity.class).putExtra("id", id));
    }

    public void openTopic(Context context, String id) {
        openTopicsPrime(context, id);
    }

    public void openResourcePrime(Context context, String id) {
        start(context, new Intent(context, ResourcePrimeActivity.class).putExtra("id", id));
    }

    /** The book reader of a prime at one of its topics. */
    public void openTopicEntity(Context context, String primeId, String topicId) {
        // BookReaderActivity gets id and topicId here, while openReader sends id and pageId to the
        // same screen.
        start(context, new Intent(context, BookReaderActivity.class).putExtra("id", primeId).putExtra("topicId", topicId));
    }

    /** The audio book player at one page. */
    public void openPlayBookAtPage(Context context, String id, int pageIndex) {
        // pageIndex is an int position, unlike the String pageId of the reader.
        start(context, new Intent(context, PlayBookActivity.class).putExtra("id", id).putExtra("pageIndex", pageIndex));
    }

    public void openTopicAudio(Context context, String id, int pageIndex) {
        openPlayBookAtPage(context, id, pageIndex);
    }

    /** The book reader, optionally at one page. */
    public void openReader(Context context, String id, String pageId) {
        // A null pageId is still put, so the extra exists with a null value.
        start(context, new Intent(context, BookReaderActivity.class).putExtra("id", id).putExtra("pageId", pageId));
    }

    public void openPrime(Context context, String id, String pageId) {
        // openPrime with two Strings and openBookReader are aliases of openReader.
        openReader(context, id, pageId);
    }

    public void openBookReader(Context context, String id, String pageId) {
        openReader(context, id, pageId);
    }

    // ---- immigration guides ----

    public void openMigration(Context context, String id) {
        // SingleMigrationActivity with the id; the aliases below, including the boolean overload,
        // all end here.
        start(context, new Intent(context, SingleMigrationActivity.class).putExtra("id", id));
    }

    public void openMigration(Context context, String id, boolean ignored) {
        openMigration(context, id);
    }

    public void openSingleMigration(Context context, String id) {
        openMigration(context, id);
    }

    public void openImmigration(Context context, String id) {
        openMigration(context, id);
    }

    public void openUserMigration(Context context, String id) {
        openMigration(context, id);
    }

    public void openMigrations(Context context) {
        // With no arguments, openMigrations opens the guide home; the seven-argument overload
        // opens the full list instead.
        start(context, new Intent(context, MigrationsActivity.class));
    }

    public void openImmigrationHome(Context context) {
        openMigrations(context);
    }

    public void openAllMigrations(Context context, String api, String products, String title, Map<?, ?> params, int position, int limit) {
        // Same pattern as openAllPrimes, for AllMigrationActivity.
        start(context, new Intent(context, AllMigrationActivity.class)
                .putExtra("api", api)
                .putExtra("products", products)
                .putExtra("title", title)
                .putExtra("query", (Serializable) queryOf(params))
                .putExtra("position", position));
    }

    /** A guide home section's "see all": its name, what it produces and its address, as the section's click passes them. */
    public void openMigrations(Context context, String title, String products, String api, Map<?, ?> params, int offset, int position) {
        // Reorders into openAllMigrations(api, products, title, params, position, limit): title
        // moves from first to third, position stays position and offset lands in limit.
        openAllMigrations(context, api, products, title, params, position, offset);
    }

    // ---- collections ----

    public void openCollection(Context context, String id) {
        start(context, new Intent(context, CollectionActivity.class).putExtra("id", id));
    }

    // ---- admin pickers and lists ----

    public void openTourPicker(Context context, List<?> selected) {
        // Each picker gets the current selection as a JSON list under entities and answers under
        // its own request code: SELECT_TOUR, SELECT_PRIME or SELECT_MIGRATION.
        startForResult(context, new Intent(context, SelectionTourActivity.class)
                .putExtra("entities", gson.toJson(selected)), ConstRequest.SELECT_TOUR);
    }

    public void openPrimePicker(Context context, List<?> selected) {
        startForResult(context, new Intent(context, SelectionPrimeActivity.class)
                .putExtra("entities", gson.toJson(selected)), ConstRequest.SELECT_PRIME);
    }

    public void openMigrationPicker(Context context, List<?> selected) {
        startForResult(context, new Intent(context, SelectionMigrationActivity.class)
                .putExtra("entities", gson.toJson(selected)), ConstRequest.SELECT_MIGRATION);
    }

    /**
     * selectTours, selectPrimes and selectMigrations are aliases of the three pickers.
     */
    public void selectTours(Context context, List<?> selected) {
        openTourPicker(context, selected);
    }

    public void selectPrimes(Context context, List<?> selected) {
        openPrimePicker(context, selected);
    }

    public void selectMigrations(Context context, List<?> selected) {
        openMigrationPicker(context, selected);
    }

    /** Users who signed up between the two times (the screen reads the start as "afret"). */
    public void openDateUsers(Context context, int count, long after, long before) {
        // count, after and before go through as given; nothing here checks that after comes before
        // before.
        start(context, new Intent(context, AdminUsersActivity.class)
                .putExtra("count", count)
                .putExtra("afret", after)
                .putExtra("before", before));
    }

    public void openUsersOfDay(Context context, int count, long after, long before) {
        openDateUsers(context, count, after, before);
    }

    // ---- leaders, competition ----

    public void openLeader(Context context, boolean competition) {
        // LeaderActivity with the competition flag; openLeaderBoard and openStatusScreen pass it
        // through, and openCompetition fixes it to true.
        start(context, new Intent(context, LeaderActivity.class).putExtra("competition", competition));
    }

    public void openLeaderBoard(Context context, boolean competition) {
        openLeader(context, competition);
    }

    public void openStatusScreen(Context context, boolean competition) {
        openLeader(context, competition);
    }

    public void openCompetition(Context context) {
        openLeader(context, true);
    }

    public void openCompetitionInfo(Context context) {
        // No extras; showInfo is an alias.
        start(context, new Intent(context, CompetitionInfoActivity.class));
    }

    public void showInfo(Context context) {
        openCompetitionInfo(context);
    }

    // ---- messaging ----

    public void openConversationList(Context context) {
        // No extras; openYoutomail is an alias.
        start(context, new Intent(context, ConversationListActivity.class));
    }

    public void openYoutomail(Context context) {
        openConversationList(context);
    }

    public void openChat(Context context, UserEntity user) {
        // The user travels as JSON under the hyphenated key user-entity; a null user becomes the
        // JSON text null.
        start(context, new Intent(context, ConversationActivity.class).putExtra("user-entity", gson.toJson(user)));
    }

    // ---- links ----

    /** Opens a web address in the browser; a bare host gets http://. */
    public void openUrl(Context context, String url) {
        // Null or empty does nothing: no Intent and no log.
        if (url == null || url.isEmpty()) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // Goes through start, so with no browser the failure is only logged.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * openLink, openWebLink, openTextLink and openOrder all open the browser through openUrl.
     */
    public void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public void openWebLink(Context context, String url) {
        openUrl(context, url);
    }

    public void openTextLink(Context context, String url) {
        openUrl(context, url);
    }

    public void openOrder(Context context, String url) {
        openUrl(context, url);
    }

    /** A page shown inside the app (WebActivity, "link" extra). */
    public void openWebPage(Context context, String link) {
        // Unlike openUrl, there is no null check and no added scheme: the link goes to WebActivity
        // as given.
        start(context, new Intent(context, WebActivity.class).putExtra("link", link));
    }

    /** The trip questionnaire (the "page_trip_advisor" app page). */
    public void openTripAdvisor(Context context) {
        // No extras; PrimeSuggestActivity opens on its own.
        start(context, new Intent(context, PrimeSuggestActivity.class));
    }
}
