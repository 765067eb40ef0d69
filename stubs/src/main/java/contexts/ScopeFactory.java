// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package contexts;

import coroutines.CoroutineScope;
import java.util.concurrent.Executor;

public final class ScopeFactory {
    private ScopeFactory() {}

    public static CoroutineScope create(Executor context) {
        return () -> context;
    }
}
