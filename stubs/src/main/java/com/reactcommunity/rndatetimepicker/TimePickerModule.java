// Stand-in for the community TimePickerModule: shows its picker through the fragment manager.
package com.reactcommunity.rndatetimepicker;

import androidx.fragment.app.G_2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class TimePickerModule {
    public static void a(TimePickerModule module, G_2 fragmentManager, ReadableMap options, Promise promise) {
        fragmentManager.show("TimePicker", options, promise);
    }
}
