/*
 * Checks the events that the activity's analytics calls log under the tag Flurry, and that the
 * session opens at set-up and closes when the activity stops.
 */
package com.misarex.explorationcraft;

import static com.misarex.explorationcraft.UnityScripts.call;
import static com.misarex.explorationcraft.UnityScripts.logged;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void sessionFollowsTheActivityAndEachCallSendsOneEvent() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList("session start YOUR_FLURRY_API_KEY"), logged("Flurry"));
        ShadowLog.clear();

        call(controller.get(), "flurryDeath", 1);
        call(controller.get(), "flurryDeath", 5);
        call(controller.get(), "flurryMountBuy", -1);
        call(controller.get(), "flurryCombatSkill", "fire", 3);
        call(controller.get(), "flurryAchievement", 2, 7);
        controller.pause().stop();

        // Only three of the five calls log an event. Death code 1 becomes Fall, while death 5 and
        // mount -1 log nothing. The skill joins name and level as fire_3, and the achievement
        // joins its two numbers as 2_7, under the key spelled archievement.
        assertEquals(Arrays.asList("Other {death=Fall}", "Skill {combat_skill=fire_3}", "Other {archievement=2_7}",
                "session end"), logged("Flurry"));
    }
}
