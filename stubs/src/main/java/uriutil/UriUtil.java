// Stand-in for Fresco's UriUtil.
package uriutil;

import android.net.Uri;

public final class UriUtil {
    public static String getScheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }
}
