/*
 * Writes a given message to the Android debug log under one fixed tag.
 */
package com.mivero.utils;

import android.util.Log;

public class LogDropin {

    public static void logInjection(String l) {
        Log.d("DROPIN_INJECTION", l);
    }
}
