// Stand-in for Emoji2's FontRequestMetadataLoader: reads the font from its provider on executor f.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

import kotlin.io.ByteStreamsKt;

public class o_2 implements i_2 {
    public final Object d = new Object();
    public Executor f;
    public final Context context;
    public final String authority;

    public o_2(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void b(k callback) {
        // f must be set first; the real loader makes its own executor when none is set.
        f.execute(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority + "/font"))) {
                callback.onLoaded(ByteStreamsKt.readBytes(in));
            } catch (Exception e) {
                callback.onFailed(e);
            }
        });
    }
}
