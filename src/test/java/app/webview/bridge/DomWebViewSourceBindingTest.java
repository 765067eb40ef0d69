/*
 * Checks the binding that exposes DomWebViewSource through a descriptor and index-based get and
 * set. Its only property, at index 0, holds a nullable string.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import binding.PropertyKind;
import binding.RecordDescriptor;
import expo.modules.webview.DomWebViewSource;
import meta.RecordMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomWebViewSourceBindingTest {
    private final DomWebViewSourceBinding b = DomWebViewSourceBinding.INSTANCE;
    private final DomWebViewSource s = new DomWebViewSource();

    /**
     * The descriptor tags records with RecordMetadata and names the binding itself as the
     * property's accessor. A null written to index 0 is stored as null.
     */
    @Test public void describesAndBindsUri() {
        RecordDescriptor d = b.getDescriptor();
        assertSame(RecordMetadata.class, d.classTags[0].type);
        assertSame(PropertyKind.NullableString, d.properties[0].kind);
        assertSame(b, d.properties[0].accessor);
        b.set(0, s, "https://example.test/");
        assertEquals("https://example.test/", b.get(0, s));
        b.set(0, s, null);
        assertNull(s.uri);
    }

    /**
     * An index out of range fails with IndexOutOfBoundsException whose message is the index, for
     * example "1". A non-string value is not converted and raises ClassCastException.
     */
    @Test public void rejectsBadIndexAndValue() {
        assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> b.get(1, s)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(-1, s, "x"));
        assertThrows(ClassCastException.class, () -> b.set(0, s, 3));
    }
}
