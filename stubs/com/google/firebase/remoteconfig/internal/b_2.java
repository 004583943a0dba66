// Stand-in for firebase-config's R8-named ConfigMetadataClient (firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    /** Where the fetch status and time are kept. */
    public final SharedPreferences a;
    /** Lock for writes to a. */
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
