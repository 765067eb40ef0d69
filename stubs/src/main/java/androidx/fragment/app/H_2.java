// Stand-in for the AndroidX FragmentManager the material pickers use.
package androidx.fragment.app;

public class H_2 extends G_2 {
}
