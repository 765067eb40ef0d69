// Stand-in for androidx.fragment SpecialEffectsController.Operation: final state a of fragment c.
package androidx.fragment.app;

public class U_2 {
    public final int a;
    public final Fragment c;

    public U_2(int a, Fragment c) {
        this.a = a;
        this.c = c;
    }
}
