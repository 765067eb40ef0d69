/*
 * Hands out the sequence numbers of one controller's calls: 0, 1, 2 and so on.
 */
package app.media;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceManager {
    private final AtomicInteger next = new AtomicInteger();

    public int nextSequenceNumber() {
        return next.getAndIncrement();
    }
}
