// Stand-in for Media3's MediaItem.RequestMetadata.
package mediacommon;

import android.net.Uri;

public final class RequestMetadata {
    public final Uri uri;

    public RequestMetadata(Uri uri) {
        this.uri = uri;
    }
}
