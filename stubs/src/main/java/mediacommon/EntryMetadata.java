// Stand-in for Media3's MediaMetadata; fields are set like its builder would.
package mediacommon;

import android.net.Uri;
import android.os.Bundle;

import collect.ImmutableItems;

public final class EntryMetadata {
    public Bundle extras;
    public CharSequence title, subtitle, displayTitle, description, artist, writer, composer, albumTitle, albumArtist;
    public Integer mediaType;
    public Integer folderType;
    public Uri artworkUri;
    public ImmutableItems customActionIds = new ImmutableItems();
}
