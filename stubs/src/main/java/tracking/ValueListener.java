// Stand-in for a value-change listener.
package tracking;

public interface ValueListener {
    void onValueChanged(Object value);
}
