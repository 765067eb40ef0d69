// Stand-in for androidx.activity ComponentActivity: a holds its lifecycle observers.
package androidx.activity;

import androidx.lifecycle.LifecycleRegistry;

public class k {
    public final LifecycleRegistry a = new LifecycleRegistry();
}
