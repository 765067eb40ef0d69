// Stand-in for Okio's BufferedSource.
package buffers;

public interface BufferedSource {
    boolean exhausted();

    Buffer getBuffer();
}
