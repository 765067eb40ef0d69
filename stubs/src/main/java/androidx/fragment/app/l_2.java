// Stand-in for AndroidX DialogFragment.
package androidx.fragment.app;

import android.app.Dialog;

public class l_2 {
    public Dialog z0;
}
