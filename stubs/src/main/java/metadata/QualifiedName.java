// Stand-in for Kotlin metadata's QualifiedNameTable.QualifiedName.
package metadata;

public final class QualifiedName {
    public final int shortName;
    public final QualifiedNameKind kind;
    public final int parentQualifiedName;

    public QualifiedName(int shortName, QualifiedNameKind kind, int parentQualifiedName) {
        this.shortName = shortName;
        this.kind = kind;
        this.parentQualifiedName = parentQualifiedName;
    }
}
