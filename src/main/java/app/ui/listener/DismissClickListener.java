/*
 * Dialog button handler chosen by code: code 0 closes the check-in screen, and any other code
 * dismisses the dialog, clears the stored user and returns the auth ViewPager to its first page.
 * The target must match the type cast for its code.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivero.ui.add_checkin.AddCheckinActivity;

import ui.signupcode.AuthView;

/**
 * Dialog button click listeners.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int code;
    public final Object target;

    public DismissClickListener(Object someTarget, int someCode) {
        this.code = someCode;
        this.target = someTarget;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0: {
                Activity activity = (AddCheckinActivity) target;
                activity.finish();
                return;
            }
            default: {
                AuthView view = (AuthView) target;
                dialog.dismiss();
                // clearUser runs before the page switch, so page 0 appears with no saved user.
                view.presenter.prefsRepository.clearUser();
                view.activity.binding.viewPager.setCurrentItem(0);
                return;
            }
        }
    }
}
