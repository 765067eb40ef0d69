// Stand-in for the community MaterialDatePickerModule: shows its picker through the fragment manager.
package com.reactcommunity.rndatetimepicker;

import androidx.fragment.app.H_2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class MaterialDatePickerModule {
    public static void a(ReadableMap options, Promise promise, H_2 fragmentManager, MaterialDatePickerModule module) {
        fragmentManager.show("MaterialDatePicker", options, promise);
    }
}
