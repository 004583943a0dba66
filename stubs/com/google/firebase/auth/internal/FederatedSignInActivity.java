// Stand-in for firebase-auth's FederatedSignInActivity (firebase-auth is not served); R8 member names as the tree uses them.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class FederatedSignInActivity extends FragmentActivity {
    /** Handler on which the sign-in timeout is posted. */
    public static final Handler c = new Handler(Looper.getMainLooper());
    /** The pending timeout task, or null. */
    public static Runnable d;

    /** The sign-in flow timed out: finish without a result. */
    public void H() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
