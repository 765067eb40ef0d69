// Stand-in for Media3's MediaUtils.setMediaItemsWithStartIndexAndPosition.
package mediautil;

import app.media.PlayerWrapper;
import app.media.StartPositionItems;

public final class MediaHelpers {
    private MediaHelpers() {}

    public static void setItemsWithStartPosition(PlayerWrapper player, StartPositionItems items) {
        boolean unset = items.startIndex == -1;
        // Sets the wrapper's fields directly instead of calling the player's setMediaItems as
        // Media3 does.
        player.items.clear();
        player.items.addAll(items.items);
        player.currentIndex = unset ? 0 : items.startIndex;
        player.positionMs = unset ? 0 : items.startPositionMs;
    }
}
