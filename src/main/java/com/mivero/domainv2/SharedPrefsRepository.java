/*
 * Persists the signed-in user's session tokens, profile, settings, intro progress, prime access
 * and small UI values in the app's default SharedPreferences, each under a fixed string key.
 * Objects are stored as JSON text and parsed back with Gson. Some readers return null or a default
 * when a key is absent or cannot be parsed. Every write goes through an editor with apply(), so a
 * later read sees the new value at once while the disk write happens in the background. clearUser
 * empties the whole store and then writes back a fresh setting and the first-time flag, so code
 * that reads those after logout still finds values.
 */
package com.mivero.domainv2;

import formatting.DurationFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import network.ApiClients;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.enums.LangMode;
import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.domainv2.entities.request.UserInformationRequest;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.entities.response.prime.AccessResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class SharedPrefsRepository {

    /**
     * The app-wide default preferences file, so every instance of this class reads and writes the
     * same keys whichever context built it.
     */
    private final SharedPreferences prefs;
    /** The application context, for repositories built on these preferences alone. */
    private final Context context;
    public static String USER_ID;

    public SharedPrefsRepository(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Keeps the application context when the given context supplies one, and otherwise the
        // given context itself, so a non-null argument never leaves this field null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Missing int keys read as 0, so the story view sizes and the tour count start at 0 until
     * something is saved.
     */
    private int getIntCache(String cache) {
        return prefs.getInt(cache, 0);
    }

    /**
     * Missing string keys read as null; getProfile, getCompetition, getIntroValues, getSetting and
     * getVersion test for that before parsing.
     */
    private String getStringCache(String cache) {
        return prefs.getString(cache, null);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * straight after this call already sees the new value.
     */
    private void putIntCache(String cache, int value) {
        prefs.edit().putInt(cache, value).apply();
    }

    /**
     * Called last in clearUser so that this flag outlives the full wipe that comes before it.
     */
    private void setFirstTime() {
        putBooleanCache("isFirstTime", false);
    }

    /**
     * Counts tour visits up to a cap of 5: a stored count of 4 becomes 5, and once the count is 5
     * further calls write nothing.
     */
    public void addCounterTourVisit() {
        int tourCount = getTourVisitedCount();
        if (tourCount < 5) {
            tourCount += 1;
            putIntCache("tourVisitedCount", tourCount);
        }
    }

    /**
     * Logs the user out locally: drops the session keys, clears the static auth token held by
     * ApiClients, empties the whole store, and then writes back a Persian-language setting and the
     * first-time flag.
     */
    public void clearUser() {
        removeCache("profile");
        removeCache("userId");
        removeCache("finishIntro");
        removeCache("sentFirebaseToken");
        removeCache("xAuth");
        removeCache("refreshToken");
        removeCache("setupComplete");
        ApiClients.authToken = null;
        // Order matters: this wipe removes every key, including those removed above, so the
        // setting and the first-time flag must be written after it or they would be erased as
        // well.
        prefs.edit().clear().apply();
        LangMode langMode = LangMode.PERSIAN;
        // The store is empty at this point, so getSetting returns a new SettingEntity rather than
        // the user's old one, and only its language is set before it is saved.
        SettingEntity settingEntity = getSetting();
        settingEntity.setLang(langMode);
        saveSetting(settingEntity);
        setFirstTime();
        boolean frescoInitialized = MiveroApplication.frescoInitialized;
    }

    public String getAddress() {
        return getStringCache("address");
    }

    public boolean getBooleanCache(String cache, boolean defValue) {
        return prefs.getBoolean(cache, defValue);
    }

    /**
     * Returns null both when nothing was saved and when the stored text fails to parse, so callers
     * cannot tell those two cases apart.
     */
    public CompetitionEntity getCompetition() {
        try {
            String data = getStringCache("competition");
            if (data == null)
                return null;
            return new Gson().fromJson(data, CompetitionEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the saved label list, or a built-in list of 20 unselected labels with ids 1 to 20 when
     * the key is absent.
     */
    public ArrayList<LabelEntity> getDefaultLabels() {
        try {
            String data = getStringCache("labels",
                    "[{\"enName\":\"romantic\",\"id\":1,\"name\":\"\u0639\u0627\u0634\u0642\u0627\u0646\u0647\",\"selected\":false},{\"enName\":\"Adventure\",\"id\":2,\"name\":\"\u0637\u0628\u0639\u06cc\u062a \u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"luxury\",\"id\":3,\"name\":\"\u0644\u0627\u06a9\u0686\u0631\u06cc\",\"selected\":false},{\"enName\":\"traveling abroad\",\"id\":4,\"name\":\"\u0633\u0641\u0631\u0647\u0627\u06cc \u062e\u0627\u0631\u062c\u06cc\",\"selected\":false},{\"enName\":\"festival\",\"id\":5,\"name\":\"\u0641\u0633\u062a\u06cc\u0648\u0627\u0644 \u0647\u0627\",\"selected\":false},{\"enName\":\"exciting\",\"id\":6,\"name\":\"\u0647\u06cc\u062c\u0627\u0646\u06cc\",\"selected\":false},{\"enName\":\"beaches\",\"id\":7,\"name\":\"\u0633\u0627\u062d\u0644\u06cc \u0648 \u062f\u0631\u06cc\u0627\u06cc\u06cc\",\"selected\":false},{\"enName\":\"historical\",\"id\":8,\"name\":\"\u062a\u0627\u0631\u06cc\u062e\u06cc\",\"selected\":false},{\"enName\":\"exploring cities\",\"id\":9,\"name\":\"\u0634\u0647\u0631\u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"villages\",\"id\":10,\"name\":\"\u0631\u0648\u0633\u062a\u0627 \u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"deserts\",\"id\":11,\"name\":\"\u06a9\u0648\u06cc\u0631\u06cc\",\"selected\":false},{\"enName\":\"religous\",\"id\":12,\"name\":\"\u0645\u0630\u0647\u0628\u06cc\",\"selected\":false},{\"enName\":\"mysterious\",\"id\":13,\"name\":\"\u0631\u0627\u0632 \u0622\u0644\u0648\u062f \u0648 \u0627\u0641\u0633\u0627\u0646\u0647 \u0627\u06cc\",\"selected\":false},{\"enName\":\"ecotourism\",\"id\":14,\"name\":\"\u0627\u06a9\u0648 \u062a\u0648\u0631\u06cc\u0633\u0645\",\"selected\":false},{\"enName\":\"camping\",\"id\":15,\"name\":\"\u06a9\u0645\u067e\u06cc\u0646\u06af\",\"selected\":false},{\"enName\":\"foods\",\"id\":16,\"name\":\"\u063a\u0630\u0627\",\"selected\":false},{\"enName\":\"educational\",\"id\":17,\"name\":\"\u0622\u0645\u0648\u0632\u0634\u06cc\",\"selected\":false},{\"enName\":\"mountaineering\",\"id\":18,\"name\":\"\u06a9\u0648\u0647 \u0646\u0648\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"hiking\",\"id\":19,\"name\":\"\u0647\u0627\u06cc\u06a9\u06cc\u0646\u06af\",\"selected\":false},{\"enName\":\"relaxation\",\"id\":20,\"name\":\"\u0631\u06cc\u0644\u06a9\u0633\u06cc\",\"selected\":false}]");
            Type listType =
                    new TypeToken<ArrayList<LabelEntity>>() {
                    }.getType();
            // The TypeToken keeps the element type, so Gson builds LabelEntity objects rather than
            // generic maps.
            return new Gson().fromJson(data, listType);
        } catch (Exception e) {
            // When the stored text fails to parse, the same built-in list is parsed through
            // DurationFormatter.fromJson instead, so a corrupt saved value falls back to the
            // defaults.
            ArrayList<LabelEntity> item = (ArrayList<LabelEntity>) DurationFormatter.fromJson(
                    "[{\"enName\":\"romantic\",\"id\":1,\"name\":\"\u0639\u0627\u0634\u0642\u0627\u0646\u0647\",\"selected\":false},{\"enName\":\"Adventure\",\"id\":2,\"name\":\"\u0637\u0628\u0639\u06cc\u062a \u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"luxury\",\"id\":3,\"name\":\"\u0644\u0627\u06a9\u0686\u0631\u06cc\",\"selected\":false},{\"enName\":\"traveling abroad\",\"id\":4,\"name\":\"\u0633\u0641\u0631\u0647\u0627\u06cc \u062e\u0627\u0631\u062c\u06cc\",\"selected\":false},{\"enName\":\"festival\",\"id\":5,\"name\":\"\u0641\u0633\u062a\u06cc\u0648\u0627\u0644 \u0647\u0627\",\"selected\":false},{\"enName\":\"exciting\",\"id\":6,\"name\":\"\u0647\u06cc\u062c\u0627\u0646\u06cc\",\"selected\":false},{\"enName\":\"beaches\",\"id\":7,\"name\":\"\u0633\u0627\u062d\u0644\u06cc \u0648 \u062f\u0631\u06cc\u0627\u06cc\u06cc\",\"selected\":false},{\"enName\":\"historical\",\"id\":8,\"name\":\"\u062a\u0627\u0631\u06cc\u062e\u06cc\",\"selected\":false},{\"enName\":\"exploring cities\",\"id\":9,\"name\":\"\u0634\u0647\u0631\u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"villages\",\"id\":10,\"name\":\"\u0631\u0648\u0633\u062a\u0627 \u06af\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"deserts\",\"id\":11,\"name\":\"\u06a9\u0648\u06cc\u0631\u06cc\",\"selected\":false},{\"enName\":\"religous\",\"id\":12,\"name\":\"\u0645\u0630\u0647\u0628\u06cc\",\"selected\":false},{\"enName\":\"mysterious\",\"id\":13,\"name\":\"\u0631\u0627\u0632 \u0622\u0644\u0648\u062f \u0648 \u0627\u0641\u0633\u0627\u0646\u0647 \u0627\u06cc\",\"selected\":false},{\"enName\":\"ecotourism\",\"id\":14,\"name\":\"\u0627\u06a9\u0648 \u062a\u0648\u0631\u06cc\u0633\u0645\",\"selected\":false},{\"enName\":\"camping\",\"id\":15,\"name\":\"\u06a9\u0645\u067e\u06cc\u0646\u06af\",\"selected\":false},{\"enName\":\"foods\",\"id\":16,\"name\":\"\u063a\u0630\u0627\",\"selected\":false},{\"enName\":\"educational\",\"id\":17,\"name\":\"\u0622\u0645\u0648\u0632\u0634\u06cc\",\"selected\":false},{\"enName\":\"mountaineering\",\"id\":18,\"name\":\"\u06a9\u0648\u0647 \u0646\u0648\u0631\u062f\u06cc\",\"selected\":false},{\"enName\":\"hiking\",\"id\":19,\"name\":\"\u0647\u0627\u06cc\u06a9\u06cc\u0646\u06af\",\"selected\":false},{\"enName\":\"relaxation\",\"id\":20,\"name\":\"\u0631\u06cc\u0644\u06a9\u0633\u06cc\",\"selected\":false}]",
                    new TypeToken<ArrayList<LabelEntity>>() {
                    }.getType());
            return item;
        }
    }

    /**
     * Same lookup and fallback as getDefaultLabels, using the talents key and a built-in list of
     * four unselected entries with ids 1 to 4.
     */
    public ArrayList<LabelEntity> getDefaultTalents() {
        try {
            String data = getStringCache("talents",
                    "[{\"enName\":\"video maker or a photographer\",\"id\":1,\"name\":\"\u0639\u06a9\u0627\u0633 \u06cc\u0627 \u0641\u06cc\u0644\u0645 \u0633\u0627\u0632\",\"selected\":false},{\"enName\":\"Tour Leader\",\"id\":2,\"name\":\"\u062a\u0648\u0631 \u0644\u06cc\u062f\u0631\",\"selected\":false},{\"enName\":\"Traveller\",\"id\":3,\"name\":\"\u0633\u0641\u0631 \u0628\u0631\u0648\",\"selected\":false},{\"enName\":\"Traveling Agency\",\"id\":4,\"name\":\"\u0622\u0698\u0627\u0646\u0633 \u0645\u0633\u0627\u0641\u0631\u062a\u06cc\",\"selected\":false}]");
            Type listType =
                    new TypeToken<ArrayList<LabelEntity>>() {
                    }.getType();
            return new Gson().fromJson(data, listType);
        } catch (Exception e) {
            ArrayList<LabelEntity> item = (ArrayList<LabelEntity>) DurationFormatter.fromJson(
                    "[{\"enName\":\"video maker or a photographer\",\"id\":1,\"name\":\"\u0639\u06a9\u0627\u0633 \u06cc\u0627 \u0641\u06cc\u0644\u0645 \u0633\u0627\u0632\",\"selected\":false},{\"enName\":\"Tour Leader\",\"id\":2,\"name\":\"\u062a\u0648\u0631 \u0644\u06cc\u062f\u0631\",\"selected\":false},{\"enName\":\"Traveller\",\"id\":3,\"name\":\"\u0633\u0641\u0631 \u0628\u0631\u0648\",\"selected\":false},{\"enName\":\"Traveling Agency\",\"id\":4,\"name\":\"\u0622\u0698\u0627\u0646\u0633 \u0645\u0633\u0627\u0641\u0631\u062a\u06cc\",\"selected\":false}]",
                    new TypeToken<ArrayList<LabelEntity>>() {
                    }.getType());
            return item;
        }
    }

    /**
     * Returns an empty string when no profile is saved, because getProfile then returns null and
     * the call on it throws; for a saved profile the picture value is returned as it is.
     */
    public String getImage() {
        try {
            return getProfile().getPicture();
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Unlike getCompetition and getVersion, this does not catch parse errors, so a stored value
     * that is not valid JSON for UserInformationRequest makes Gson throw here.
     */
    public UserInformationRequest getIntroValues() {
        String data = getStringCache("introValues");
        if (data == null)
            return null;
        return new Gson().fromJson(data, UserInformationRequest.class);
    }

    public String getKey() {
        return getStringCache("key");
    }

    /**
     * Defaults to ENGLISH when unset; this key is separate from the language inside the saved
     * setting that clearUser resets.
     */
    public String getLocale() {
        return prefs.getString("locale", "ENGLISH");
    }

    public String getMyUserId() {
        return getStringCache("userId");
    }

    /**
     * Works when no setting has been saved, because getSetting supplies a new SettingEntity in
     * that case.
     */
    public NotifMode getNotificationSoundStatus() {
        return getSetting().getNotifSound();
    }

    /**
     * This method and getPrimeAllAccess parse the same allAccess JSON, each into its own response
     * type; when nothing is stored, Gson receives null and returns null.
     */
    public AccessResponse getPrimeAccess() {
        Type accessResponseListType = new TypeToken<AccessResponse>() {}.getType();
        return new Gson().fromJson(this.getStringCache("allAccess"), accessResponseListType);
    }

    public AccessExpirationResponse getPrimeAllAccess() {
        Type accessResponseListType = new TypeToken<AccessExpirationResponse>() {}.getType();
        return new Gson().fromJson(this.getStringCache("allAccess"), accessResponseListType);
    }

    /**
     * Returns null when no profile is stored; getImage relies on this to return its empty-string
     * fallback.
     */
    public ProfileEntity getProfile() {
        String profile = getStringCache("profile");
        if (profile == null)
            return null;
        return new Gson().fromJson(profile, ProfileEntity.class);
    }

    public String getRefreshToken() {
        return getStringCache("refreshToken");
    }

    /**
     * Returns an empty string rather than null when setReturnFromBuyPlan was never called.
     */
    public String getReturnFromBuyPlan() {
        return getStringCache("returnFromBuyPlan", "");
    }

    public boolean getSentFirebaseToken() {
        return getBooleanCache("sentFirebaseToken", false);
    }

    /**
     * Returns a new SettingEntity when none is stored, so callers can change it and pass it to
     * saveSetting without a null check; parse errors are not caught.
     */
    public SettingEntity getSetting() {
        String data = getStringCache("setting");
        if (data == null)
            return new SettingEntity();
        return new Gson().fromJson(data, SettingEntity.class);
    }

    public String getSignupPreToken() {
        return getStringCache("signupPre");
    }

    public int getStoryViewHeight() {
        return getIntCache("storyViewHeight");
    }

    public int getStoryViewWidth() {
        return getIntCache("storyViewWidth");
    }

    /**
     * Public form of the private one-argument getStringCache, which passes null as the default.
     */
    public String getStringCache(String cache, String defValue) {
        return prefs.getString(cache, defValue);
    }

    public int getTourVisitedCount() {
        return getIntCache("tourVisitedCount");
    }

    /**
     * Like getCompetition, returns null both for a missing key and for text that fails to parse.
     */
    public VersionEntity getVersion() {
        try {
            String data = getStringCache("version");
            if (data == null)
                return null;
            return new Gson().fromJson(data, VersionEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getXAuth() {
        return getStringCache("xAuth");
    }

    /**
     * True when the stored access list grants BOOKLET or PRIME_PLUS access. Each flag takes the
     * value of the last matching entry, so [BOOKLET true, BOOKLET false] leaves isBooklet false. A
     * missing response, a null list or an empty list gives false.
     */
    public boolean isAccessBookletPrime() {
        Type accessResponseListType = new TypeToken<AccessExpirationResponse>() {}.getType();
        AccessExpirationResponse response = new Gson().fromJson(this.getStringCache("allAccess"), accessResponseListType);
        if (response == null)return false;
        boolean isBooklet = false;
        boolean isPrimePlus = false;
        if (response.getAccessExpirations() != null && response.getAccessExpirations().size() > 0){
        for (AccessExpirationEntity primeAccess : response.getAccessExpirations()) {
            if (primeAccess.getType() == PlanType.BOOKLET) {
                isBooklet = primeAccess.getHasAccess();
            }
            if (primeAccess.getType() == PlanType.PRIME_PLUS) {
                isPrimePlus = primeAccess.getHasAccess();
            }
        }
        if (isBooklet || isPrimePlus) return true;}
        return false;
    }
    /**
     * Same scan as isAccessBookletPrime but only for PRIME_PLUS, so [BOOKLET true, PRIME_PLUS
     * false] gives false; the last PRIME_PLUS entry decides.
     */
    public boolean isAccessPlusPrime() {
        Type accessResponseListType = new TypeToken<AccessExpirationResponse>() {}.getType();
        AccessExpirationResponse response = new Gson().fromJson(this.getStringCache("allAccess"), accessResponseListType);
        if (response == null)return false;
        boolean isPrimePlus = false;
        if (response.getAccessExpirations() != null && response.getAccessExpirations().size() > 0){

            for (AccessExpirationEntity primeAccess : response.getAccessExpirations()) {
            if (primeAccess.getType() == PlanType.PRIME_PLUS) {
                isPrimePlus = primeAccess.getHasAccess();
            }
        }}
        return isPrimePlus;
    }

    /**
     * Reads false until setAdmin stores a value, and false again after clearUser empties the
     * store.
     */
    public boolean isAdmin() {
        return getBooleanCache("isAdmin", false);
    }

    /**
     * The contact permission was asked once: HomePresenter.checkShowContactPermissionDialog reads
     * this key, so the dialog is not shown again.
     */
    public void saveContactPermission() {
        putBooleanCache("ShowContactPermission", true);
    }

    /** The device contacts were copied into the local store (see contactInserted). */
    public boolean isContactInserted() {
        return getBooleanCache("contactInserted", false);
    }

    /**
     * The flag read by isContactInserted; clearUser's full wipe resets it, so it reads false again
     * afterwards.
     */
    public void contactInserted(boolean inserted) {
        putBooleanCache("contactInserted", inserted);
    }

    /**
     * Defaults to true when the key is absent, so after clearUser removes it the intro counts as
     * finished until saveFinishIntro(false) is called.
     */
    public boolean isFinishIntro() {
        return getBooleanCache("finishIntro", true);
    }

    public boolean isGetIntroValues() {
        return getBooleanCache("getIntroValues", false);
    }

    /**
     * One key per post, built as broadcastPostLike_ followed by the id; a post with no stored flag
     * reads false.
     */
    public boolean isNotificationPostLiked(String postID) {
        return getBooleanCache("broadcastPostLike_" + postID, false);
    }

    public boolean isSentIntroValues() {
        return getBooleanCache("sentIntroValues", false);
    }

    /**
     * Defaults to true like isFinishIntro, so once clearUser removes the key, setup reads as
     * complete.
     */
    public boolean isSetupComplete() {
        return getBooleanCache("setupComplete", true);
    }

    public void putBooleanCache(String cache, boolean value) {
        prefs.edit().putBoolean(cache, value).apply();
    }

    /**
     * Serializes with Gson using the declared ProfileEntity type, which getProfile parses back.
     */
    public void putProfile(ProfileEntity profile) {
        putStringCache("profile", new Gson().toJson(profile, ProfileEntity.class));
        profile.getUsername();
        profile.getFullName();
    }

    public void putStringCache(String cache, String value) {
        prefs.edit().putString(cache, value).apply();
    }

    public void removeCache(String cache) {
        prefs.edit().remove(cache).apply();
    }

    /**
     * Stores the access JSON exactly as given; isAccessBookletPrime, isAccessPlusPrime and both
     * getPrime readers parse it later.
     */
    public void saveAllAccessPrime(String access) {
        putStringCache("allAccess", access);
    }

    public void saveCompetition(CompetitionEntity competition) {
        // Stores the toString() text, which getCompetition parses with Gson, so toString must
        // produce JSON that matches CompetitionEntity.
        putStringCache("competition", competition.toString());
    }

    public void saveDefaultLabels(ArrayList<LabelEntity> labels) {
        putStringCache("labels", new Gson().toJson(labels));
    }

    public void saveDefaultTalents(ArrayList<LabelEntity> labels) {
        putStringCache("talents", new Gson().toJson(labels));
    }

    public void saveFinishIntro(boolean finishIntro) {
        putBooleanCache("finishIntro", finishIntro);
    }

    public void saveGetIntroValues(boolean getIntroValues) {
        putBooleanCache("getIntroValues", getIntroValues);
    }

    public void saveHasPhoneNumber(boolean hasPhoneNumber) {
        putBooleanCache("hasPhoneNumber", hasPhoneNumber);
    }

    public void saveIntroValues(UserInformationRequest introValues) {
        // getIntroValues parses this toString() text with Gson and does not catch failures, so the
        // text must be JSON that matches UserInformationRequest.
        putStringCache("introValues", introValues.toString());
    }

    public void saveRefreshToken(String refreshToken) {
        putStringCache("refreshToken", refreshToken);
    }

    public void saveSentIntroValues(boolean sentIntroValues) {
        putBooleanCache("sentIntroValues", sentIntroValues);
    }

    public void saveSetting(SettingEntity setting) {
        // getSetting parses this toString() text back with Gson, so the entity's toString must
        // produce matching JSON.
        putStringCache("setting", setting.toString());
    }

    public void saveSetupComplete(boolean setupComplete) {
        putBooleanCache("setupComplete", setupComplete);
    }

    public void saveSignupPreToken(String token) {
        putStringCache("signupPre", token);
    }

    public void saveStoryViewHeight(int value) {
        putIntCache("storyViewHeight", value);
    }

    public void saveStoryViewWidth(int value) {
        putIntCache("storyViewWidth", value);
    }

    public void saveUserId(String userId) {
        putStringCache("userId", userId);
    }

    public void saveUserRegion(String userRegion) {
        putStringCache("userRegion", userRegion);
    }

    public void saveVersion(VersionEntity version) {
        // getVersion parses this toString() text, and it returns null when that text cannot be
        // parsed.
        putStringCache("version", version.toString());
    }

    public void saveXAuth(String xAuth) {
        // Logs only a fixed tag and message on each save, not the token value.
        boolean frescoInitialized = MiveroApplication.frescoInitialized;
        Log.d("logOut-xAuth", "save>>");
        putStringCache("xAuth", xAuth);
    }

    public void setAdmin(boolean isAdmin) {
        putBooleanCache("isAdmin", isAdmin);
    }

    public void setLocale(String locale) {
        prefs.edit().putString("locale", locale).apply();
    }

    public void setNoAccessPrime() {
        // Overwrites the access JSON instead of removing the key.
        saveAllAccessPrime("");
    }

    public void setNotificationPostLiked(String postID, boolean isLiked) {
        putBooleanCache("broadcastPostLike_" + postID, isLiked);
    }

    /**
     * Read back by getReturnFromBuyPlan, which returns an empty string when this has never been
     * set.
     */
    public void setReturnFromBuyPlan(String state) {
        putStringCache("returnFromBuyPlan", state);
    }

    /**
     * clearUser removes this key, so getSentFirebaseToken reads false after logout until this is
     * called again.
     */
    public void setSentFirebaseToken(boolean isSentFirebaseTokens) {
        putBooleanCache("sentFirebaseToken", isSentFirebaseTokens);
    }
}
