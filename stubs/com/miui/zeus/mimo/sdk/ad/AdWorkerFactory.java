// Stand-in for MiMo's ads (ads are not rebuilt). A worker keeps its container and listener;
// load answers onAdLoaded; show puts a plain placeholder into the container: a solid view
// with the word AD, whose click is onAdClick, and a Close button that removes it (onAdDismissed);
// recycle removes what the worker shows.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Every ad type gets the same placeholder worker here, and the context, ad type and position IDs
 * are ignored, whereas MiMo loads the ad booked for that position. A video worker from
 * getVideoAdWorker starts with no container and no listener, and setListener supplies only the
 * listener.
 */
public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new Worker(container, listener);
    }

    public static IVideoAdWorker getVideoAdWorker(Context context, String positionId, AdType type) {
        return new Worker(null, null);
    }

    private static class Worker implements IAdWorker, IVideoAdWorker {
        private final ViewGroup container;
        private MimoAdListener listener;
        private final ArrayList<View> shown = new ArrayList<>();

        Worker(ViewGroup container, MimoAdListener listener) {
            this.container = container;
            this.listener = listener;
        }

        @Override
        public void setListener(MimoVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void load(String positionId) {
            listener.onAdLoaded();
        }

        @Override
        public void loadAndShow(String positionId) {
            show();
        }

        @Override
        public void show() {
            Context context = container.getContext();
            LinearLayout placeholder = new LinearLayout(context);
            placeholder.setGravity(Gravity.CENTER);
            TextView ad = new TextView(context);
            ad.setText("AD");
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.YELLOW);
            ad.setPadding(40, 20, 40, 20);
            ad.setOnClickListener(v -> listener.onAdClick());
            Button close = new Button(context);
            close.setText("Close");
            close.setOnClickListener(v -> {
                container.removeView(placeholder);
                shown.remove(placeholder);
                listener.onAdDismissed();
            });
            placeholder.addView(ad);
            placeholder.addView(close);
            container.addView(placeholder);
            shown.add(placeholder);
            listener.onAdPresent();
        }

        @Override
        public void recycle() {
            for (View view : shown) {
                container.removeView(view);
            }
            shown.clear();
        }
    }
}
