/*
 * Sends app usage events and user properties to Firebase Analytics through one static
 * FirebaseAnalytics instance shared by the whole process. initAnalytics must run first, because
 * every other method except getAnalytics dereferences the shared field and throws
 * NullPointerException while it is null. Most event methods copy their arguments into a new Bundle
 * under fixed keys and log it under a fixed event name. Booleans and ints are turned into text by
 * concatenating them with an empty string.
 */
package com.mivero.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mivero.domainv2.entities.enums.LangMode;
import app.model.types.Gender;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class Analytics {

    /**
     * Shared by all methods; it stays null until initAnalytics runs and nothing here resets it
     * afterwards.
     */
    private static FirebaseAnalytics analytics;

    public static void initAnalytics(Context context) {
        // Only the first call creates the instance; later calls keep the existing one, even when
        // they pass another context.
        if (analytics == null)
            analytics = FirebaseAnalytics.getInstance(context);
    }

    public static FirebaseAnalytics getAnalytics() {
        // May return null if initAnalytics has not been called yet.
        return analytics;
    }

    public static void setCurrentScreen(Activity activity, String title) {
        // Passing null as the class override lets Firebase record the activity's own class as the
        // screen class, unlike viewFragment, which sends the name for both.
        analytics.setCurrentScreen(activity, title, null);
    }

    public static void setUserId(String userId) {
        analytics.setUserId(userId);
    }

    public static void setGender(Gender gender) {
        // Throws NullPointerException if gender is null, since getValue is called before anything
        // is sent.
        analytics.setUserProperty("Gender", gender.getValue());
    }

    public static void signUpStarted(int step, String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        // The step number is appended to the event name, so step 2 logs an event named
        // signUpStarted2, and each step becomes a separate event.
        analytics.logEvent("signUpStarted" + step, bundle);
    }

    public static void resend(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        analytics.logEvent("resent", bundle);
    }

    public static void signUpCompleted(boolean isGoogle, String userId) {
        // The user id is set before the event is logged, so the sign_up event and everything after
        // it are tied to this user.
        setUserId(userId);
        Bundle bundle = new Bundle();
        bundle.putString("method", isGoogle ? "Google account" : "mobile");
        analytics.logEvent("sign_up", bundle);
    }

    public static void login(boolean isGoogle, String userId) {
        setUserId(userId);
        Bundle bundle = new Bundle();
        // Non-Google logins report password here, while signUpCompleted reports mobile for the
        // same false flag.
        bundle.putString("method", isGoogle ? "Google account" : "password");
        analytics.logEvent("login", bundle);
    }

    public static void viewPlace(String id, String name, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("category", category);
        analytics.logEvent("ViewPlace", bundle);
    }

    public static void viewProfile(String id, String username) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("username", username);
        analytics.logEvent("ViewProfile", bundle);
    }

    public static void viewFragment(Activity activity, String name) {
        // The name is sent both as the screen name and as the screen class override.
        analytics.setCurrentScreen(activity, name, name);
    }

    public static void checkin(String id, String type, String size, String metaTag, boolean showMedia, boolean passed, String bid, String query, boolean onlyMedia) {
        Bundle bundle = new Bundle();
        bundle.putString("checkinId", id);
        bundle.putString("username", type);
        bundle.putString("privacy", size);
        bundle.putString("place", metaTag);
        // Concatenating with an empty string turns the boolean into the text true or false.
        bundle.putString("hasMedia", "" + showMedia);
        bundle.putString("offlineMode", "" + passed);
        bundle.putString("placeName", bid);
        bundle.putString("category", query);
        bundle.putString("hasContent", "" + onlyMedia);
        analytics.logEvent("checkin", bundle);
    }

    public static void search(String user, String type, String user1) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", user);
        bundle.putString("content_type", type);
        bundle.putString("user", user1);
        analytics.logEvent("search", bundle);
    }

    public static void chooseLanguage(LangMode langMode) {
        Bundle bundle = new Bundle();
        // name() sends the enum constant's declared name, so renaming a constant changes the
        // reported value.
        bundle.putString("language", langMode.name());
        analytics.logEvent("chosenLanguage", bundle);
    }

    public static void uploadMedia(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        analytics.logEvent("uploadMedia", bundle);
    }

    public static void checkinDownVote(String checkinId) {
        Bundle bundle = new Bundle();
        bundle.putString("checkinId", checkinId);
        // All three feedback methods log the same feedback event, and only this type value tells
        // them apart.
        bundle.putString("type", "downVote");
        analytics.logEvent("feedback", bundle);
    }

    public static void checkinUpVote(String checkinId) {
        Bundle bundle = new Bundle();
        bundle.putString("checkinId", checkinId);
        bundle.putString("type", "upVote");
        analytics.logEvent("feedback", bundle);
    }

    public static void checkinReport(String checkinId) {
        Bundle bundle = new Bundle();
        bundle.putString("checkinId", checkinId);
        bundle.putString("type", "report");
        analytics.logEvent("feedback", bundle);
    }

    public static void favorites(HashMap<String, Boolean> favorites) {
       // Each map entry becomes its own user property named by its key. A null value is sent as
       // the text null, and an empty map sends nothing.
       for (String key : favorites.keySet()) {
           Boolean value = favorites.get(key);
           analytics.setUserProperty(key, "" + value);
       }
    }

    public static void tutorialBegin() {
        // Bundle.EMPTY is a shared immutable bundle, so no parameters are attached.
        analytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, Bundle.EMPTY);
    }

    public static void tutorialComplete() {
        analytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, Bundle.EMPTY);
    }

    public static void like(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("checkinId", id);
        analytics.logEvent("like", bundle);
    }

    public static void follow(String profileId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("follower", profileId);
        bundle.putString("following", userId);
        analytics.logEvent("follow", bundle);
    }

    public static void startClaim() {
        Bundle bundle = new Bundle();
        // A new empty bundle is logged, so the event carries no parameters.
        analytics.logEvent("claim_start", bundle);
    }

    public static void finishClaim() {
        Bundle bundle = new Bundle();
        analytics.logEvent("claim_finish", bundle);
    }


    public static void editPlaceRequest(String id, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("businessId", id);
        bundle.putString("userId", message);
        analytics.logEvent("edit_place", bundle);
    }

    public static void ratePlace(String businessName, int rating, boolean original) {
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessName);
        // The int is sent as text; for example, rating 4 becomes the string 4.
        bundle.putString("rate", "" + rating);
        bundle.putString("isFeature", "" + original);
        analytics.logEvent("rate", bundle);
    }
}
