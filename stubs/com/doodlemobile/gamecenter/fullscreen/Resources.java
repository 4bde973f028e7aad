// Stand-in for the Doodle game center's listener interfaces, which the game implements.
package com.doodlemobile.gamecenter.fullscreen;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

public class Resources {

    public interface GetServerTimeListener {
        void onServerTimeRecived(long serverTime);
    }

    public interface InAppBillingStartConsumeListener {
        void onInAppBillingStartConsume(IabHelper helper, Purchase purchase, IabHelper.OnConsumeFinishedListener mConsumeFinishedlistener);
    }

    public interface FullScreenTaskBeginListener {
        void onFullScreenTaskBegined();
    }

    public interface GetFullScreenResultListener {
        void onFullScreenResultRecived(String result, int extra);
    }

    public interface FullScreenCloseListener {
        void onFullSCreenClosed();
    }

    public interface FullScreenClickListener {
        void onFullScreenClicked();
    }

    public interface AdmobFullCloseListener {
        void onAdmobFullClosed();
    }
}
