// Stand-in for androidx.activity's IME-leak cleaner; e is the "initialization failed" instance.
package androidx.activity;

public class n_2 {
    public static final n_2 e = new n_2();
}
