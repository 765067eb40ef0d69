// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package contexts;

import coroutines.CoroutineScope;
import java.util.concurrent.Executor;

public final class ScopeFactory {
    private ScopeFactory() {}

    public static CoroutineScope create(Executor context) {
        return new Scope(context);
    }

    public static final class Scope implements CoroutineScope {
        public final Executor context;

        Scope(Executor context) {
            this.context = context;
        }
    }
}
