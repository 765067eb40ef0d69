// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.
package androidx.fragment.app;

import android.view.ViewGroup;

public class h_2 {
    public final ViewGroup a;

    public h_2(ViewGroup container) {
        this.a = container;
    }
}
