// Stand-in for Google Mobile Ads (the served SDK needs Android's Gradle build to merge its resources):
// initialize answers at once with this stand-in as its one, ready adapter.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus status = new AdapterStatus("Mobile Ads stand-in", 0, AdapterStatus.State.READY);
        // Calls back synchronously; the real SDK, asynchronously.
        listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(), status)));
    }
}
