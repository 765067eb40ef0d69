// Stand-in for kotlin.Lazy (renamed).
package lang;

public interface LazyValue {
    Object getValue();
}
