/*
 * Holds a Google account's display name, email and photo, and derives a first and last name by
 * splitting the display name at its first space; a null display name gives empty strings for both.
 */
package com.mivero.data.data_structures;

import android.net.Uri;

// The Google account fields used by the sign-in; first and last name are split from the display name.
public class SmartGoogleUser {
    private String displayName;
    private String email;
    private Uri photoUrl;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(Uri photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Text before the first space, or the whole name when there is none, so "A B C" gives "A".
     */
    public String getFirstName() {
        if (displayName == null) return "";
        int space = displayName.indexOf(' ');
        return space < 0 ? displayName : displayName.substring(0, space);
    }

    /**
     * Everything after the first space, so "A B C" gives "B C" and a one-word name gives "".
     */
    public String getLastName() {
        if (displayName == null) return "";
        int space = displayName.indexOf(' ');
        return space < 0 ? "" : displayName.substring(space + 1);
    }
}
