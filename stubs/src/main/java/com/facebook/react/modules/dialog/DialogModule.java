// Stand-in for React Native's DialogModule (its show-alert lambda).
package com.facebook.react.modules.dialog;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;

import dialogs.DialogHelper;

public class DialogModule {
    public static void a(DialogHelper helper, Bundle arguments, Callback callback) {
        helper.showNewAlert(arguments, callback);
    }
}
