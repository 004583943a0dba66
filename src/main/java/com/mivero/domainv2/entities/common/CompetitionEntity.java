/*
 * A model of a competition with translated title and description lists, an image URL, start and
 * end times, a running flag and the top users. getLocalTitle and getLocalDesc pick the translation
 * whose language matches the default locale's language, and they return "" when none matches.
 * toString serializes the object to Gson JSON.
 */
package com.mivero.domainv2.entities.common;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionEntity {
    /**
     * id and imageUrl start as "" and their setters reject null.
     */
    private String id = "";
    private ArrayList<TranslationEntity> title;
    private String imageUrl = "";
    private ArrayList<TranslationEntity> description;
    /**
     * startDate and endDate are primitives that default to 0. running is stored separately and is
     * not computed from these dates.
     */
    private long startDate;
    private long endDate;
    private boolean running;
    private ArrayList<MinimalUserEntity> tops;

    public final ArrayList<TranslationEntity> getDescription() {
        return this.description;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Walks the description list in order and returns the text of the first translation whose
     * lower-cased language string equals Locale.getDefault().getLanguage(). For example, "EN"
     * becomes "en" and matches a default language of "en", but "en-US" does not, because the whole
     * string must be equal.
     */
    public final String getLocalDesc() {
        // Throws when description is null; an empty list skips the loop and returns "".
        Intrinsics.checkNotNull(this.description);
        for (TranslationEntity translationEntity : this.description) {
            String language = Locale.getDefault().getLanguage();
            String lowerCase = translationEntity.getLanguage().toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(language, lowerCase)) {
                return translationEntity.getText();
            }
        }
        // Reached when no translation matches the default language.
        return "";
    }

    /**
     * Same lookup over title: a null title throws, and no match returns "".
     */
    public final String getLocalTitle() {
        Intrinsics.checkNotNull(this.title);
        for (TranslationEntity translationEntity : this.title) {
            String language = Locale.getDefault().getLanguage();
            String lowerCase = translationEntity.getLanguage().toString().toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(language, lowerCase)) {
                return translationEntity.getText();
            }
        }
        return "";
    }

    public final boolean getRunning() {
        return this.running;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    public final ArrayList<TranslationEntity> getTitle() {
        return this.title;
    }

    public final ArrayList<MinimalUserEntity> getTops() {
        return this.tops;
    }

    public final void setDescription(ArrayList<TranslationEntity> description) {
        this.description = description;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public final void setTitle(ArrayList<TranslationEntity> title) {
        this.title = title;
    }

    public final void setTops(ArrayList<MinimalUserEntity> tops) {
        this.tops = tops;
    }

    @Override
    public String toString() {
        // Builds a new Gson instance on each call; nested translations and top users are
        // serialized as part of the JSON.
        String json = new Gson().toJson(this);
        // Throws if Gson returned null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
