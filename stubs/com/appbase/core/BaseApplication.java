// Stand-in for the app-base SDK's Application.
package com.appbase.core;

import android.app.Application;

public class BaseApplication extends Application {
}
