/*
 * Drives the game activity under Robolectric and checks that ads appear and that ad clicks and
 * closes reach the game. An ad shows as the placeholder that AdWorkerFactory's worker adds: a view
 * with the text AD and a Close button. Each test launches through startAds, triggers work with
 * send and finds the placeholder's views with shown.
 */
package com.normetor.ddz;

import static android.os.Looper.getMainLooper;
import static com.normetor.ddz.LaunchTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /** Launches the game and waits for its timer to start the ads. */
    private static wlddzandroid startAds() throws InterruptedException {
        wlddzandroid activity = Robolectric.buildActivity(wlddzandroid.class).setup().get();
        // Sleeping lets real time pass, which the looper's fake clock does not do; the idle then
        // runs whatever was posted to the main looper meanwhile.
        Thread.sleep(1500);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static ArrayList<View> shown(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // A view matches when its text contains the given text, ignoring case, so "AD" would also
        // match a label such as "Load".
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private static void send(int event) {
        wlddzandroid.sendEvent(event);
        // Running the main looper here lets work that the event posts finish before the caller
        // checks the views or the log.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void timerStartsTheInterstitialAndTheBanner() throws Exception {
        wlddzandroid activity = startAds();
        // The private field mAdWorker is read by reflection, so renaming it makes this test fail
        // with NoSuchFieldException.
        Field interstitial = wlddzandroid.class.getDeclaredField("mAdWorker");
        interstitial.setAccessible(true);
        assertNotNull(interstitial.get(activity));

        View content = activity.findViewById(android.R.id.content);
        assertTrue(shown(content, "AD").isEmpty());
        // Advancing the looper's clock by 3 seconds runs delayed main-thread work; the check just
        // before proves that no placeholder was there until then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown(content, "AD").isEmpty());
    }

    @Test
    public void interstitialEventShowsTheAd() throws Exception {
        View decor = startAds().getWindow().getDecorView();
        send(102);
        assertFalse(shown(decor, "AD").isEmpty());
    }

    @Test
    public void videoEventRewardsAClickAndCancelsAClose() throws Exception {
        View decor = startAds().getWindow().getDecorView();
        send(101);
        // get(0) throws if no placeholder was shown. A click on AD calls the listener's onAdClick
        // and leaves the placeholder in place.
        shown(decor, "AD").get(0).performClick();
        assertTrue(logged("cocos2dcpp", "VideoAwardComplete"));
        assertFalse(logged("cocos2dcpp", "VideoAwardcancel"));

        // The log is not cleared between the two halves, so only the earlier assertFalse shows
        // that the cancel message comes from this Close click.
        send(101);
        shown(decor, "Close").get(0).performClick();
        assertTrue(logged("cocos2dcpp", "VideoAwardcancel"));
    }
}
