/*
 * Media items with the index and position to start from; startIndex -1 means unset.
 */
package app.media;

import java.util.List;

public final class StartPositionItems {
    public final List items;
    public final int startIndex;
    public final long startPositionMs;

    public StartPositionItems(List items, int startIndex, long startPositionMs) {
        this.items = items;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
