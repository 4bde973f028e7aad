/*
 * Hosts the Unity game as an Android activity and bridges it to ad, platform and analytics
 * services. On creation it asks for storage permission and lays a loading view over the screen. It
 * then tells Unity the activity exists and starts Google Mobile Ads and the DoodleAds helper, and
 * later forwards resume, pause and destroy to DoodleAds. Ad results flow back to Unity through
 * UnityPlayer.UnitySendMessage, and showVideoAd records the Unity object and method that
 * onVideoAdsClosed later calls. View work is posted through MyHandler, platform features are
 * driven by numbered messages to the Platform handler, and the flurry methods turn game events
 * into keyed analytics events.
 */
package com.misarex.explorationcraft;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.BannerConfig;
import com.doodlemobile.helper.DAdsConfig;
import com.doodlemobile.helper.DoodleAds;
import com.doodlemobile.helper.DoodleAdsListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own DoodleAdsListener, so the ad config getters and ad callbacks near the end are
 * implemented on the activity itself.
 */
public class MainActivity extends DoodleGame implements ActivityCompat.OnRequestPermissionsResultCallback, DoodleAdsListener {

    /**
     * Message codes dispatched in MyHandler.handleMessage; each value must stay distinct for the
     * switch there to route correctly.
     */
    private final static int HANDLE_HIDE_FAKE_LOADING = 0;
    private final static int HANDLE_RATING = 1;

    /**
     * The inner view found inside the inflated fake_loading layout; hideFakeLoading hides only
     * this view, not the whole inflated root held in fakeLoadingLayout.
     */
    private RelativeLayout fakeLoading;
    private View fakeLoadingLayout;
    private MyHandler mHandler;
    /**
     * Starts false and is set on the first showFullScreenSmall call. From then on, both readiness
     * checks and shows go to DoodleAds interstitials instead of Platform.
     */
    private boolean isFirstShowFullScreenSmall;

    private boolean mIsRewardedVideoLoading;

    /**
     * Passed as the message object by showFeatureView for index 0; RECT1 has the same coordinates,
     * so either index currently sends an identical rectangle.
     */
    private final Rect FEATURE_VIEW_RECT0 = new Rect(150, 400, 650, 480);

    private final Rect FEATURE_VIEW_RECT1 = new Rect(150, 400, 650, 480);

    /**
     * When true, isVideoReady reports a video as ready without asking DoodleAds or checking the
     * SDK level.
     */
    boolean test = false;

    /**
     * Set together with videoRewardMethod only when showVideoAd finds a video ready;
     * onVideoAdsClosed uses the pair as the Unity target of the reward message.
     */
    private String videoRewardObj = null;
    private String videoRewardMethod = null;
    boolean isUnityAd = false;
    /**
     * Set true by onUnityAdsReady and false by onRewardedVideoAdFailedToLoad.
     */
    boolean isLoad;

    private final int MY_PREMISSIONS_REQUEST_READ_PHONE_STATE_WRITE_EXTERNAL_STORAGE = 0;
    private final int MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private final int MY_PREMISSIONS_REQUEST_READ_PHONE_STATE = 2;

