// Stand-in for Kotlin metadata's StringTable.
package metadata;

import java.util.List;

public final class StringTable {
    public final List<String> strings;

    public StringTable(List<String> strings) {
        this.strings = strings;
    }
}
