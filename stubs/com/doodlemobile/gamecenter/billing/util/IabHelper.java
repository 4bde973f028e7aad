// Stand-in for the in-app billing helper; the app store's billing service is not rebuilt here. It
// answers unpaid: every purchase fails unless a test itself calls setAnswerPaid(true).
package com.doodlemobile.gamecenter.billing.util;

public class IabHelper {

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase);
    }

    private static boolean answerPaid;
    private boolean disposed;

    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** The purchase of sku, or null when it is not paid. */
    public Purchase launchPurchaseFlow(String sku) {
        checkNotDisposed();
        return answerPaid ? new Purchase(sku) : null;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkNotDisposed();
        listener.onConsumeFinished(purchase);
    }

    public void dispose() {
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of.");
    }
}
