/*
 * Stand-in for Flurry analytics (com.flurry.android.FlurryAgent), which cannot be had here:
 * it sends nothing anywhere and only writes the events to the Android log when logging is on.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

    private static boolean logEnabled;

    private FlurryAgent() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String apiKey) {
        log("init");
    }

    public static void logEvent(String eventName) {
        log(eventName);
    }

    public static void onEndSession(Context context) {
        log("end of session");
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d("FlurryAgent", message);
        }
    }
}
