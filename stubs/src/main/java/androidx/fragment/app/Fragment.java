// Stand-in for androidx.fragment Fragment: E is its root view.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View E;
}
