// Stand-in for the community DatePickerModule: shows its picker through the fragment manager.
package com.reactcommunity.rndatetimepicker;

import androidx.fragment.app.G_2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class DatePickerModule {
    public static void a(DatePickerModule module, G_2 fragmentManager, ReadableMap options, Promise promise) {
        fragmentManager.show("DatePicker", options, promise);
    }
}
