// Stand-in for a closable response/stream handle.
package resources;

public class ResourceHandle {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