    private final Object mLock = new Object();
    private String AdUnitID = "YOUR_ADMOB_AD_UNIT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked on every creation; requestPermissions is asynchronous, so onCreate carries on at
        // once and the answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ) {
            Log.e("permission :: ", "ActivityCompat.requestPermissions");

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }

        // addContentView adds the loading layout on top of the current content rather than
        // replacing it, so the layout covers the full screen until hidden.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        fakeLoadingLayout = getLayoutInflater().inflate(R.layout.fake_loading, null);
        addContentView(fakeLoadingLayout, params);

        // findViewById searches the whole window hierarchy, so it reaches the view inside the
        // layout just added; it must run after addContentView or it would return null.
        fakeLoading = findViewById(R.id.fake_loading);
        // Notifies the Unity GameObject "Platform" through its OnAndroidCreate method, with an
        // empty argument.
        UnityPlayer.UnitySendMessage("Platform", "OnAndroidCreate", "");
        getServerTime();

        // Created here on the main thread, so the handler runs its messages on the UI thread. It
        // must exist before internalHideFakeLoading or internalDirectToMarket is called.
        mHandler = new MyHandler(this);

        // The completion callback only logs each adapter's name, description, latency and state;
        // nothing else depends on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d ,state %s",
                            adapterClass, status.getDescription(), status.getLatency(),status.getInitializationState().toString()));
                }
            }
        });

        // Passes this activity to DoodleAds, which also serves as the DoodleAdsListener whose
        // callbacks are defined below.
        DoodleAds.onCreate(this, this);

    }
    @Override
    public @SuppressLint("Override") void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the write-storage request code is handled; any other request code leaves the switch
        // and does nothing.
        switch (requestCode) {
            case MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The stored flag is false both when the user denies the request and when the
                    // request is cancelled and the arrays come back empty.
                    DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(true);
                } else {
                    DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(false);
                }
                return;
            }
        }
    }

    /**
     * Changes a view, so it must run on the UI thread; it is reached through MyHandler.
     */
    private void hideFakeLoading(){
        fakeLoading.setVisibility(View.GONE);
    }

    /**
     * Safe to call from a non-UI thread, because the hide is queued on mHandler and runs later on
     * the main looper.
     */
    private void internalHideFakeLoading(){
        mHandler.sendEmptyMessage(HANDLE_HIDE_FAKE_LOADING);
    }

    /**
     * Both the readiness check and the show run on the UI thread. The reward target is stored only
     * when an ad is ready, so an unready call leaves the previous target in place and shows
     * nothing. Exceptions are printed and swallowed.
     */
    public void showVideoAd(final String obj, final String method) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(DoodleAds.isVideoAdsReady()){
                        videoRewardObj = obj;
                        videoRewardMethod = method;
                        DoodleAds.showVideoAds();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public void onResume() {
        // Each lifecycle method runs the superclass first and then mirrors the event to DoodleAds.
        super.onResume();
        DoodleAds.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        DoodleAds.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DoodleAds.onDestroy();
    }


    //----------------------UNITY ADS-----------
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    void initUnityAd() {
    }



    /**
     * Decides in order: the test flag, then an SDK below Gingerbread, which gives false, then
     * DoodleAds. An exception from DoodleAds falls through to the final false.
     */
    public boolean isVideoReady() {

        if (test) {
            return true;
        } else {
            // This method treats any level below Gingerbread as having no video ads.
            if (getSDK() < Build.VERSION_CODES.GINGERBREAD) {
                return false;
            } else {
                try {
                    return DoodleAds.isVideoAdsReady();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Marks a video as loaded and sends "Ready" to the Unity GameObject "VideoAd".
     */
    public void onUnityAdsReady(String placementId) {
        isLoad = true;
        UnityPlayer.UnitySendMessage("VideoAd", "Ready", "");

    }

    public void onUnityAdsStart(String placementId) {
    }


    //----------------------UNITY ADS-------------


    public void onRewardedVideoAdLoaded() {

    }

    public void onRewardedVideoAdOpened() {

    }

    public void onRewardedVideoStarted() {

    }

    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Clears the loaded mark so isLoad no longer reports an available video.
     */
    public void onRewardedVideoAdFailedToLoad(int i) {
        isLoad = false;
    }

    private void loadRewardedVideoAd() {

    }

    /**
     * Declared static so it holds no implicit reference to the activity; only the weak reference
     * below points back to it.
     */
    static class MyHandler extends Handler {

        WeakReference<MainActivity> mActivity;

        MyHandler(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message message) {


            // The WeakReference keeps a queued message from holding the activity alive.
            // get() returns null once the activity has been collected, and the message is dropped.
            MainActivity activity = mActivity.get();
            if (activity == null) return;
            // Message codes other than the two constants are ignored.
            switch (message.what) {
                case HANDLE_HIDE_FAKE_LOADING:
                    activity.hideFakeLoading();
                    break;
                case HANDLE_RATING:
                    activity.directToMarket();
                    break;
            }
        }

    }

	/*
     * Platfrom Function
	 */

    private void showMoreGames(){

        // Each Platform helper first checks Platform.getActivity, and when that is null the
        // request is dropped without notice; this one sends empty message 2.
        if (Platform.getActivity() != null) {
            Platform.getHandler(MainActivity.this).sendEmptyMessage(2);
        }
    }

    private void directToMarket(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        try{
            startActivity(intent);
        }
        catch (Exception ex){
            Toast.makeText(this, "Market Not Work", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues the market jump on mHandler so startActivity runs on the UI thread whatever thread
     * calls this.
     */
    private void internalDirectToMarket(){
        mHandler.sendEmptyMessage(HANDLE_RATING);
    }

    /**
     * Before the first showFullScreenSmall this asks Platform, and afterwards it asks DoodleAds,
     * matching the source that showFullScreenSmall will use.
     */
    private boolean isFullScreenSmallReady(){
		Log.i("MyApp", "isFullScreenSmallReady");
        if(!isFirstShowFullScreenSmall){
            return Platform.isFullScreenSmallIsReady();
        }
        else{
            return DoodleAds.hasInterstitialAdsReady();
        }

	}

    private boolean isFullScreenShowing(){
        return Platform.isFullScreenSmallShowing();
    }

    /**
     * The first call sets the flag before the activity check, so if Platform has no activity that
     * first call shows nothing and later calls still go to DoodleAds. Message 9 carries Boolean
     * false as its object.
     */
    private void showFullScreenSmall(){
		Log.i("MyApp", "showFullScreenSmall");
        if(!isFirstShowFullScreenSmall) {
            isFirstShowFullScreenSmall = true;
            if (Platform.getActivity() != null) {
                Message message = Platform.getHandler(MainActivity.this).obtainMessage(9, Boolean.valueOf(false));
                Platform.getHandler(MainActivity.this).sendMessage(message);
            }
        }else{
            DoodleAds.showInterstitial();
        }


    }

    private void closeFullScreenSmall(){
        if (Platform.getActivity() != null) {
            // Sends empty message 16 to the Platform handler.
            Platform.getHandler(MainActivity.this).sendEmptyMessage(16);
        }
    }

    private void showFullScreenSmallExit(){
        if (Platform.getActivity() != null) {
            // Sends message 17 with Boolean true as its object.
            Message message = Platform.getHandler(MainActivity.this).obtainMessage(17, Boolean.valueOf(true));
            Platform.getHandler(MainActivity.this).sendMessage(message);
        }
    }

    private void showFeatureView(int index){
        if (Platform.getActivity() != null) {

            // Index 0 picks RECT0 and any other index picks RECT1; message 5 always carries arg1
            // 14 and arg2 12, and sendToTarget delivers it to the Platform handler.
            if (index == 0) {
                Message.obtain(Platform.getHandler(this), 5, 14, 12, FEATURE_VIEW_RECT0).sendToTarget();
            } else {
                Message.obtain(Platform.getHandler(this), 5, 14, 12, FEATURE_VIEW_RECT1).sendToTarget();
            }
        }
    }

    private void closeFeatureView(){
        if (Platform.getActivity() != null) {
            Platform.getHandler(MainActivity.this).sendEmptyMessage(6);
        }
    }

    private String getInternalDataPath(){
        // Absolute path of this app's private files directory, for example where the game can keep
        // internal data.
        return this.getFilesDir().getAbsolutePath();
    }


    /*
 * Flurry
 */

    //Tutorial
    private void flurryTutorialEnter(int value){
        // Each flurry method builds a fresh one-entry map and logs it under a category name. Here,
        // value 3 logs "Tutorial" with tutorial_enter = "3".
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("tutorial_enter", String.valueOf(value));
        FlurryAgent.logEvent("Tutorial", articleParams);
    }
    private void flurryTutorialQuit(int value){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("tutorial_quit", String.valueOf(value));
        FlurryAgent.logEvent("Tutorial", articleParams);
    }
    private void flurryTutorialStay(int value){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("tutorial_stay", String.valueOf(value));
        FlurryAgent.logEvent("Tutorial", articleParams);
    }
    private void flurryTutorialNext(int value){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("tutorial_next", String.valueOf(value));
        FlurryAgent.logEvent("Tutorial", articleParams);
    }

    //Skill
    private void flurryCombatSkill(String type,int level){
        // Uses a raw Map, but the single value is still a string of the form type_level; type "A"
        // with level 2 gives "A_2".
        Map articleParams = new HashMap<String, String>();
        articleParams.put("combat_skill",type + "_" + String.valueOf(level));
        FlurryAgent.logEvent("Skill", articleParams);
    }

    private void flurryPassiveSkill(String type,int level){
        Map articleParams = new HashMap<String, String>();
        articleParams.put("passive_skill",type + "_" + String.valueOf(level));
        FlurryAgent.logEvent("Skill", articleParams);
    }

    /**
     * Logs the level at which skills were reset under the "Skill" category.
     */
    private void flurrySkillResetLevel(int level){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("skill_reset_level", String.valueOf(level));
        FlurryAgent.logEvent("Skill", articleParams);
    }

    /**
     * Logs the reset count under the key skill_reset_freq.
     */
    private void flurrySkillResetTimes(int times){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("skill_reset_freq", String.valueOf(times));
        FlurryAgent.logEvent("Skill", articleParams);
    }

    //Money
    private void flurryPurchaseCoinEnter(int coins){
        // Amounts are logged as decimal strings; 500 coins gives coin = "500" under "Money".
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("coin", String.valueOf(coins));
        FlurryAgent.logEvent("Money", articleParams);
    }
    private void flurryPurchaseGemEnter(int gems){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("diamond", String.valueOf(gems));
        FlurryAgent.logEvent("Money", articleParams);
    }
    private void flurryPurchaseCoinSuccess(int coins){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("coin_success", String.valueOf(coins));
        FlurryAgent.logEvent("Money", articleParams);
    }
    /**
     * The success variants use separate keys from the enter variants, so both can be told apart
     * within the same "Money" category.
     */
    private void flurryPurchaseGemSuccess(int gems){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("diamond_success", String.valueOf(gems));
        FlurryAgent.logEvent("Money", articleParams);
    }
    private void flurryPurchaseJumpType(int index){
        // Any index outside jumpType is ignored without logging; index 2 logs jump = "furnance".
        if(index < 0 || index >= jumpType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("jump", jumpType[index]);
        FlurryAgent.logEvent("Money", articleParams);
    }

    //Pack
    private void flurryLimitedSales(int index){
        // Index 1 logs LTO = "buy" under "Pack"; an out-of-range index logs nothing.
        if(index < 0 || index >= LTOType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("LTO", LTOType[index]);
        FlurryAgent.logEvent("Pack", articleParams);
    }
    private void flurryLimitedSalesTime(int index){
        // Index 0 logs LTO_left_time = "12-0", and index 5 logs "72-60".
        if(index < 0 || index >= leftTime.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("LTO_left_time",leftTime[index]);
        FlurryAgent.logEvent("Pack", articleParams);
    }

    //Other
    private void flurryLevelUp(int level){
        // Logs the level reached under "Other".
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("level", String.valueOf(level));
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurryRate(int index){
        // Index 0 logs rate = "show" and 1 logs "rate"; other values are dropped.
        if(index < 0 || index >= rateType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("rate", rateType[index]);
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurrySetting(int index){
        // Bounded by settingType, so index 7 is the last accepted value.
        if(index < 0 || index >= settingType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("setting", settingType[index]);
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurryAchievement(int index,int id){
        Map articleParams = new HashMap<String, String>();
        // No bounds check here; index 2 with id 7 logs archievement = "2_7".
        articleParams.put("archievement", String.valueOf(index) + "_" + String.valueOf(id));
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurryDeath(int index){
        // Index 1 logs death = "Fall"; indexes outside the five entries are dropped.
        if(index < 0 || index >= deathType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("death", deathType[index]);
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurryRevive(int index){
        // Only 0 ("near") and 1 ("home") are logged.
        if(index < 0 || index >= reviveType.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("revive", reviveType[index]);
        FlurryAgent.logEvent("Other", articleParams);
    }

    //Slot
    private void flurryWorldSlot(int slot){
        // Slot numbers are logged as they are, without range checks.
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("world_slot", String.valueOf(slot));
        FlurryAgent.logEvent("Slot", articleParams);
    }
    private void flurryFurnaceSlot(int slot){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("furnace_slot", String.valueOf(slot));
        FlurryAgent.logEvent("Slot", articleParams);
    }
    private void flurryInventorySlot(int slot){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("inventory_slot", String.valueOf(slot));
        FlurryAgent.logEvent("Slot", articleParams);
    }

    //Mount
    private void flurryMountTame(int index){
        // Shares mountName with flurryMountBuy; index 4 logs mount_tame = "Horse".
        if(index < 0 || index >= mountName.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("mount_tame", mountName[index]);
        FlurryAgent.logEvent("Mount", articleParams);
    }
    private void flurryMountBuy(int index){
        if(index < 0 || index >= mountName.length)
            return;
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("mount_buy", mountName[index]);
        FlurryAgent.logEvent("Mount", articleParams);
    }

    //Portal
    private void flurryPortalCreate(){
        Map<String, String> articleParams = new HashMap<String, String>();
        // Always logs the fixed value "create", so each call counts as one portal creation.
        articleParams.put("portal_count", "create");
        FlurryAgent.logEvent("Portal", articleParams);
    }
    private void flurryDungeonEnter(int index){
        // Dungeon indexes are logged without a range check.
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("dungeon_enter", String.valueOf(index));
        FlurryAgent.logEvent("Portal", articleParams);
    }
    private void flurryDungeonSuccess(int index){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("dungeon_success", String.valueOf(index));
        FlurryAgent.logEvent("Portal", articleParams);
    }

    //View
    private void flurryMoreGames(){
        // Logs ad = "more_games" under "View"; flurryAdShow shares the key ad but with the value
        // "show".
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("ad", "more_games");
        FlurryAgent.logEvent("View", articleParams);
    }
    private void flurryDailyBonus(int index){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("daily_bonus", String.valueOf(index));
        FlurryAgent.logEvent("View", articleParams);
    }
    private void flurryAdShow(){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("ad", "show");
        FlurryAgent.logEvent("View", articleParams);
    }

    //Other
    private void flurryCraft(int index){
        // Craft and mission indexes are logged as plain numbers under "Other".
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("craft", String.valueOf(index));
        FlurryAgent.logEvent("Other", articleParams);
    }
    private void flurryMission(int index){
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("mission", String.valueOf(index));
        FlurryAgent.logEvent("Other", articleParams);
    }

    /**
     * Lookup tables for the index-based flurry methods; the position of each entry is the index
     * the game passes, so reordering or inserting entries changes what earlier indexes log.
     */
    String[] jumpType = new String[]{"coin_direct", "diamond_direct", "furnance", "shop_sales", "shop_refresh", "save_slot","inventory","mount","revive","recipe","skill_reset"};
    String[] LTOType = new String[]{"show", "buy", "success"};
    String[] leftTime = new String[]{"12-0", "24-12", "36-24", "48-36", "60-48", "72-60"};
    String[] rateType = new String[]{"show", "rate"};
    String[] settingType = new String[]{"Auto Jump", "Music", "Sound", "Reverse", "Sensitivity", "Landmark", "Credit", "Notifiaction"};
    String[] deathType = new String[]{"Enemy", "Fall", "Hunger", "Drown", "Cactus"};
    String[] reviveType = new String[]{"near","home"};
    String[] mountName = new String[]{"Alpaca","Cock","Pig","Cow","Horse","Wolf","Tiger","Unicorn"};


    @Override
    public DAdsConfig[] getInterstitialConfigs() {
        // Supplies a single AdMob interstitial configuration to DoodleAds.
        return new DAdsConfig[]{
                new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_INTERSTITIAL_ID"),
        };
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.i("My", "onInterstitialAdClosed");
        // Tells the Unity GameObject "Platform" that a full-screen ad has closed.
        UnityPlayer.UnitySendMessage("Platform", "OnFullScreenClosed", "");
    }

    @Override
    public void onInterstitialAdLoaded() {

    }


    @Override
    public DAdsConfig[] getVideoAdsConfigs() {
        // Supplies a single AdMob rewarded video configuration to DoodleAds.
        return new DAdsConfig[]{
                new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_REWARDED_VIDEO_ID"),
        };
    }

    @Override
    public void onVideoAdsReady(AdsType adsType) {
        Log.d("DoodleAds", " onVideoAdsReady:" + adsType);
    }

    @Override
    public void onVideoAdsClosed(AdsType adsType) {
        Log.d("DoodleAds", " onVideoAdsClosed:" + adsType);
        // Sends "Completed" to "VideoAd" and then calls the object and method saved by the last
        // showVideoAd call that found a video ready.
        UnityPlayer.UnitySendMessage("VideoAd", "Completed", "");
        UnityPlayer.UnitySendMessage(videoRewardObj, videoRewardMethod, "");
    }

    @Override
    public void onVideoAdsSkipped(AdsType adsType) {
        Log.d("DoodleAds", " onVideoAdsSkiped:" + adsType);
    }

    @Override
    public void onVideoShowStart(AdsType adsType) {

    }

    @Override
    public Activity getActivity() {
        // Hands DoodleAds this activity as the one it works with.
        return MainActivity.this;
    }

    @Override
    public BannerConfig[] getAdmobBannerConfigs() {
        // Supplies no banner configurations.
        return null;
    }
}
