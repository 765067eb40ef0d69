// Stand-in for androidx.media's MediaSessionCompat.QueueItem.
package compat;

public final class QueueItemCompat {
    public final DescriptionCompat description;
    public final long queueId;

    /**
     * No null-description or unknown-id check here, unlike the library's QueueItem, which throws
     * for either.
     */
    public QueueItemCompat(DescriptionCompat description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
