// Stand-in for the Doodle ads helper, an ad service that is not rebuilt here: each config the host
// returns "loads" one ad at once; showing an ad plays it to its end and loads the next one.
package com.doodlemobile.helper;

import android.app.Activity;

public class DoodleAds {

    private static DoodleAdsListener listener;
    private static AdsType interstitial;
    private static AdsType video;

    public static void onCreate(Activity activity, DoodleAdsListener adsListener) {
        listener = adsListener;
        loadInterstitial();
        loadVideo();
    }

    private static void loadInterstitial() {
        DAdsConfig[] configs = listener.getInterstitialConfigs();
        for (int i = 0; configs != null && i < configs.length; i++) {
            interstitial = configs[i].type;
            listener.onInterstitialAdLoaded();
        }
    }

    private static void loadVideo() {
        DAdsConfig[] configs = listener.getVideoAdsConfigs();
        for (int i = 0; configs != null && i < configs.length; i++) {
            video = configs[i].type;
            listener.onVideoAdsReady(video);
        }
    }

    public static boolean isVideoAdsReady() {
        return video != null;
    }

    public static boolean hasInterstitialAdsReady() {
        return interstitial != null;
    }

    public static void showVideoAds() {
        if (video == null) return;
        AdsType shown = video;
        video = null;
        listener.onVideoShowStart(shown);
        listener.onVideoAdsClosed(shown);
        loadVideo();
    }

    public static void showInterstitial() {
        if (interstitial == null) return;
        interstitial = null;
        listener.onInterstitialAdClosed();
        loadInterstitial();
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void onDestroy() {
        listener = null;
        interstitial = null;
        video = null;
    }
}
