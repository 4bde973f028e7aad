/*
 * Tells the Unity object "Platform" which item a successful purchase bought, picking the message
 * by the goods type and sending the per-type index as text.
 */
package com.misarex.explorationcraft;

import android.app.Activity;
import android.util.Log;

import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.unity3d.player.UnityPlayer;

public class HintGoods extends Goods {
    private Activity mainActivity;
    /**
     * Position within its type, not within the SKU list; together with type it names the item to
     * Unity.
     */
    private int index;
    private int type;
    public HintGoods(Activity mainActivity, String sku, int index, int type) {
        super(sku);
        Log.e("onPurchase init", type + " " + index);
        this.mainActivity = mainActivity;
        this.index =  index;
        this.type = type;
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase) {
    	Log.e("onPurchase", type + " " + index +" " + String.valueOf(index));
    	// Type 0 is coins, 1 gems and 2 the bundle; any other type sends nothing. Example: type 1
    	// with index 3 sends OnGemPurchaseSuccess with "3".
    	if(type == 0)
    	{
    		// Win a coin
    		UnityPlayer.UnitySendMessage("Platform", "OnCoinPurchaseSuccess", String.valueOf(index));
    	}
    	else if(type == 1)
    	{
    		// Win a gem
    		UnityPlayer.UnitySendMessage("Platform", "OnGemPurchaseSuccess", String.valueOf(index));
    	}
    	else if(type == 2)
    	{
    		// Win a bundle
    		UnityPlayer.UnitySendMessage("Platform", "OnBundlePurchaseSuccess", String.valueOf(index));
    	}
    }
}
