// Stand-in for the record metadata annotation.
package meta;

public @interface RecordMetadata {
}
