// Stand-in for Emoji2's default-config metadata loader.
package emoji;

import android.content.Context;

public class DefaultEmojiLoader {
    public final Context context;

    public DefaultEmojiLoader(Context context) {
        this.context = context;
    }
}
