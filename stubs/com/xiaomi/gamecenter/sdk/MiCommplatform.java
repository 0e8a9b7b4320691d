// Stand-in for the Xiaomi game SDK (sign-in and billing services are not rebuilt).
// Sign-in signs the player in with a uid it makes. Payment is a billing stand-in: it logs
// each order and answers unpaid (-1) unless a test's own call to setPaid(true) set it to pay.
// Exit can't show the SDK's own screen: a plain dialog asks whether to leave the game.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();
    private static boolean paid;

    /** Stand-in only: lets a test set whether orders are paid. */
    public static void setPaid(boolean pays) {
        paid = pays;
    }

    public static void Init(Context context, MiAppInfo info) {
        Log.i("MiCommplatform", "Init " + info.getAppId());
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo(UUID.randomUUID().toString()));
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline order, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "miUniPayOffline " + order);
        listener.finishPayProcess(paid ? 0 : -1);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onExit(10002))
                .show();
    }
}
