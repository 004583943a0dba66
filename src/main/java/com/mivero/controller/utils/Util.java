/*
 * Converts dp to pixels, shows or hides the soft keyboard for a view, and finds one of the
 * device's network addresses; every method is static and no state is kept between calls.
 */
package com.mivero.controller.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

// Small view helpers of the legacy screens.
public class Util {

    public static int dpToPx(float dp) {
        // Uses the system display density, not a Context's, and rounds to the nearest pixel: 10 dp
        // at density 2.625 gives 26.25, so 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideInputMethod(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethod(View view) {
        if (view == null) return;
        // showSoftInput acts on the view that holds input focus, so focus is taken first.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** First non-loopback address of the device, IPv4 or IPv6; "" when there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Interfaces and their addresses are tried in the order the platform lists them and
            // the first match wins; link-local addresses are not skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String host = address.getHostAddress();
                    // The textual form decides the family: IPv6 text always contains a colon and
                    // dotted IPv4 text never does.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        // Any IPv6 zone suffix is cut off before upper-casing, so "fe80::1%wlan0"
                        // becomes "FE80::1".
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached both when no address matched and when listing interfaces threw, because the
        // catch swallows every exception.
        return "";
    }
}
