/*
 * Mutable tag record holding an id, two image references, a count, a selected flag and two display
 * names. getLocalName picks between the two names using the device's default locale. Nothing here
 * validates the fields, so any string may be null and count starts at 0.
 */
package com.mivero.domainv2.entities.common;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MetaTagEntity {

    private String enName;

    private String id;

    private String image;

    private String imageOff;

    private String name;

    private int count;

    private boolean selected;

    public final int getCount() {
        return this.count;
    }

    public final String getEnName() {
        return enName;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getImageOff() {
        return imageOff;
    }

    /**
     * enName is used when the default locale's language is English, en_US included. When enName
     * is null or empty, or under any other language, this returns name instead.
     */
    public final String getLocalName() {
        Locale leh = Locale.ENGLISH;
        // The default locale is read on every call, so a change of locale takes effect on the next
        // call without rebuilding the entity.
        Locale ld = Locale.getDefault();
        // equals with ignoreCase false is exact comparison, so only an exactly empty enName falls
        // back. A blank enName such as " " is still returned under English.
        return (Intrinsics.areEqual(ld.getLanguage(), leh.getLanguage()) && enName != null && !StringsKt.equals(enName, "", false)) ? enName : name;
    }

    public final String getName() {
        return name;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageOff(String imageOff) {
        this.imageOff = imageOff;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
