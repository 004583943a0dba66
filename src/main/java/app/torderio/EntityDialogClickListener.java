/*
 * Click listener for AccountInformationActivity that uses buttonIndex to pick its action. Index 0
 * opens an account-information dialog filled with the activity's profile, and any other index
 * forwards the click to the secondary button.
 */
package app.torderio;

import android.os.Bundle;
import android.view.View;

import app.listeners.ProfileUpdateListener;
import app.wallet.dialogs.AccountInformationDialog;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.google.gson.Gson;

public final class EntityDialogClickListener implements View.OnClickListener {
    public final int buttonIndex; // Index to identify which listener this is
    public final AccountInformationActivity activity;

    public EntityDialogClickListener(AccountInformationActivity activity, int buttonIndex) {

        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:

                AccountInformationActivity act = this.activity;
                // When the profile or the identity is not yet set, a click on index 0 does
                // nothing.
                if (act.profile != null && act.identity != null) {
                    // A new dialog is built only when none exists or the current one is not
                    // visible, so repeated taps do not open duplicates.
                    if (act.accountDialog == null || !act.accountDialog.isVisible()) {
                        act.accountDialog = new AccountInformationDialog();
                        Bundle args = new Bundle();
                        // The profile travels to the dialog as a Gson JSON string under the key
                        // "entity".
                        args.putString("entity", new Gson().toJson(act.profile));
                        act.accountDialog.setArguments(args);
                        // ProfileUpdateListener is given the activity so the dialog's result can
                        // act on it.
                        act.accountDialog.listener = new ProfileUpdateListener(act);
                        act.accountDialog.show(act.getSupportFragmentManager(), act.accountDialog.getTag());
                    }
                }
                break;

            // Every index other than 0 takes this branch.
            default:
                activity.binding.secondaryButton.callOnClick();
                break;
        }
    }
}
