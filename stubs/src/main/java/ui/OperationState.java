// Stand-in for androidx.fragment SpecialEffectsController Operation.State.applyState (1 removed, 2 visible, 3 gone, 4 invisible).
package ui;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {
    public static void apply(View view, int state) {
        if (state == 1) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        } else {
            view.setVisibility(state == 2 ? View.VISIBLE : state == 3 ? View.GONE : View.INVISIBLE);
        }
    }
}
