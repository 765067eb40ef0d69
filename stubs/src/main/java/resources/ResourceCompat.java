// Stand-in for AndroidX ResourcesCompat.
package resources;

import android.util.TypedValue;

public final class ResourceCompat {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();
}
