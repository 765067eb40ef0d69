// Stand-in for Kotlin metadata's QualifiedName.Kind.
package metadata;

public enum QualifiedNameKind { CLASS, PACKAGE, LOCAL }
