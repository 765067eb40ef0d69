package app.webview.bridge;

import static org.junit.Assert.*;

import binding.PropertyBinding;
import binding.PropertyKind;
import expo.modules.webview.OnRenderProcessGoneEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnRenderProcessGoneEventBindingTest {
    private final OnRenderProcessGoneEventBinding b = OnRenderProcessGoneEventBinding.INSTANCE;

    @Test public void bindsUrlTitleDidCrash() {
        PropertyBinding[] p = b.getDescriptor().properties;
        assertEquals("url", p[0].name);
        assertEquals("title", p[1].name);
        assertSame(PropertyKind.Boolean, p[2].kind);
        OnRenderProcessGoneEvent e = new OnRenderProcessGoneEvent();
        b.set(0, e, "https://example.test/");
        b.set(1, e, "Page");
        b.set(2, e, true);
        assertEquals("https://example.test/", b.get(0, e));
        assertEquals("Page", b.get(1, e));
        assertEquals(true, b.get(2, e));
    }

    @Test public void rejectsBadIndexAndValue() {
        OnRenderProcessGoneEvent e = new OnRenderProcessGoneEvent();
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, e));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, e, true));
        assertThrows(ClassCastException.class, () -> b.set(2, e, "true"));
    }
}
