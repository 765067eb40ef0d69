// Stand-in for Emoji2's DefaultEmojiCompatConfig: the first system font provider, if any.
package emojiconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.o_2;
import emojifont.FontEmojiConfig;

public final class EmojiConfigFactory {
    private EmojiConfigFactory() {}

    public static FontEmojiConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Emoji2's font request also carries the provider's package and signing
                // certificates; this passes only the authority.
                return new FontEmojiConfig(new o_2(context, provider.authority));
            }
        }
        return null;
    }
}
