// Stand-in for kotlin.coroutines.Continuation (renamed).
package suspension;

public interface Continuation {
    void resumeWith(Object result);
}
