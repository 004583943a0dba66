/*
 * Dialog button handler that logs the user out: it dismisses the dialog, clears the stored user
 * through the fragment's presenter preferences and finishes the host activity.
 */
package app.forgotpass;

import android.content.DialogInterface;

import java.util.Objects;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final PasswordSetFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PasswordSetFragment fragment = this.fragment;
        int i = PasswordSetFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        dialog.dismiss();
        fragment.presenter.prefs.clearUser();
        // getActivity() returns null once the fragment is detached, so the click must arrive while
        // the fragment is still attached.
        fragment.getActivity().finish();
    }

    public LogoutConfirmListener(PasswordSetFragment passwordSetFragment) {
        this.fragment = passwordSetFragment;
    }
}
