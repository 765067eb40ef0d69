// Stand-in for the paywall's refresh action.
package refresh;

public interface Refresher {
    void refresh();
}
