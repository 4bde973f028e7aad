/*
 * Checks what a fresh start leaves behind. The Unity player is the first child of the content
 * view, with the loading overlay above it. Storage permission is requested unless it is already
 * granted. Unity receives its first messages.
 */
package com.misarex.explorationcraft;

import static com.misarex.explorationcraft.UnityScripts.sentToUnity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startCoversUnityWithTheLoadingOverlayAsksForStorageAndGreetsUnity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        View overlay = activity.findViewById(R.id.fake_loading);
        // The overlay comes after the player, so it is drawn on top and hides the game until it is
        // removed.
        assertSame(overlay, content.getChildAt(1));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Write-external-storage is the only permission requested.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(sentToUnity().contains("Platform.OnAndroidCreate()"));
        // A first start has no stored bonus, so the count already collected is 0.
        assertTrue(sentToUnity().contains("Platform.SetAlreadyLoginDays(0)"));
    }

    @Test
    public void grantedStorageIsNotAskedForAgain() {
        // Granted on the application before start, so the activity's check finds it and skips the
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
