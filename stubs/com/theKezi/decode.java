// Stand-in for the remote switch server that the app reads after start. With no server the
// switch holds 0 and every SDK flag closed; set() is stand-in only and lets a test set it.
package com.theKezi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class decode {
    private static int number;
    private static boolean[] sdkOpen = new boolean[1];

    /** Stand-in only: sets what the switch holds. */
    public static void set(int switchNumber, boolean... open) {
        number = switchNumber;
        sdkOpen = open;
    }

    public static void init(Context context, Activity activity, String appId, String channel) {
        Log.i("decode", "init " + appId + " " + channel);
    }

    public static int getNumber() {
        return number;
    }

    public static boolean[] getSdkOpenNumber() {
        return sdkOpen;
    }
}
