package com.misarex.explorationcraft;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity engine: its player view is the activity's content, and it follows the
 * activity's pause, resume and destroy.
 */
public class UnityPlayerActivityNew extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is built on this activity and becomes its whole content.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the player so it gets key input.
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // The player quits before the activity's own destroy runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
