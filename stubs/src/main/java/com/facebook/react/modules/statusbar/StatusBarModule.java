// Stand-in for React Native StatusBarModule: "dark-content" gives dark status bar icons, any other style light ones.
package com.facebook.react.modules.statusbar;

import android.app.Activity;
import android.view.WindowInsetsController;

public class StatusBarModule {
    public static void b(Activity activity, String style) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        activity.getWindow().getInsetsController().setSystemBarsAppearance("dark-content".equals(style) ? light : 0, light);
    }
}
