// Stand-in for the Flurry analytics agent (the served versions lack onStartSession(Context, String)):
// sessions and events are logged under the tag "Flurry" instead of being sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {

    public static void onStartSession(Context context, String apiKey) {
        Log.i("Flurry", "session start " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i("Flurry", "session end");
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
        Log.i("Flurry", eventName + " " + parameters);
    }
}
