/*
 * Checks the binding for OnRenderProcessGoneEvent, whose properties url, title and didCrash are
 * reached by index 0 to 2.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import expo.modules.webview.OnRenderProcessGoneEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnRenderProcessGoneEventBindingTest {
    private final OnRenderProcessGoneEventBinding b = OnRenderProcessGoneEventBinding.INSTANCE;
    private final OnRenderProcessGoneEvent e = new OnRenderProcessGoneEvent();

    /**
     * Values written at 0, 1 and 2 read back unchanged, and the descriptor names slot 2 didCrash.
     */
    @Test public void bindsUrlTitleDidCrash() {
        assertEquals("didCrash", b.getDescriptor().properties[2].name);
        b.set(0, e, "https://example.test/");
        b.set(1, e, "Page");
        b.set(2, e, true);
        assertEquals("https://example.test/", b.get(0, e));
        assertEquals("Page", b.get(1, e));
        assertEquals(true, b.get(2, e));
    }

    /**
     * Index 3 is rejected for both calls, and slot 2 takes only a Boolean: the string "true" is
     * not parsed.
     */
    @Test public void rejectsBadIndexAndValue() {
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, e));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, e, true));
        assertThrows(ClassCastException.class, () -> b.set(2, e, "true"));
    }
}
