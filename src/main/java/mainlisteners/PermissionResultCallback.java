/*
 * Receives the Boolean result of a permission request made for MainActivity; the empty body means
 * a grant or refusal triggers nothing here.
 */
package mainlisteners;

import androidx.activity.result.ActivityResultCallback;

import com.mivero.ui.main.MainActivity;

/**
 * Result of the main screen's notification permission request. Nothing depends on the answer:
 * notifications are simply not shown when it is refused.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
