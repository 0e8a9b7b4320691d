// Stand-in for the pay SDK, a billing service: it logs each order and answers unpaid
// (onFailed) unless a test's own call to setPaid(true) has set it to pay.
package com.paysdk.core;

import android.content.Context;
import android.util.Log;

import com.paysdk.core.layout.InitListener;
import com.paysdk.core.layout.PayListener;
import com.paysdk.core.vo.ChargeInfo;

public class PaySdk {
    private static boolean paid;

    /** Stand-in only: lets a test set whether orders are paid. */
    public static void setPaid(boolean pays) {
        paid = pays;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void SDKInit(Context context, boolean debug, InitListener listener) {
        listener.onSuccess();
    }

    public static void addTask(ChargeInfo info, String taskType, String columnId, String exdata, PayListener listener) {
        Log.i("PaySdk", "addTask " + info + " column " + columnId);
        if (paid) {
            listener.onSuccess();
        } else {
            listener.onFailed();
        }
    }

    public static void onResume(Context context) {
        Log.i("PaySdk", "onResume");
    }

    public static void onPause(Context context) {
        Log.i("PaySdk", "onPause");
    }
}
