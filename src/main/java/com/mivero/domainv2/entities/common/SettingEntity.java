/*
 * Holds one account's preference values as a mutable bean: autoplay, profile visibility, four
 * privacy choices, four notification switches, notification sound and language. The empty
 * constructor keeps the field defaults, and the full constructor replaces every field at once
 * after rejecting nulls in the non-nullable ones. Setters follow the same nullability split as the
 * constructor, and toString renders the whole current state as JSON through Gson.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.LangMode;
import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SettingEntity {
    /**
     * These initializers give an instance made with the empty constructor autoPlay and the four
     * notification switches ON, notifSound SILENT and lang PERSIAN.
     */
    private OnOffMode autoPlay = OnOffMode.ON;
    /**
     * Starts false because it has no initializer.
     */
    private boolean publicProfile;
    /**
     * The four PrivacyType fields have no default and no null check anywhere, so they stay null
     * until set and readers must allow for null.
     */
    private PrivacyType allowMessage;
    private PrivacyType checkinPrivacy;
    private PrivacyType meetupPrivacy;
    private PrivacyType questionPrivacy;
    private OnOffMode followNotif = OnOffMode.ON;
    private OnOffMode likesNotif = OnOffMode.ON;
    private OnOffMode mentionNotif = OnOffMode.ON;
    private NotifMode notifSound = NotifMode.SILENT;
    private OnOffMode replyNotif = OnOffMode.ON;
    private LangMode lang = LangMode.PERSIAN;

    public SettingEntity(){

    }

    /**
     * Arguments follow the declaration order of the fields, so swapping two arguments of the same
     * enum type, such as followNotif and likesNotif, still compiles but stores each value in the
     * other setting.
     */
    public SettingEntity(OnOffMode autoPlay, boolean publicProfile, PrivacyType allowMessage, PrivacyType checkinPrivacy,
                         PrivacyType meetupPrivacy, PrivacyType questionPrivacy, OnOffMode followNotif, OnOffMode likesNotif,
                         OnOffMode mentionNotif, NotifMode notifSound, OnOffMode replyNotif, LangMode lang) {
        // Delegating to the empty constructor adds nothing beyond the field initializers, which
        // run in every constructor, and all those defaults are overwritten below.
        this();
        // Only the seven settings that may never be null are checked, and the privacy arguments
        // pass through unchecked; a null here throws before any field is assigned.
        Intrinsics.checkNotNullParameter(autoPlay, "autoPlay");
        Intrinsics.checkNotNullParameter(followNotif, "followNotif");
        Intrinsics.checkNotNullParameter(likesNotif, "likesNotif");
        Intrinsics.checkNotNullParameter(mentionNotif, "mentionNotif");
        Intrinsics.checkNotNullParameter(notifSound, "notifSound");
        Intrinsics.checkNotNullParameter(replyNotif, "replyNotif");
        Intrinsics.checkNotNullParameter(lang, "lang");

        this.autoPlay = autoPlay;
        this.publicProfile = publicProfile;
        this.allowMessage = allowMessage;
        this.checkinPrivacy = checkinPrivacy;
        this.meetupPrivacy = meetupPrivacy;
        this.questionPrivacy = questionPrivacy;
        this.followNotif = followNotif;
        this.likesNotif = likesNotif;
        this.mentionNotif = mentionNotif;
        this.notifSound = notifSound;
        this.replyNotif = replyNotif;
        this.lang = lang;
    }

    public final PrivacyType getAllowMessage() {
        return this.allowMessage;
    }

    public final OnOffMode getAutoPlay() {
        return this.autoPlay;
    }

    public final PrivacyType getCheckinPrivacy() {
        return this.checkinPrivacy;
    }

    public final OnOffMode getFollowNotif() {
        return this.followNotif;
    }

    public final LangMode getLang() {
        return this.lang;
    }

    public final OnOffMode getLikesNotif() {
        return this.likesNotif;
    }

    public final PrivacyType getMeetupPrivacy() {
        return this.meetupPrivacy;
    }

    public final OnOffMode getMentionNotif() {
        return this.mentionNotif;
    }

    public final NotifMode getNotifSound() {
        return this.notifSound;
    }

    public final boolean getPublicProfile() {
        return this.publicProfile;
    }

    public final PrivacyType getQuestionPrivacy() {
        return this.questionPrivacy;
    }

    public final OnOffMode getReplyNotif() {
        return this.replyNotif;
    }

    /**
     * Privacy setters accept null, unlike the OnOffMode, NotifMode and LangMode setters, which
     * reject it.
     */
    public final void setAllowMessage(PrivacyType privacyType) {
        this.allowMessage = privacyType;
    }

    public final void setAutoPlay(OnOffMode onOffMode) {
        Intrinsics.checkNotNullParameter(onOffMode, "<set-?>");
        this.autoPlay = onOffMode;
    }

    public final void setCheckinPrivacy(PrivacyType privacyType) {
        this.checkinPrivacy = privacyType;
    }

    public final void setFollowNotif(OnOffMode onOffMode) {
        Intrinsics.checkNotNullParameter(onOffMode, "<set-?>");
        this.followNotif = onOffMode;
    }

    public final void setLang(LangMode langMode) {
        Intrinsics.checkNotNullParameter(langMode, "<set-?>");
        this.lang = langMode;
    }

    public final void setLikesNotif(OnOffMode onOffMode) {
        Intrinsics.checkNotNullParameter(onOffMode, "<set-?>");
        this.likesNotif = onOffMode;
    }

    public final void setMeetupPrivacy(PrivacyType privacyType) {
        this.meetupPrivacy = privacyType;
    }

    public final void setMentionNotif(OnOffMode onOffMode) {
        Intrinsics.checkNotNullParameter(onOffMode, "<set-?>");
        this.mentionNotif = onOffMode;
    }

    public final void setNotifSound(NotifMode notifMode) {
        Intrinsics.checkNotNullParameter(notifMode, "<set-?>");
        this.notifSound = notifMode;
    }

    public final void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }

    public final void setQuestionPrivacy(PrivacyType privacyType) {
        this.questionPrivacy = privacyType;
    }

    public final void setReplyNotif(OnOffMode onOffMode) {
        Intrinsics.checkNotNullParameter(onOffMode, "<set-?>");
        this.replyNotif = onOffMode;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, so the output reflects current values, and Gson omits
        // null fields by default, so unset privacy fields do not appear.
        String json = new Gson().toJson(this);
        // Throws if toJson ever returned null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
