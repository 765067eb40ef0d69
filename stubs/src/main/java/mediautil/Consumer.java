// Stand-in for Media3's util Consumer.
package mediautil;

public interface Consumer {
    void accept(Object value);
}
