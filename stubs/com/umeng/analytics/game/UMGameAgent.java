// Stand-in for Umeng's game agent: logs what it got.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void init(Context context) {
        Log.i("UMGameAgent", "init");
    }

    public static void onResume(Context context) {
        Log.i("UMGameAgent", "onResume");
    }

    public static void onPause(Context context) {
        Log.i("UMGameAgent", "onPause");
    }
}
