package app.torderio;

import android.view.View;

import com.mivero.ui.wallet.AccountInformationActivity;

/**
 * One class for two buttons: index 0 toggles the call-to-action panel, and every other index forwards
 * the click to the primary button.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int buttonIndex; // Index to identify which listener this is
    public final AccountInformationActivity activity;
    public ButtonClickListener(AccountInformationActivity activity, int buttonIndex) {

        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:
                // The upload picker panel opens on the first tap and closes on the next.
                if (activity.binding.callToAction.isShowing()) {
                    activity.binding.callToAction.hide();
                } else {
                    activity.binding.callToAction.show();
                }
                break;

            default:
                activity.binding.primaryButton.callOnClick();
                break;
        }
    }
}
