/*
 * Checks two things about the game activity: its exit path, which goes through MiCommplatform's
 * confirm dialog, and the values its static queries report after start. Each test builds its own
 * activity first.
 */
package com.normetor.ddz;

import static android.os.Looper.getMainLooper;
import static com.normetor.ddz.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitAndQueriesTest {
    private static boolean gameExitsAfter(int button) {
        // Clearing the log stops an ExitGame message from an earlier call from counting. Exit
        // answers onExit(10001) to the listener and Cancel answers onExit(10002).
        ShadowLog.clear();
        wlddzandroid.exitGame();
        shadowOf(getMainLooper()).idle();
        // This is the dialog that miAppExit shows; if no dialog was shown, it is null and
        // isShowing throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return logged("cocos2dcpp", "ExitGame");
    }

    @Test
    public void onlyAConfirmedExitReachesTheGame() {
        Robolectric.buildActivity(wlddzandroid.class).setup();
        assertFalse(gameExitsAfter(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(gameExitsAfter(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void answersTheGamesQueries() {
        Robolectric.buildActivity(wlddzandroid.class).setup();
        // Two seconds on the looper's clock let delayed start-up work finish. decode then holds
        // its default switch of 0 with its one flag closed, which gives control state 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, wlddzandroid.getAdShowState());
        assertEquals(0, wlddzandroid.getControlState());
        assertEquals(0, wlddzandroid.getSpendingLimit());
        assertEquals(0, wlddzandroid.getGiftInterval());
        assertEquals("xiaomi", wlddzandroid.getChannelState());
        assertEquals("1.0", wlddzandroid.getGameVersion());
    }
}
