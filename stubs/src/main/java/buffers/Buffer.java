// Stand-in for Okio's Buffer: bytes held in memory, read from the front.
package buffers;

import java.util.Arrays;

public class Buffer implements BufferedSource {
    public long size;
    private byte[] data = new byte[0];

    public Buffer write(byte[] bytes) {
        data = Arrays.copyOf(data, (int) size + bytes.length);
        System.arraycopy(bytes, 0, data, (int) size, bytes.length);
        size += bytes.length;
        return this;
    }

    /**
     * Asking past size throws IllegalArgumentException here, where Okio throws EOFException.
     */
    public byte[] readByteArray(long byteCount) {
        byte[] out = Arrays.copyOf(data, (int) byteCount);
        data = Arrays.copyOfRange(data, (int) byteCount, (int) size);
        size -= byteCount;
        return out;
    }

    @Override
    public boolean exhausted() {
        return size == 0;
    }

    @Override
    public Buffer getBuffer() {
        return this;
    }
}
