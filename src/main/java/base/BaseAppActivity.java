/*
 * Adds only goBack on top of the Persian base activity. The class is abstract, so only its
 * subclasses are ever launched, and the lint warning about its missing manifest entry is
 * suppressed.
 */
package base;

import android.annotation.SuppressLint;

import app.base.BasePersianActivity;

/**
 * Base of the password-reset screen: the Persian, right-to-left base screen plus a back step its
 * pages' click handlers call.
 */
@SuppressLint("Registered")
public abstract class BaseAppActivity extends BasePersianActivity {

    /** Same as the back key: the screen decides whether that is a page back or closing. */
    public void goBack() {
        onBackPressed();
    }
}
