/*
 * Checks what start-up does: the application and the activity set up each SDK class, and each
 * class logs what it got. The test reads those messages back through logged, which the other test
 * classes share.
 */
package com.normetor.ddz;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static boolean logged(String tag, String message) {
        // Only an exact match of the whole message under that tag counts; ShadowLog holds what the
        // current test has logged.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void appStartsAndShowsTheGameScreen() {
        // Robolectric creates the Application before the test method runs, so its SDK messages are
        // already logged before any activity is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        assertTrue(logged("MiCommplatform", "Init YOUR_MI_APP_ID"));
        // UMConfigure logs key, channel and device type, so this expects channel xiaomi and device
        // type 1.
        assertTrue(logged("UMConfigure", "init YOUR_UMENG_APP_KEY xiaomi 1"));

        ActivityController<wlddzandroid> controller = Robolectric.buildActivity(wlddzandroid.class).setup();
        wlddzandroid activity = controller.get();
        // Content's first child is the FrameLayout that Cocos2dxActivity.onCreate sets; that
        // frame's first child is the view returned by onCreateView.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(logged("UMGameAgent", "init"));
        assertTrue(logged("decode", "init YOUR_APP_ID 2030"));
        assertTrue(logged("AdSdk", "init xiaomi"));
        assertTrue(logged("AdSdk", "start xiaomi"));
        assertTrue(logged("SDKInit", "onSuccess"));
        assertTrue(logged("PaySdk", "onResume"));
        assertTrue(logged("UMGameAgent", "onResume"));

        // Pausing the controller must reach both PaySdk.onPause and UMGameAgent.onPause.
        controller.pause();
        assertTrue(logged("PaySdk", "onPause"));
        assertTrue(logged("UMGameAgent", "onPause"));
    }
}
