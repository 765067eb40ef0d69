package app.webview.bridge;

import static org.junit.Assert.*;

import binding.PropertyBinding;
import binding.PropertyKind;
import expo.modules.webview.ScrollToParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollToParamBindingTest {
    private final ScrollToParamBinding b = ScrollToParamBinding.INSTANCE;

    @Test public void bindsXYAnimated() {
        PropertyBinding[] p = b.getDescriptor().properties;
        assertSame(PropertyKind.Double, p[1].kind);
        assertEquals("animated", p[2].name);
        ScrollToParam s = new ScrollToParam();
        b.set(0, s, 3.0);
        b.set(1, s, 4.5);
        b.set(2, s, true);
        assertEquals(3.0, b.get(0, s));
        assertEquals(4.5, s.y, 0);
        assertEquals(true, b.get(2, s));
    }

    @Test public void rejectsBadIndexAndValue() {
        ScrollToParam s = new ScrollToParam();
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, s));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, s, 1.0));
        assertThrows(ClassCastException.class, () -> b.set(0, s, 3));
        assertThrows(ClassCastException.class, () -> b.get(0, "not a param"));
    }
}
