// Stand-in for Expo's event emitter: keeps the events sent to the JS side.
package events;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import matchers.TextMatcher;

public class EventEmitter {
    public final List<Object> sent = new ArrayList<>();

    public void emit(Object event) {
        sent.add(event);
    }

    // Depth-first: the first view in the tree the matcher accepts, or null.
    public static View findView(View root, TextMatcher matcher) {
        if (matcher.matches(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), matcher);
                if (found != null) return found;
            }
        }
        return null;
    }
}
