// Stand-in for AndroidX SafeIterableMap's iterator: walks a snapshot, so removal is safe.
package iteration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator {
    private final Iterator<Map.Entry> entries;

    public EntryIterator(Map map) {
        this.entries = new ArrayList<Map.Entry>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
