/*
 * Checks the binding for OnMessageEvent, whose three string properties, title, url and data, are
 * read and written by index.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import expo.modules.webview.OnMessageEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnMessageEventBindingTest {
    private final OnMessageEventBinding b = OnMessageEventBinding.INSTANCE;
    private final OnMessageEvent e = new OnMessageEvent();

    /**
     * Each property's index matches its position in the descriptor, and writing its own name into
     * its slot shows that 0 is title, 1 is url and 2 is data.
     */
    @Test public void bindsTitleUrlData() {
        for (int i = 0; i < 3; i++) {
            assertEquals(i, b.getDescriptor().properties[i].index);
            b.set(i, e, b.getDescriptor().properties[i].name);
        }
        assertEquals("title", e.title);
        assertEquals("url", e.url);
        assertEquals("data", b.get(2, e));
    }

    /**
     * Index 3 is out of range for both calls. A null title is rejected with NullPointerException,
     * and a non-string value raises ClassCastException.
     */
    @Test public void rejectsBadIndexAndValue() {
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, e));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, e, "x"));
        assertThrows(NullPointerException.class, () -> b.set(0, e, null));
        assertThrows(ClassCastException.class, () -> b.set(1, e, 1));
    }
}
