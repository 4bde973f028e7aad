package com.misarex.explorationcraft;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, under Robolectric, and prints its log:
 * mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // The log is routed to stdout before the activity is built, so creation messages print
        // too.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.create().start().resume();
        // Posted work runs before teardown, so its log lines appear.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }
}
