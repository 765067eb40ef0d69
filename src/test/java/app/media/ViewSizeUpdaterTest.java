/*
 * Exercises ViewSizeUpdater against a session stub around one player: sending a width and height
 * to the stub's size target, and replacing or removing a range of the player's items for a
 * connected controller. JUnit builds a new test instance per method, so each test starts from a
 * fresh player and stub.
 */
package app.media;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;

import compat.RemoteUser;
import compat.SessionCompat;
import mediacommon.Commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewSizeUpdaterTest {
    private final PlayerWrapper player = new PlayerWrapper(new Commands(16, 17));
    private final SessionStub stub = new SessionStub(new SessionImpl(player, new LegacySessionStub(new SessionCompat(null)), new SessionToken(new SessionTokenImpl(new Bundle())), new SessionCommands(), null));

    /**
     * Registers the controller in the stub's connected set with the given player commands, so the
     * updater can find it as a connected controller.
     */
    private ControllerInfo controller(int... commands) {
        ControllerInfo info = new ControllerInfo(new RemoteUser("pkg", 2), 7, null);
        stub.connectedControllers.addController(new Binder(), info, new SessionCommands(), new Commands(commands));
        return info;
    }

    @Test
    public void acceptFixesSizeOnTargetIfAny() {
        // No size target is set yet, so this first accept must do nothing and not fail.
        new ViewSizeUpdater(stub, 640, 480).accept(player);
        List<Integer> sizes = new ArrayList<>();
        stub.sizeTarget = (w, h) -> sizes.addAll(Arrays.asList(w, h));
        new ViewSizeUpdater(stub, 640, 480).accept(player);
        assertEquals(Arrays.asList(640, 480), sizes);
    }

    @Test
    public void updateChildrenReplacesResolvedRange() {
        player.items.addAll(Arrays.asList("a", "b", "c", "d"));
        player.currentIndex = 1;
        // With current index 1, the ints 1 and 3 select b and c, and the single x takes their
        // place, leaving a, x, d.
        new ViewSizeUpdater(stub, 1, 3).updateChildren(player, controller(16, 17), Arrays.asList("x"));
        assertEquals(Arrays.asList("a", "x", "d"), player.items);
    }

    @Test
    public void setRangeRemovesResolvedRange() {
        player.items.addAll(Arrays.asList("a", "b", "c", "d"));
        player.currentIndex = 2;
        // The ints 0 and 1 do not index c directly, yet with current index 2 only c is removed, so
        // the range is resolved from the current item.
        new ViewSizeUpdater(stub, 0, 1).setRange(player, controller(16));
        assertEquals(Arrays.asList("a", "b", "d"), player.items);
    }
}
