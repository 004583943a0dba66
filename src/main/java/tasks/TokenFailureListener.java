/*
 * Stateless failure listener shared as INSTANCE. It only logs the exception as a warning under the
 * MainActivity tag; nothing is retried here.
 */
package tasks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure side of the Firebase token fetch on the main screen: the upload is retried next start. */
public final class TokenFailureListener implements OnFailureListener {
    public static final TokenFailureListener INSTANCE = new TokenFailureListener();

    private TokenFailureListener() {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("MainActivity", "Firebase token not fetched", e);
    }
}
