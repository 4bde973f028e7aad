// Stand-in for the Unity engine's player view: the engine itself is not rebuilt here. It is a plain
// view, and the messages the Java side sends to the game's scripts are logged under the tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String object, String method, String text) {
        Log.i("Unity", object + "." + method + "(" + text + ")");
    }

    /**
     * Only logs; Unity's player pauses the engine.
     */
    public void pause() {
        Log.i("Unity", "pause");
    }

    public void resume() {
        Log.i("Unity", "resume");
    }

    public void quit() {
        Log.i("Unity", "quit");
    }
}
