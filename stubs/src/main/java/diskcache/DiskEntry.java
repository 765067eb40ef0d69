// Stand-in for Fresco's DefaultDiskStorage entry.
package diskcache;

import java.io.File;

public final class DiskEntry {
    public final File file;
    public final String id;

    public DiskEntry(File file, String id) {
        this.file = file;
        this.id = id;
    }
}
