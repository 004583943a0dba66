/*
 * Process-wide singleton that holds the signed-in user's cached values and the state screens pass
 * to one another. Persistent values live in the default SharedPreferences. getCache and putToCache
 * read and write string keys, and the current city id and name are loaded once at construction and
 * written back on each set. Everything else (location, event, categories, photos, businesses,
 * screen references) lives only in memory and is lost with the process. clearCache wipes the
 * preferences and the business map but not the in-memory fields.
 */
package com.mivero.controller;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mivero.R;
import com.mivero.controller.api.SecurityCodeGetter;
import com.mivero.controller.api.message.MessageSender;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.notification.chat.MessagesActivity;
import com.mivero.ui.notification.chat.data.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Legacy session and cache of the city-guide screens. The cache is the default shared preferences
 * (the login writes "id", "first-name", "image", ... there and the settings screen rebuilds them
 * after clearCache); the rest is in-memory state handed from one screen to the next.
 */
public class MiveRoManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MiveRoManager instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final ArrayList<SecurityCodeGetter> codeGetters = new ArrayList<>();
    private final HashMap<String, BusinessEntity> businesses = new HashMap<>();
    private boolean cacheEnabled = true;
    private Location myLocation;
    private String currentCityId;
    private String currentCityName;
    private int currentEventID;
    private int notificationId;
    private EventEntity event;
    private CategoryEntity selectedItem;
    private ArrayList<CategoryEntity> parentCategoryEntities;
    private ArrayList<PhotoEntity> photos;
    private ArrayList<FollowRequestEntity> requests;
    private Object checkInForEdit;
    private Object mainMenu;
    private View main;
    private Activity messageActivity;

    private MiveRoManager(Context context) {
        // The application context is kept when available, so the long-lived singleton does not
        // hold on to the activity that first asked for it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // The city choice is restored from preferences only here; later reads use the fields, so
        // writes made directly to those keys through putToCache are not seen until the process
        // restarts.
        this.currentCityId = preferences.getString("current-city-id", null);
        this.currentCityName = preferences.getString("current-city-name", null);
    }

    /**
     * synchronized so that two threads calling first cannot each create an instance; the context
     * passed in later calls is ignored.
     */
    public static synchronized MiveRoManager getInstance(Context context) {
        if (instance == null) {
            instance = new MiveRoManager(context);
        }
        return instance;
    }

    // ---- cache and session

    public String getCache(String key) {
        // Returns null for an absent key.
        return preferences.getString(key, null);
    }

    public void putToCache(String key, String value) {
        // apply writes to disk in the background, but the new value can be read through these
        // preferences at once.
        preferences.edit().putString(key, value).apply();
    }

    public boolean hasCache() {
        return cacheEnabled;
    }

    /** Clears the default preferences; the settings screen writes back what it keeps. */
    public void clearCache() {
        // commit finishes the clear on disk before returning. The city fields and other in-memory
        // state are not reset here.
        preferences.edit().clear().commit();
        businesses.clear();
    }

    public String getSession() {
        return getCache("session");
    }

    public ArrayList<SecurityCodeGetter> getCodeGetters() {
        return codeGetters;
    }

    public String getMyUserId() {
        // Returns an empty string, not null, when no user id is stored, unlike getCache.
        return preferences.getString("id", "");
    }

    public boolean ImAdmin() {
        // Defaults to false when the key is absent.
        return preferences.getBoolean("is-admin", false);
    }

    /** Stores the push token the server handed back for this device. */
    public void saveToken(String token) {
        putToCache("token", token);
    }

    // ---- location and city

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(Location myLocation) {
        this.myLocation = myLocation;
    }

    /** The provinces of R.array.cities; ids start at 1 (see AndroidUtils.getCityName). */
    public ArrayList<City> getCities() {
        ArrayList<City> cities = new ArrayList<>();
        // City ids are positions plus one: with names A, B, C, B gets id "2".
        String[] names = context.getResources().getStringArray(R.array.cities);
        for (int i = 0; i < names.length; i++) {
            cities.add(new City(names[i], String.valueOf(i + 1)));
        }
        return cities;
    }

    public String getCurrentCityId() {
        return currentCityId;
    }

    public void setCurrentCityId(String currentCityId) {
        this.currentCityId = currentCityId;
        preferences.edit().putString("current-city-id", currentCityId).apply();
    }

    public String getCurrentCityName() {
        return currentCityName;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
        preferences.edit().putString("current-city-name", currentCityName).apply();
    }

    // ---- events and notifications

    public int getCurrentEventID() {
        return currentEventID;
    }

    public void setCurrentEventID(int currentEventID) {
        this.currentEventID = currentEventID;
    }

    public EventEntity getEvent() {
        return event;
    }

    public void setEvent(EventEntity event) {
        this.event = event;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public ArrayList<FollowRequestEntity> getRequests() {
        return requests;
    }

    public void setRequests(ArrayList<FollowRequestEntity> requests) {
        this.requests = requests;
    }

    // ---- businesses, photos, categories

    public void addBusiness(BusinessEntity business) {
        // Keyed by tag, so a second business with the same tag replaces the first; null is
        // ignored.
        if (business != null) businesses.put(business.getTag(), business);
    }

    public BusinessEntity getBusinessByTag(String tag) {
        return businesses.get(tag);
    }

    public ArrayList<PhotoEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<PhotoEntity> photos) {
        this.photos = photos;
    }

    public CategoryEntity getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(CategoryEntity selectedItem) {
        this.selectedItem = selectedItem;
    }

    public ArrayList<CategoryEntity> getParentCategoryEntities() {
        return parentCategoryEntities;
    }

    public void setParentCategoryEntities(ArrayList<CategoryEntity> parentCategoryEntities) {
        this.parentCategoryEntities = parentCategoryEntities;
    }

    /** Id of the parent category at a wheel position 0..9 (food, beauty, car, ... government). */
    public String getCategoryId(int position) {
        // Position 0 maps to "1" and position 9 to "10".
        return String.valueOf(position + 1);
    }

    public ArrayList<CategoryEntity> getSubCategories(String parentId) {
        ArrayList<CategoryEntity> children = new ArrayList<>();
        // A null list or parent id yields an empty list, never null.
        if (parentCategoryEntities == null || parentId == null) return children;
        for (CategoryEntity entity : parentCategoryEntities) {
            // equals is called on the argument, so entities with a null parent id simply don't
            // match.
            if (parentId.equals(entity.getParentId())) children.add(entity);
        }
        return children;
    }

    /** Children of parentId among all categories that also appear (by id) in the data list. */
    public ArrayList<CategoryEntity> getCategoryChildrenWithData(String parentId, List<CategoryEntity> allCategories,
                                                                  List<CategoryEntity> dataCategories) {
        ArrayList<CategoryEntity> children = new ArrayList<>();
        if (allCategories == null || dataCategories == null) return children;
        for (CategoryEntity entity : allCategories) {
            // Only direct children of parentId are considered, and a null parentId matches
            // nothing.
            if (parentId == null || !parentId.equals(entity.getParentId())) continue;
            for (CategoryEntity data : dataCategories) {
                // An entity is kept when any data category has the same id. break stops at the
                // first match, so an entity is added once even if the data list repeats that id.
                // Entities with a null id are never kept.
                if (entity.getId() != null && entity.getId().equals(data.getId())) {
                    children.add(entity);
                    break;
                }
            }
        }
        return children;
    }

    public CategoryEntity findCategoryById(String id, List<CategoryEntity> categoryEntities) {
        if (id == null || categoryEntities == null) return null;
        for (CategoryEntity entity : categoryEntities) {
            // The first entity with the id wins; a null id or list returns null.
            if (id.equals(entity.getId())) return entity;
        }
        return null;
    }

    // ---- screens handing state to each other

    @SuppressWarnings("unchecked")
    public <T> T getCheckInForEdit() {
        // Unchecked cast: the caller picks T, and a wrong type fails with ClassCastException where
        // the result is assigned, not here.
        return (T) checkInForEdit;
    }

    public void setCheckInForEdit(Object checkInForEdit) {
        this.checkInForEdit = checkInForEdit;
    }

    @SuppressWarnings("unchecked")
    public <T> T getMainMenu() {
        return (T) mainMenu;
    }

    public void setMainMenu(Object mainMenu) {
        this.mainMenu = mainMenu;
    }

    public void setMain(View main) {
        this.main = main;
    }

    @SuppressWarnings("unchecked")
    public <T> T getMessageActivity() {
        return (T) messageActivity;
    }

    public void setMessageActivity(Activity messageActivity) {
        this.messageActivity = messageActivity;
    }

    /** Hands a pushed direct message to the open chat screen (its addNewMessageToEnd). */
    public void setDirectMessage(Message message) {
        // The message is delivered only when the stored activity is a MessagesActivity; otherwise,
        // or for a null message, it is dropped.
        if (messageActivity instanceof MessagesActivity && message != null) {
            ((MessagesActivity) messageActivity).addNewMessageToEnd(message);
        }
    }

    // ---- platform

    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        // Matches by fully qualified class name against the running services the system reports.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }

    public boolean checkGooglePlayAvailablity(Activity activity) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS returns false. The error dialog is shown only when the
        // user can resolve the problem, for example by updating Play services.
        if (result != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(result)) {
                availability.getErrorDialog(activity, result, 9000).show();
            }
            return false;
        }
        return true;
    }

    /** Lets an admin write a direct message to a user (legacy message/add endpoint). */
    public void sendAdminMessage(final String userId, final Activity activity) {
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank or whitespace-only input sends nothing, and the dialog just closes.
                    if (text.isEmpty()) return;
                    // The sender id and session are read when OK is tapped, not when the dialog
                    // opens; the result callback ignores the reply.
                    new MessageSender(result -> { }, activity)
                            .execute(getMyUserId(), userId, text, getSession());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
