/*
 * Conversions from the session's values to the platform's legacy ones.
 */
package app.media;

public final class LegacyConversions {
    public static int flags;

    private LegacyConversions() {}

    // Folder types 0 (mixed) to 6 (years) have the same number as their Bluetooth folder type.
    public static long toBtFolderType(int folderType) {
        if (folderType < 0 || folderType > 6) {
            throw new IllegalArgumentException("Unrecognized FolderType: " + folderType);
        }
        return folderType;
    }
}
