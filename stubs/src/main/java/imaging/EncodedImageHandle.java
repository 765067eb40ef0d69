// Stand-in for Fresco's EncodedImage: encoded bytes, released by close().
package imaging;

import java.io.Closeable;

public class EncodedImageHandle implements Closeable {
    public byte[] bytes;

    public EncodedImageHandle(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void close() {
        bytes = null;
    }
}
