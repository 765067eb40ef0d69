// Stand-in for Kotlin's SynchronizedLazyImpl.
package Sa;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class k implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public k(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
