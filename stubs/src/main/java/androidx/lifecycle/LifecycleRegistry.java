// Stand-in for androidx.lifecycle LifecycleRegistry: a(observer) adds an observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) { observers.add(observer); }
}
