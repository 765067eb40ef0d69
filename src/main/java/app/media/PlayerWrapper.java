/*
 * Wraps the session's player. Rendering cannot run here, so it keeps the item list, the current
 * index and position, the audio attributes and the commands the player offers.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import mediacommon.Commands;
import mediacommon.PlaybackAttributes;

public class PlayerWrapper {
    public final List items = new ArrayList();
    public int currentIndex;
    public long positionMs;
    public boolean playing;
    public PlaybackAttributes attributes;
    public boolean handleAudioFocus;
    public final Commands availableCommands;

    public PlayerWrapper(Commands availableCommands) {
        this.availableCommands = availableCommands;
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    public long getCurrentPositionMs() {
        return positionMs;
    }

    public Commands getAvailableCommands() {
        return availableCommands;
    }

    public void setAttributes(PlaybackAttributes attributes, boolean handleAudioFocus) {
        this.attributes = attributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    public void replaceItems(int fromIndex, int toIndex, List newItems) {
        items.subList(fromIndex, Math.min(toIndex, items.size())).clear();
        items.addAll(fromIndex, newItems);
    }

    public void removeItems(int fromIndex, int toIndex) {
        items.subList(fromIndex, Math.min(toIndex, items.size())).clear();
    }
}
