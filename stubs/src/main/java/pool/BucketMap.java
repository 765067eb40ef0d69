// Stand-in for Fresco's BucketMap.
package pool;

import android.util.SparseArray;
import bucket.LinkedEntry;

public final class BucketMap {
    public final int kind;
    public final SparseArray<LinkedEntry> buckets = new SparseArray<>();
    public LinkedEntry head;
    public LinkedEntry tail;

    public BucketMap(int kind) {
        this.kind = kind;
    }

    public void unlink(LinkedEntry e) {
        if (e.prev != null) e.prev.next = e.next;
        if (e.next != null) e.next.prev = e.prev;
        if (head == e) head = e.next;
        if (tail == e) tail = e.prev;
        e.prev = null;
        e.next = null;
    }
}
