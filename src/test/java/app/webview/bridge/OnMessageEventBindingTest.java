package app.webview.bridge;

import static org.junit.Assert.*;

import binding.PropertyBinding;
import expo.modules.webview.OnMessageEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnMessageEventBindingTest {
    private final OnMessageEventBinding b = OnMessageEventBinding.INSTANCE;

    @Test public void bindsTitleUrlData() {
        PropertyBinding[] p = b.getDescriptor().properties;
        assertEquals(7, b.getDescriptor().infos.length);
        OnMessageEvent e = new OnMessageEvent();
        String[] names = {"title", "url", "data"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], p[i].name);
            assertEquals(i, p[i].index);
            b.set(i, e, "v" + i);
        }
        assertEquals("v0", e.title);
        assertEquals("v1", e.url);
        assertEquals("v2", b.get(2, e));
    }

    @Test public void rejectsBadIndexAndValue() {
        OnMessageEvent e = new OnMessageEvent();
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, e));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, e, "x"));
        assertThrows(NullPointerException.class, () -> b.set(0, e, null));
        assertThrows(ClassCastException.class, () -> b.set(1, e, 1));
    }
}
