// Stand-in for AndroidX LiveData's ObserverWrapper bound to a lifecycle owner.
package androidx.lifecycle;

import ui.LifecycleHost;

public class x_2 {
    public final LifecycleHost owner;

    public x_2(LifecycleHost owner) {
        this.owner = owner;
    }

    public boolean d(LifecycleHost host) {
        return owner == host;
    }
}
