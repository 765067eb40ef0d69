// Stand-in for React Native's dialog fragment manager helper: keeps the alert it shows.
package dialogs;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;

public class DialogHelper {
    public Bundle alert;
    public Callback callback;

    public void showNewAlert(Bundle arguments, Callback actionCallback) {
        alert = arguments;
        callback = actionCallback;
    }
}
