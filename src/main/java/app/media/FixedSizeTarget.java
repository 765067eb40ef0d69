/*
 * The surface whose size a controller may fix.
 */
package app.media;

public interface FixedSizeTarget {
    void setFixedSize(int width, int height);
}
