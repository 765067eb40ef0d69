/*
 * An update of a range of the player's items by a controller.
 */
package app.media;

import java.util.List;

public interface ChildrenOperation {
    void updateChildren(PlayerWrapper player, ControllerInfo controller, List items);
}
