// Stand-in for AndroidX LifecycleOwner.
package ui;

public interface LifecycleHost {
}
