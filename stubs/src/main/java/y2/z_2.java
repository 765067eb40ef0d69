// Stand-in for Glide's Resource.
package y2;

public interface z_2 {
    Object get();
}
