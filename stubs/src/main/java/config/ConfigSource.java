// Stand-in for the source of the current topic configuration.
package config;

import topics.TopicConfig;

public interface ConfigSource {
    TopicConfig current();
}
