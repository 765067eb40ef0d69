// Stand-in for Fresco's DefaultDiskStorage (sharded "<resourceId><ext>" files).
package diskcache;

import java.io.File;

public class DiskStorage {
    public static final String CONTENT = ".cnt";
    public static final String TEMP = ".tmp";
    public final File versionDirectory;

    public DiskStorage(File versionDirectory) {
        this.versionDirectory = versionDirectory;
    }

    public File shardFor(String resourceId) {
        return new File(versionDirectory, String.valueOf(Math.abs(resourceId.hashCode() % 100)));
    }

    public static FileInfo getFileInfo(DiskStorage storage, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0) return null;
        String ext = name.substring(dot);
        String type = CONTENT.equals(ext) ? CONTENT : TEMP.equals(ext) ? TEMP : null;
        // For .tmp files the whole stem is the id; Fresco strips the random suffix its temp names
        // carry.
        String id = name.substring(0, dot);
        return type != null && storage.shardFor(id).equals(file.getParentFile()) ? new FileInfo(type, id) : null;
    }

    public static final class FileInfo {
        public final String b;
        public final String c;

        FileInfo(String type, String resourceId) {
            b = type;
            c = resourceId;
        }
    }
}
