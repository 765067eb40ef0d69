// Stand-in for Media3's MediaItem.
package mediacommon;

public final class MediaEntry {
    public final String mediaId;
    public final EntryMetadata metadata;
    public final RequestMetadata requestInfo;

    public MediaEntry(String mediaId, EntryMetadata metadata, RequestMetadata requestInfo) {
        this.mediaId = mediaId;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }
}
