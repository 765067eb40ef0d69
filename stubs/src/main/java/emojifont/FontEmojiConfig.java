// Stand-in for Emoji2's FontRequestEmojiCompatConfig.
package emojifont;

import androidx.emoji2.text.i_2;

public class FontEmojiConfig {
    public final i_2 metadataLoader;

    public FontEmojiConfig(i_2 metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
