// Stand-in for Fresco's BucketMap.LinkedEntry.
package bucket;

import java.util.LinkedList;

public final class LinkedEntry {
    public LinkedEntry prev;
    public LinkedEntry next;
    public final int key;
    public final LinkedList<Object> values;

    public LinkedEntry(LinkedEntry prev, int key, LinkedList<Object> values, LinkedEntry next) {
        this.prev = prev;
        this.key = key;
        this.values = values;
        this.next = next;
    }
}
