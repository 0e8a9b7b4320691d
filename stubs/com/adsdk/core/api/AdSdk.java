// Stand-in for the ad SDK (ads are not rebuilt): init and start log the channel.
package com.adsdk.core.api;

import android.content.Context;
import android.util.Log;

public class AdSdk {
    private static Cfg cfg;

    public static void init(Context context, Cfg config) {
        cfg = config;
        Log.i("AdSdk", "init " + cfg.mChannelID);
    }

    public static void start(Context context) {
        Log.i("AdSdk", "start " + cfg.mChannelID);
    }
}
