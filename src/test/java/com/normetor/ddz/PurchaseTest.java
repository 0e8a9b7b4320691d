/*
 * Checks how the remote switch picks the payment route and whether the game is told that a payment
 * went through. decode.set fixes the switch before launch. MiCommplatform and PaySdk answer paid
 * or unpaid according to setPaid. The game's PayScucess message, spelled as it is logged, is the
 * signal.
 */
package com.normetor.ddz;

import static android.os.Looper.getMainLooper;
import static com.normetor.ddz.LaunchTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.paysdk.core.PaySdk;
import com.theKezi.decode;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Each call launches a new activity and runs 2 seconds of the looper's clock, so delayed
     * start-up work runs before getControlState is read.
     */
    private static int launchWithSwitch(int number, boolean open) {
        decode.set(number, open);
        Robolectric.buildActivity(wlddzandroid.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return wlddzandroid.getControlState();
    }

    private static boolean gameToldPaid(String payid) {
        ShadowLog.clear();
        wlddzandroid.PurchaseOrder(payid);
        shadowOf(getMainLooper()).idle();
        return logged("cocos2dcpp", "PayScucess");
    }

    @After
    public void reset() {
        decode.set(0, false);
        MiCommplatform.setPaid(false);
        PaySdk.setPaid(false);
    }

    @Test
    public void controlStateFollowsTheSwitch() {
        // Switch 0 with its flag closed gives 0, switch 3 with the first flag open gives 0, and
        // switch 3 with it closed gives 1.
        assertEquals(0, launchWithSwitch(0, false));
        assertEquals(0, launchWithSwitch(3, true));
        assertEquals(1, launchWithSwitch(3, false));
    }

    @Test
    public void stateZeroSignsInAndPaysThroughXiaomi() {
        launchWithSwitch(0, false);
        MiCommplatform.setPaid(true);
        assertTrue(gameToldPaid("3"));
        // gameToldPaid cleared the log, so entry 0 is this order. MiBuyInfoOffline prints product
        // code, count and order id, so pay id 3 became product pkjl03 with count 1; the check does
        // not pin the order id.
        assertTrue(ShadowLog.getLogsForTag("MiCommplatform").get(0).msg.startsWith("miUniPayOffline pkjl03 x1 order "));

        MiCommplatform.setPaid(false);
        assertFalse(gameToldPaid("3"));
    }

    @Test
    public void stateOnePaysThroughPaySdk() {
        launchWithSwitch(1, false);
        PaySdk.setPaid(true);
        assertTrue(gameToldPaid("3"));
        // ChargeInfo prints title, item name, price and game name in that order, and PaySdk
        // appends the column id, here 2256.
        assertTrue(logged("PaySdk", "addTask 6300金币 6300金币 10.00 扑克精灵 column 2256"));

        PaySdk.setPaid(false);
        assertFalse(gameToldPaid("3"));
    }
}
