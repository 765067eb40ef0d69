// Stand-in for Fresco's BufferedDiskCache (the write half).
package diskcache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import imaging.EncodedImageHandle;
import model.DiskCacheKey;

public class DiskCacheWriter {
    public final PendingWrites stagingArea = new PendingWrites();
    public final File directory;

    public DiskCacheWriter(File directory) {
        this.directory = directory;
    }

    public void writeToDisk(DiskCacheKey key, EncodedImageHandle image) {
        try (FileOutputStream out = new FileOutputStream(new File(directory, key.getUriString()))) {
            out.write(image.bytes);
        } catch (IOException e) {
            // Write failures are thrown here; Fresco's BufferedDiskCache logs them and goes on.
            throw new UncheckedIOException(e);
        }
    }
}
