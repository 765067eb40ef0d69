// Stand-in for AndroidX FragmentManager: keeps the picker it shows under its tag.
package androidx.fragment.app;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

public class G_2 {
    public String shownTag;
    public ReadableMap shownOptions;
    public Promise shownPromise;

    public void show(String tag, ReadableMap options, Promise promise) {
        shownTag = tag;
        shownOptions = options;
        shownPromise = promise;
    }
}
