// Stand-in for the Doodle game center, a promo and server-time service that is not rebuilt here: the
// server time is this machine's clock, and its promos (more games, the full-screen promo, the
// feature view) are logged under the tag "Platform" instead of being shown.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.doodlemobile.gamecenter.fullscreen.Resources;

public class Platform {

    private static Activity activity;
    private static boolean fullScreenShowing;
    private static Resources.GetServerTimeListener serverTimeListener;
    private static Resources.InAppBillingStartConsumeListener startConsumeListener;
    private static Resources.FullScreenTaskBeginListener taskBeginListener;
    private static Resources.FullScreenCloseListener closeListener;

    public static void onCreate(Activity hostActivity, boolean showFullScreen, boolean showFeatureView) {
        activity = hostActivity;
        fullScreenShowing = false;
        DGlobalPrefences.setPreferences(hostActivity.getSharedPreferences("doodle_platform", Context.MODE_PRIVATE));
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setGetServerTimeListener(Resources.GetServerTimeListener listener) {
        serverTimeListener = listener;
    }

    public static void setInAppBillingStartConsumeListener(Resources.InAppBillingStartConsumeListener listener) {
        startConsumeListener = listener;
    }

    public static Resources.InAppBillingStartConsumeListener getInAppBillingStartConsumeListener() {
        return startConsumeListener;
    }

    public static void setFullScreenTaskBeginListener(Resources.FullScreenTaskBeginListener listener) {
        taskBeginListener = listener;
    }

    public static void setFullScreenCloseListener(Resources.FullScreenCloseListener listener) {
        closeListener = listener;
    }

    /** The promo stand-in has no results, clicks or Admob fallback to report. */
    public static void setGetFullScreenResultListener(Resources.GetFullScreenResultListener listener) {
    }

    public static void setFullScreenClickListener(Resources.FullScreenClickListener listener) {
    }

    public static void setAdmobFullCloseListener(Resources.AdmobFullCloseListener listener) {
    }

    public static void onStart() {
    }

    public static void onStop() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onDestroy() {
        activity = null;
    }

    /** Answers with this machine's clock in seconds, or -1 when there is no activity to ask for. */
    public static void getServerTime() {
        if (serverTimeListener != null)
            serverTimeListener.onServerTimeRecived(activity == null ? -1 : System.currentTimeMillis() / 1000);
    }

    public static boolean isFullScreenSmallIsReady() {
        return activity != null && !fullScreenShowing;
    }

    public static boolean isFullScreenSmallShowing() {
        return fullScreenShowing;
    }

    public static Handler getHandler(Activity hostActivity) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 2:
                        Log.i("Platform", "more games");
                        break;
                    case 9:
                    case 17:
                        Log.i("Platform", "full screen shown, exit " + message.obj);
                        if (taskBeginListener != null) taskBeginListener.onFullScreenTaskBegined();
                        fullScreenShowing = true;
                        break;
                    case 16:
                        if (!fullScreenShowing) break;
                        fullScreenShowing = false;
                        Log.i("Platform", "full screen closed");
                        if (closeListener != null) closeListener.onFullSCreenClosed();
                        break;
                    case 5:
                        Log.i("Platform", "feature view at " + message.obj);
                        break;
                    case 6:
                        Log.i("Platform", "feature view closed");
                        break;
                }
            }
        };
    }
}
