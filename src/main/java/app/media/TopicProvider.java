/*
 * Plays several roles chosen by constructor and type. As a Consumer it applies playback attributes
 * and the flag to a player. As a SessionOperation it sets media items on a session. Built with a
 * config source, it looks up topic handlers. The single source field is cast differently in each
 * role, so it must match the role in use.
 */
package app.media;

import java.util.List;
import java.util.Map;

import collect.ImmutableItems;
import config.ConfigSource;
import mediacommon.MediaEntry;
import mediacommon.PlaybackAttributes;
import mediautil.Consumer;
import topics.Topic;
import topics.TopicConfig;
import topics.TopicHandler;

import kotlin.jvm.internal.Intrinsics;

public final class TopicProvider implements SessionOperation, Consumer {

    public final int type;
    public final Object source;
    public final boolean flag;

    public TopicProvider(int type, Object source, boolean flag) {
        this.type = type;
        this.source = source;
        this.flag = flag;
    }

    public TopicHandler findTopic(Topic topic) {
        TopicConfig topicConfig;
        Map handlers;
        ConfigSource configSource = (ConfigSource) this.source;
        Intrinsics.checkNotNullParameter(topic, "topic");
        // Returns null when the flag is off, when the source has no current config, or when that
        // config has no handler map; a null topic fails the precondition before any of these
        // checks.
        if (!this.flag || (topicConfig = configSource.current()) == null || (handlers = topicConfig.handlers) == null) {
            return null;
        }
        return (TopicHandler) handlers.get(topic.key());
    }

    @Override
    public void accept(Object player) {
        ((PlayerWrapper) player).setAttributes((PlaybackAttributes) this.source, this.flag);
    }

    @Override
    public Object resolve(SessionImpl sessionImpl, ControllerInfo controllerInfo, int index) {
        boolean resetPosition = this.flag;
        // Type 0 wraps the single MediaEntry in a one-item list, and any other type treats the
        // source as a list. With the flag set, index -1 and position -9223372036854775807 are
        // passed; otherwise the player's current index and position are kept.
        switch (this.type) {
            case 0:
                return sessionImpl.setMediaItems(controllerInfo, ImmutableItems.of((MediaEntry) this.source), resetPosition ? -1 : sessionImpl.playerWrapper.getCurrentItemIndex(), resetPosition ? -9223372036854775807L : sessionImpl.playerWrapper.getCurrentPositionMs());
            default:
                return sessionImpl.setMediaItems(controllerInfo, (List) this.source, resetPosition ? -1 : sessionImpl.playerWrapper.getCurrentItemIndex(), resetPosition ? -9223372036854775807L : sessionImpl.playerWrapper.getCurrentPositionMs());
        }
    }

    public TopicProvider(boolean flag, ConfigSource configSource) {
        this.type = 3;
        this.flag = flag;
        this.source = configSource;
    }
}
