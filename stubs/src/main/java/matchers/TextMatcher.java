// Stand-in for a view matcher; kind 1 matches a TextView showing the text.
package matchers;

import android.view.View;
import android.widget.TextView;

public class TextMatcher {
    public final String text;
    public final int kind;

    public TextMatcher(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public boolean matches(View view) {
        return kind == 1 && view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }
}
