// Stand-in for a media holder that carries its session tracker.
package media;

public class MediaHolder {
    public Object tracker;

    public MediaHolder(Object tracker) { this.tracker = tracker; }
}
