/*
 * Runs later from a queue and keeps a strong reference to target until then. Only kind 9 does
 * anything; every other kind runs as a no-op.
 */
package callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mivero.ui.profile.ProfileActivity;

/**
 * A delayed step of a screen, chosen by kind; the target must have the type that kind casts to.
 */
public final class DelayedActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                // The profile's comment bar has focus and its default text: show the keyboard.
                ProfileActivity activity = (ProfileActivity) target;
                // The keyboard is requested with SHOW_IMPLICIT, so the system may decline to show
                // it when the user has not asked for input explicitly.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.binding.addCommentBar.getEtAddComment(), InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
