// Stand-in for an opaque message value.
package messages;

public class Message {}
