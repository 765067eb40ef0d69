/*
 * An operation on a range of the player's items by a controller.
 */
package app.media;

public interface RangeOperation {
    void setRange(PlayerWrapper player, ControllerInfo controller);
}
