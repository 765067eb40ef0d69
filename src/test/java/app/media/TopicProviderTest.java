/*
 * Tests three behaviours of TopicProvider: looking up a topic's handler in a supplied config,
 * pushing playback attributes and a flag onto a player, and resolving media entries into a
 * start-position result. The session helper wraps a player parked at index 2 and 1500 ms. The
 * resolve tests can then tell a start copied from the player apart from a fixed one.
 */
package app.media;

import static org.junit.Assert.*;

import android.os.Bundle;

import compat.SessionCompat;
import concurrent.SettableResultFuture;
import mediacommon.*;
import topics.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicProviderTest {
    /**
     * A bare handler whose identity is all that matters: findTopic must hand back this very
     * instance.
     */
    private final TopicHandler handler = new TopicHandler() {};

    /**
     * Only the player's current index and position carry meaning here; the rest of the session is
     * minimal construction so resolve has something to read.
     */
    private static SessionImpl session() {
        PlayerWrapper player = new PlayerWrapper(Commands.EMPTY);
        player.currentIndex = 2;
        player.positionMs = 1500;
        return new SessionImpl(player, new LegacySessionStub(new SessionCompat(null)), new SessionToken(new SessionTokenImpl(new Bundle())), new SessionCommands(), null);
    }

    private static StartPositionItems resolve(TopicProvider provider) throws Exception {
        // The casts assume resolve returns a SettableResultFuture that already holds a
        // StartPositionItems, so get yields it directly.
        return (StartPositionItems) ((SettableResultFuture) provider.resolve(session(), null, 0)).get();
    }

    @Test
    public void findTopicAnswersOnlyWhenOnWithHandlers() {
        TopicConfig config = new TopicConfig(Collections.singletonMap("news", handler));
        Topic news = new Topic("news");
        assertSame(handler, new TopicProvider(true, () -> config).findTopic(news));
        // Each of these three lookups yields null: the false flag, a supplier returning no config,
        // and a config whose handler map is null.
        assertNull(new TopicProvider(false, () -> config).findTopic(news));
        assertNull(new TopicProvider(true, () -> null).findTopic(news));
        assertNull(new TopicProvider(true, () -> new TopicConfig(null)).findTopic(news));
        // Even with the flag off a null topic throws, so the topic is touched whether or not
        // lookups are enabled.
        assertThrows(NullPointerException.class, () -> new TopicProvider(false, () -> config).findTopic(null));
    }

    @Test
    public void acceptSetsAttributesAndFlagOnPlayer() {
        PlayerWrapper player = new PlayerWrapper(Commands.EMPTY);
        PlaybackAttributes attributes = new PlaybackAttributes();
        new TopicProvider(0, attributes, true).accept(player);
        assertSame(attributes, player.attributes);
        assertTrue(player.handleAudioFocus);
    }

    @Test
    public void resolveSetsOneItemOrAListWithOrWithoutReset() throws Exception {
        MediaEntry entry = new MediaEntry("a", new EntryMetadata(), new RequestMetadata(null));
        // With the true flag the single entry is wrapped in a one-item list and the start is the
        // fixed pair -1 and -9223372036854775807, not the player's 2 and 1500.
        StartPositionItems one = resolve(new TopicProvider(0, entry, true));
        assertEquals(Arrays.asList(entry), one.items);
        assertEquals(Arrays.asList(-1, -9223372036854775807L), Arrays.asList(one.startIndex, one.startPositionMs));
        List<MediaEntry> list = Arrays.asList(entry, entry);
        // With the false flag the list object itself is kept and the start comes from the
        // session's player: index 2 and 1500 ms, as set in session().
        StartPositionItems many = resolve(new TopicProvider(1, list, false));
        assertSame(list, many.items);
        assertEquals(Arrays.asList(2, 1500L), Arrays.asList(many.startIndex, many.startPositionMs));
    }
}
