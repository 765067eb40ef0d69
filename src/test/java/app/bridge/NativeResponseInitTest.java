/*
 * Checks that NativeResponseInit behaves as a value record over headers, status, statusText, url
 * and redirected. Equal fields give equal objects and equal hash codes, and changing any one field
 * breaks equality. toString prints all five fields in declaration order.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeResponseInitTest {
    /**
     * Headers are fixed to one content-type pair, so each test varies only the other four fields;
     * a fresh list per call keeps the records from sharing one.
     */
    private static NativeResponseInit init(int status, String statusText, String url, boolean redirected) {
        ArrayList headers = new ArrayList(List.of(List.of("content-type", "text/plain")));
        return new NativeResponseInit(headers, status, statusText, url, redirected);
    }

    @Test
    public void equalRecordsHashAlikeAndPrintAllFiveFields() {
        NativeResponseInit init = init(200, "OK", "https://example.test/a", false), same = init(200, "OK", "https://example.test/a", false);
        assertEquals(init, same);
        assertEquals(init.hashCode(), same.hashCode());
        // Flipping only redirected changes the hash code, so that boolean takes part in hashing.
        assertNotEquals(init.hashCode(), init(200, "OK", "https://example.test/a", true).hashCode());
        assertEquals("NativeResponseInit(headers=[[content-type, text/plain]], status=200, statusText=OK, url=https://example.test/a, redirected=false)", init.toString());
    }

    @Test
    public void anyDifferingFieldBreaksEquality() {
        NativeResponseInit init = init(200, "OK", "https://example.test/a", false);
        // An empty header list alone is enough to make the records unequal.
        assertNotEquals(init, new NativeResponseInit(new ArrayList(), 200, "OK", "https://example.test/a", false));
        assertNotEquals(init, init(404, "OK", "https://example.test/a", false));
        assertNotEquals(init, init(200, "Not Found", "https://example.test/a", false));
        assertNotEquals(init, init(200, "OK", "https://example.test/b", false));
        assertNotEquals(init, init(200, "OK", "https://example.test/a", true));
        // A String equal to the url is not an equal object.
        assertNotEquals(init, "https://example.test/a");
        // Construction rejects a null statusText with NullPointerException.
        assertThrows(NullPointerException.class, () -> init(200, null, "https://example.test/a", false));
    }
}
