/*
 * Checks the binding for ScrollToParam, with x, y and animated at indices 0 to 2, two doubles and
 * a boolean.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import binding.PropertyKind;
import expo.modules.webview.ScrollToParam;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollToParamBindingTest {
    private final ScrollToParamBinding b = ScrollToParamBinding.INSTANCE;
    private final ScrollToParam s = new ScrollToParam();

    /**
     * Slot 1 is described as Double; values at all three slots read back unchanged.
     */
    @Test public void bindsXYAnimated() {
        assertSame(PropertyKind.Double, b.getDescriptor().properties[1].kind);
        b.set(0, s, 3.0);
        b.set(1, s, 4.5);
        b.set(2, s, true);
        assertEquals(3.0, b.get(0, s));
        assertEquals(4.5, b.get(1, s));
        assertEquals(true, b.get(2, s));
    }

    /**
     * The Integer 3 is not widened to a Double and fails with ClassCastException, as does reading
     * from an object that is not a ScrollToParam.
     */
    @Test public void rejectsBadIndexAndValue() {
        assertThrows(IndexOutOfBoundsException.class, () -> b.get(3, s));
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(3, s, 1.0));
        assertThrows(ClassCastException.class, () -> b.set(0, s, 3));
        assertThrows(ClassCastException.class, () -> b.get(0, "not a param"));
    }
}
