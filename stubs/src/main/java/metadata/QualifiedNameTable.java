// Stand-in for Kotlin metadata's QualifiedNameTable.
package metadata;

import java.util.List;

public final class QualifiedNameTable {
    public final List<QualifiedName> qualifiedNames;

    public QualifiedNameTable(List<QualifiedName> qualifiedNames) {
        this.qualifiedNames = qualifiedNames;
    }
}
