// Stand-in for the handler of one topic.
package topics;

public interface TopicHandler {
}
