/*
 * Drives the activity's ad and promo entry points by name, as the Unity scripts would, through
 * UnityScripts.call, and checks only what comes out in the log. Messages under the tag Unity are
 * what reached the game; those under Platform come from Platform's handler. Each test gets a
 * freshly set-up activity. ShadowLog.clear runs before the calls under test so that start-up
 * messages stay out of the checks.
 */
package com.misarex.explorationcraft;

import static com.misarex.explorationcraft.UnityScripts.call;
import static com.misarex.explorationcraft.UnityScripts.logged;
import static com.misarex.explorationcraft.UnityScripts.sentToUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPromosTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLogsTheMobileAdsAdapters() {
        // Start-up logs exactly one adapter line under MyApp, in this exact wording, so any change
        // to that log format fails here.
        assertEquals(Arrays.asList("Adapter name: com.google.android.gms.ads.MobileAds, Description: Mobile Ads stand-in, "
                + "Latency: 0 ,state READY"), logged("MyApp"));
    }

    @Test
    public void rewardedVideoTellsVideoAdThenTheCaller() throws Exception {
        assertEquals(true, call(activity, "isVideoReady"));
        // Cleared after the readiness check so that only the messages caused by showing the video
        // are compared.
        ShadowLog.clear();

        call(activity, "showVideoAd", "Shop", "OnReward");

        // Order matters: VideoAd hears of the completed video before the caller's object and
        // method, here Shop and OnReward, are called.
        assertEquals(Arrays.asList("VideoAd.Completed()", "Shop.OnReward()"), sentToUnity());
        // The rewarded video is ready again straight after being shown.
        assertEquals(true, call(activity, "isVideoReady"));
    }

    @Test
    public void firstFullScreenGoesThroughThePlatformLaterOnesThroughInterstitials() throws Exception {
        assertEquals(true, call(activity, "isFullScreenSmallReady"));
        ShadowLog.clear();

        // The first full-screen promo goes through Platform's handler, which logs it and marks it
        // as showing.
        call(activity, "showFullScreenSmall");
        assertEquals(true, call(activity, "isFullScreenShowing"));
        // getPassedTime returns a float; the test only requires it to lie in [0, 5).
        float passed = (Float) call(activity, "getPassedTime");
        assertTrue(passed >= 0 && passed < 5);
        call(activity, "closeFullScreenSmall");
        assertEquals(false, call(activity, "isFullScreenShowing"));
        // Closing through Platform's handler calls its close listener, which sends
        // OnFullScreenClosed to Unity once.
        assertEquals(Arrays.asList("Platform.OnFullScreenClosed()"), sentToUnity());

        assertEquals(true, call(activity, "isFullScreenSmallReady"));
        call(activity, "showFullScreenSmall");
        // There is still only one "full screen shown" line, so the second show does not pass
        // through Platform's handler. Unity nevertheless hears a second close.
        assertEquals(1, logged("Platform").stream().filter(m -> m.startsWith("full screen shown")).count());
        assertEquals(Arrays.asList("Platform.OnFullScreenClosed()", "Platform.OnFullScreenClosed()"), sentToUnity());

        // The exit variant leaves the full-screen promo showing.
        call(activity, "showFullScreenSmallExit");
        assertEquals(true, call(activity, "isFullScreenShowing"));
    }

    @Test
    public void moreGamesAndFeatureViewReachThePlatform() throws Exception {
        ShadowLog.clear();
        call(activity, "showMoreGames");
        call(activity, "showFeatureView", 0);
        call(activity, "showFeatureView", 1);
        call(activity, "closeFeatureView");

        // Feature view positions 0 and 1 log the same rectangle: 500 by 80 pixels with its top
        // left at (150, 400), printed in Rect's "left, top - right, bottom" form.
        assertEquals(Arrays.asList("more games", "feature view at Rect(150, 400 - 650, 480)",
                "feature view at Rect(150, 400 - 650, 480)", "feature view closed"), logged("Platform"));
    }

    @Test
    public void hidingTheLoadingOverlayShowsTheGame() throws Exception {
        call(activity, "internalHideFakeLoading");

        // The overlay that covers the Unity view is taken out of layout, not just hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fake_loading).getVisibility());
    }

    @Test
    public void ratingOpensTheMarketOrSaysItDoesNotWork() throws Exception {
        call(activity, "internalDirectToMarket");
        // The rating call starts a market view of the app's own package.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.misarex.explorationcraft", market.getDataString());
        assertFalse(ShadowToast.showedToast("Market Not Work"));

        // From here on, Robolectric resolves started intents against installed activities. None
        // handles market links, so the next call fails and must show the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        call(activity, "internalDirectToMarket");
        assertTrue(ShadowToast.showedToast("Market Not Work"));
    }

    @Test
    public void smallQueriesAnswerTheSdkAndTheDataPath() throws Exception {
        // getSDK answers with the running API level, and getInternalDataPath with the app's
        // private files directory.
        assertEquals(Build.VERSION.SDK_INT, call(activity, "getSDK"));
        assertEquals(activity.getFilesDir().getAbsolutePath(), call(activity, "getInternalDataPath"));
    }
}
