/*
 * Buys shop items by index through the activity's purchase call. It checks what reaches Unity and
 * what the store logs under DoodleStore. IabHelper answers unpaid unless a test calls
 * setAnswerPaid(true).
 */
package com.misarex.explorationcraft;

import static com.misarex.explorationcraft.UnityScripts.call;
import static com.misarex.explorationcraft.UnityScripts.logged;
import static com.misarex.explorationcraft.UnityScripts.sentToUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.doodlemobile.gamecenter.billing.util.IabHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared after start so that only purchase messages are compared.
        ShadowLog.clear();
    }

    @After
    public void answerUnpaidAgain() {
        IabHelper.setAnswerPaid(false);
    }

    @Test
    public void unpaidPurchaseGrantsNothing() throws Exception {
        // Index 0 is the SKU coin_1; the unpaid answer logs the failure and grants nothing.
        call(activity, "purchase", 0);

        assertTrue(sentToUnity().isEmpty());
        assertEquals(Arrays.asList("Purchase failed: coin_1"), logged("DoodleStore"));
    }

    @Test
    public void paidCoinGemAndBundleEachReachUnityWithTheirIndex() throws Exception {
        IabHelper.setAnswerPaid(true);
        call(activity, "purchase", 3);
        call(activity, "purchase", 8);
        call(activity, "purchase", 12);

        // Each success carries the item's position within its own kind, not the shop index: 3 is
        // coin 3, 8 is gem 2, and 12 is bundle 1.
        assertEquals(Arrays.asList("Platform.OnCoinPurchaseSuccess(3)", "Platform.OnGemPurchaseSuccess(2)",
                "Platform.OnBundlePurchaseSuccess(1)"), sentToUnity());
    }

    @Test
    public void indexOutsideTheShopIsIgnored() throws Exception {
        IabHelper.setAnswerPaid(true);
        call(activity, "purchase", -1);
        call(activity, "purchase", 13);

        // Both indexes are dropped before the store tries to buy, since even a failed attempt
        // would log under DoodleStore.
        assertTrue(sentToUnity().isEmpty());
        assertTrue(logged("DoodleStore").isEmpty());
    }
}
