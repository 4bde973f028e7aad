/*
 * Acts as the Android side of a Unity game: it ties the Platform SDK, the in-app Store and Flurry
 * sessions to the activity lifecycle and passes events to the Unity object "Platform" through
 * UnitySendMessage. The server-time listener stores a zone-shifted time and the seconds to the
 * next half-day mark, and onGameFinished reads both to schedule a reminder through MyReceiver. A
 * purchase runs from purchase(index) to the store's billing handler, and a successful one reaches
 * Unity through HintGoods.
 */
package com.misarex.explorationcraft;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

public class DoodleGame extends UnityPlayerActivityNew {
	
	private long startTime;
	/**
	 * The thirteen SKUs are ordered as six coins, six gems and one bundle; goodsArray picks them
	 * by position, so reordering here changes which product each purchase index buys.
	 */
	private static final String[] SKU_ID = new String[] {
            "coin_1", "coin_2", "coin_3", "coin_4", "coin_5", "coin_6", // coins
            "gem_1", "gem_2", "gem_3", "gem_4", "gem_5", "gem_6", // gems
            "bundle"};
	private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	/**
	 * Goods , Activity, String SKU, int GoodsID, int TypeOfGoods
	 * GoodsTypeID:
	 * 0: Coin
	 * 1: Gem
	 * 2: Bundle
	 */
	
	String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";//变动这里
	/**
	 * Each entry pairs a SKU with its index within its type (0 to 5 for coins and gems) and its
	 * type code; the array position, 0 to 12, is what purchase() accepts. The bundle carries index
	 * 1, so Unity receives "1" for it.
	 */
	private Goods[] goodsArray = {
            new HintGoods(this, SKU_ID[0], 0, 0),
            new HintGoods(this, SKU_ID[1], 1, 0),
            new HintGoods(this, SKU_ID[2], 2, 0),
            new HintGoods(this, SKU_ID[3], 3, 0),
            new HintGoods(this, SKU_ID[4], 4, 0),
            new HintGoods(this, SKU_ID[5], 5, 0),
            
            new HintGoods(this, SKU_ID[6], 0, 1),
            new HintGoods(this, SKU_ID[7], 1, 1),
            new HintGoods(this, SKU_ID[8], 2, 1),
            new HintGoods(this, SKU_ID[9], 3, 1),
            new HintGoods(this, SKU_ID[10], 4, 1),
            new HintGoods(this, SKU_ID[11], 5, 1),
            
            new HintGoods(this, SKU_ID[12], 1, 2),
    };
    /**
     * Field initializers run in declaration order, so goodsArray exists when this Store is built,
     * and the store exists before billHandler at the end of the class asks it for a handler.
     */
    private Store store = new Store(base64EncodedPublicKey, goodsArray);
    
    protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		Platform.onCreate(this, true, true);
		
		store.onCreate(this);
		MyReceiver.cancelAll(this);
		Platform.setGetServerTimeListener(new Resources.GetServerTimeListener(){

			public void onServerTimeRecived(long serverTime) {
				
				Log.e("ServerTime", "ServerTime: " + serverTime);
				// A negative time, the -1 failure value included, leaves serverTime, the Unity
				// login days and the reminder timing as any earlier fetch set them.
				if(serverTime == -1 || serverTime < 0)
				{
					Log.e("ServerTime", "Get ServerTime failed, you should ues local time instead.");
				}
				else
				{
					DGlobalPrefences.serverTime = serverTime+DGlobalPrefences.GetTimeZoneOffsetSecond();
					UnityPlayer.UnitySendMessage("Platform", "SetLoginDays", String.valueOf(DGlobalPrefences.GetBonusDayCount(DGlobalPrefences.serverTime)));
					lastGetServerTime = System.currentTimeMillis();
					// Seconds from this fetch to the half-day mark of the following day on the
					// shifted clock. Example: a remainder of 36000 gives 86400 + 43200 - 36000 =
					// 93600, which lands on remainder 43200 one day later.
					nextDaySec = SECONDS_PER_DAY + HALF_DAY - DGlobalPrefences.serverTime % SECONDS_PER_DAY;
				}
			}
		});
		
		Platform.setInAppBillingStartConsumeListener(new Resources.InAppBillingStartConsumeListener(){
			public void onInAppBillingStartConsume(IabHelper helper, Purchase purchase, IabHelper.OnConsumeFinishedListener mConsumeFinishedlistener)
			{
				Log.e("InAppBillingStartCnsume", "Starting Consume, but connect server first.");
				try
				{
					// Consumes only when all three arguments are present; otherwise the purchase
					// is left unconsumed and the arguments are logged. An IllegalStateException
					// from consumeAsync is printed and not rethrown.
					if(helper!= null && purchase!=null && mConsumeFinishedlistener!=null)
						helper.consumeAsync(purchase, mConsumeFinishedlistener);
					else
						Log.e("DoodleStore", "StartConsumeListener failed, mHelper = "+helper+", purchase = "+purchase+", mConsumeFinishedlistener = "+mConsumeFinishedlistener);
				}
				catch(IllegalStateException e)
				{
					e.printStackTrace();
				}
			}
		});
		
