// Stand-in for an androidx.activity lifecycle observer that links a back dispatcher to its activity.
package callbacks;

public class CallbackRunnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
