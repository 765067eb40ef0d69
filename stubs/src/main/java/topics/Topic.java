// Stand-in for a topic, looked up by its key.
package topics;

public final class Topic {
    private final String key;

    public Topic(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
