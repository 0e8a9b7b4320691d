// Stand-in for the cocos2d-x engine's activity: it shows onCreateView()'s view, with no renderer and no scenes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(onCreateView());
        setContentView(frame);
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();
}
