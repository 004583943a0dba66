/*
 * Copies the display name, photo URL and email of a Google sign-in account into a new
 * SmartGoogleUser.
 */
package com.mivero.data.data_structures;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class UserUtil {

    public SmartGoogleUser populateGoogleUser(GoogleSignInAccount account) {
        SmartGoogleUser temp = new SmartGoogleUser();
        temp.setDisplayName(account.getDisplayName());
        temp.setPhotoUrl(account.getPhotoUrl());
        temp.setEmail(account.getEmail());
        return temp;
    }
}
