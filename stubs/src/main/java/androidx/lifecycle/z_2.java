// Stand-in for AndroidX Observer.
package androidx.lifecycle;

public interface z_2 {
}