		Platform.setFullScreenTaskBeginListener(new Resources.FullScreenTaskBeginListener(){

			public void onFullScreenTaskBegined() {
				Log.e("FullScreen", "task begin now");
				// Start mark that getPassedTime measures from.
				startTime = System.currentTimeMillis();
			}

		});
		
		Platform.setGetFullScreenResultListener(new Resources.GetFullScreenResultListener(){

			public void onFullScreenResultRecived(String result, int extra) {
				Log.e("FullScreen", "Result is: "+result);
			}
			
		});
		
		Platform.setFullScreenCloseListener(new Resources.FullScreenCloseListener(){

			public void onFullSCreenClosed() {
				Log.e("FullScreen", "FullScreen Closed!");
				// Unity Send Message OnFullScreenClosed
				UnityPlayer.UnitySendMessage("Platform", "OnFullScreenClosed", "");
			}
			
		});
		
		Platform.setFullScreenClickListener(new Resources.FullScreenClickListener(){

			public void onFullScreenClicked() {
				Log.e("FullScreen", "FullScreen Clicked!");
			}
			
		});
		
		// The Admob close sends the same OnFullScreenClosed message as the other full-screen
		// close, so Unity handles both ad closes alike.
		Platform.setAdmobFullCloseListener(new Resources.AdmobFullCloseListener(){
			public void onAdmobFullClosed(){
				Log.e("Admob", "Admob Closed!");
				UnityPlayer.UnitySendMessage("Platform", "OnFullScreenClosed", "");
			}
		});
		
		// Unity Send Message SetAlreadyLoginDays
		UnityPlayer.UnitySendMessage("Platform", "SetAlreadyLoginDays", String.valueOf(DGlobalPrefences.GetBonusAlreadyGet()));
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The store sees the result first; the superclass gets it only when the store reports it
        // did not handle it.
        if (!store.onActivityResult(requestCode, resultCode,  data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Day length in seconds, 86400; HALF_DAY is 43200.
     */
    private final long SECONDS_PER_DAY = 24*60*60;
    private final long HALF_DAY = SECONDS_PER_DAY / 2;
    private long nextDaySec;
    private long lastGetServerTime;
    @Override    
	protected void onStart() {    
    	super.onStart();    
    	// The Flurry session opens here and ends in onStop, so it spans the time the activity is
    	// started.
    	FlurryAgent.onStartSession( this, FLURRY_ID);
    	Platform.onStart();
	}  
	@Override    
	protected void onStop() {    
	  super.onStop();   
	  FlurryAgent.onEndSession( this );
	  Platform.onStop();
    }
	@Override    
	protected void onPause() {    
      super.onPause();
      Platform.onPause();
    }
	@Override    
	protected void onResume() {    
      super.onResume();
      Platform.onResume();
      // Clears pending reminders on every return to the foreground, not only on creation.
      MyReceiver.cancelAll(this);
    }
	@Override
	protected void onRestart()
	{
		super.onRestart();
	}
    protected void onDestroy() {
      super.onDestroy();
      Platform.onDestroy();
      store.onDestroy();
    }
    protected float getPassedTime()
    {
    	long endTime = System.currentTimeMillis();
    	// Converts milliseconds to seconds, e.g. 2500 ms gives 2.5. Before any full-screen task
    	// begins, startTime is 0 and the result is seconds since the epoch.
    	return (float)(endTime - startTime)/1000;
    }
    protected void getServerTime() {
    	// The result comes back later through the server-time listener set in onCreate.
    	Platform.getServerTime();
	}
    protected void onBonusGain(){
    	// Records the bonus against the last stored serverTime, which keeps its earlier value if
    	// no fetch has succeeded.
    	DGlobalPrefences.SetBonusDay(DGlobalPrefences.serverTime);
    }
    protected void onGameFinished(boolean isSignup){
    	// nextDaySec is measured from the last successful server time fetch. The reminder's delay
    	// takes off the whole seconds elapsed since then, and nextDaySec keeps the fetched value for
    	// the next call. If no fetch has succeeded, there is no next day to count to and no reminder.
    	long delaySec = nextDaySec - (System.currentTimeMillis() - lastGetServerTime) / 1000;
    	// If more than nextDaySec seconds have passed since the fetch, delaySec is zero or
    	// negative and is passed to MyReceiver.add as it is.
    	if (isSignup && lastGetServerTime != 0)
    	MyReceiver.add(this, delaySec);
    }
    protected void purchase(int index){
    	Log.e("onPurchase", "" + index);
    	// Accepts 0 to 12, the positions of the thirteen goodsArray entries; any other index is
    	// dropped without a message.
    	if (index < 0 || index > 12) return;
    	// The index travels as the message's what value to the handler the store supplied; without
    	// a handler the request is skipped.
    	if (billHandler != null)
       	 billHandler.sendEmptyMessage(index);
    }
    public final Handler billHandler = store.getBillingHandler();

}
