// Stand-in for Sentry AutoClosableReentrantLock.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public class a_2 extends ReentrantLock implements AutoCloseable {
    public a_2 b() {
        lock();
        return this;
    }

    @Override public void close() { unlock(); }
}
