// Stand-in for MiMo's video ad worker.
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;

public interface IVideoAdWorker {
    void setListener(MimoVideoListener listener);
}
