/*
 * Keeps a final reference to the account information screen given at construction, with no other
 * state or behaviour.
 */
package app.listeners;

import com.mivero.ui.wallet.AccountInformationActivity;

/**
 * Listener of the account information dialog: holds the screen that shows the updated profile.
 */
public class ProfileUpdateListener {
    public final AccountInformationActivity activity;

    public ProfileUpdateListener(AccountInformationActivity activity) {
        this.activity = activity;
    }
}
