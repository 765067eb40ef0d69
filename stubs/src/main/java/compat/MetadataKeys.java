// Stand-in for androidx.media's MediaMetadataCompat: the keys a description prefers, in order.
package compat;

public final class MetadataKeys {
    public static final String[] DESCRIPTION_KEYS = {"android.media.metadata.TITLE", "android.media.metadata.ARTIST", "android.media.metadata.ALBUM", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.WRITER", "android.media.metadata.AUTHOR", "android.media.metadata.COMPOSER"};

    private MetadataKeys() {}
}
