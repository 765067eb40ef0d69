// Stand-in for the event-to-proto-bytes transformer.
package transform;

public class ProtoTransformer {}
