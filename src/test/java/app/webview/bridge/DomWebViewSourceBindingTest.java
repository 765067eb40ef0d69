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

    @Test public void describesAndBindsUri() {
        RecordDescriptor d = b.getDescriptor();
        assertSame(DomWebViewSource.class, d.recordClass);
        assertSame(RecordMetadata.class, d.classTags[0].type);
        assertEquals("uri", d.properties[0].name);
        assertSame(PropertyKind.NullableString, d.properties[0].kind);
        assertSame(b, d.properties[0].accessor);
        assertEquals(5, d.infos.length);
        DomWebViewSource s = new DomWebViewSource();
        b.set(0, s, "https://example.test/");
        assertEquals("https://example.test/", b.get(0, s));
        b.set(0, s, null);
        assertNull(b.get(0, s));
    }

    @Test public void rejectsBadIndexAndValue() {
        DomWebViewSource s = new DomWebViewSource();
        assertEquals("1", assertThrows(IndexOutOfBoundsException.class, () -> b.get(1, s)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> b.set(-1, s, "x"));
        assertThrows(ClassCastException.class, () -> b.set(0, s, 3));
    }
}
