// Stand-in for the Doodle ads helper's host interface: the configs it loads and the ad callbacks.
package com.doodlemobile.helper;

import android.app.Activity;

public interface DoodleAdsListener {

    DAdsConfig[] getInterstitialConfigs();

    void onInterstitialAdLoaded();

    void onInterstitialAdClosed();

    DAdsConfig[] getVideoAdsConfigs();

    void onVideoAdsReady(AdsType adsType);

    void onVideoShowStart(AdsType adsType);

    void onVideoAdsClosed(AdsType adsType);

    void onVideoAdsSkipped(AdsType adsType);

    Activity getActivity();

    BannerConfig[] getAdmobBannerConfigs();
}
