// Stand-in for the Doodle store: its billing handler buys the goods that a message's what picks
// through IabHelper, and a paid purchase is consumed through Platform's consume listener.
package com.doodlemobile.gamecenter.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;

public class Store {

    private static final int REQUEST_CODE = 10001;

    private final Goods[] goods;
    private final Handler billingHandler;
    private IabHelper helper;

    public Store(String base64EncodedPublicKey, Goods[] goods) {
        this.goods = goods;
        billingHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                buy(Store.this.goods[message.what]);
            }
        };
    }

    public void onCreate(Activity activity) {
        helper = new IabHelper();
    }

    public Handler getBillingHandler() {
        return billingHandler;
    }

    private void buy(final Goods item) {
        Purchase purchase = helper == null ? null : helper.launchPurchaseFlow(item.getSku());
        if (purchase == null) {
            Log.e("DoodleStore", "Purchase failed: " + item.getSku());
            return;
        }
        Resources.InAppBillingStartConsumeListener listener = Platform.getInAppBillingStartConsumeListener();
        if (listener != null)
            listener.onInAppBillingStartConsume(helper, purchase, new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase consumed) {
                    item.onPurchaseSuccess(consumed);
                }
            });
    }

    /** Claims only the store's own purchase requests. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE;
    }

    public void onDestroy() {
        if (helper != null) helper.dispose();
        helper = null;
    }
}
