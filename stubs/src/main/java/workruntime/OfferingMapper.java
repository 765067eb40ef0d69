// Stand-in for Kotlin's kotlin.io copyTo (stream copier).
package workruntime;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class OfferingMapper {
    private OfferingMapper() {}

    public static long copyStream(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
