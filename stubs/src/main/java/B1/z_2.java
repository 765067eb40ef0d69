// Stand-in for androidx.media's RemoteUserInfo.
package B1;

public final class z_2 {
    public final String a;
    public final int b;
    public final int c;

    /**
     * Equality is identity here; androidx's RemoteUserInfo overrides equals.
     */
    public z_2(String packageName, int pid, int uid) {
        a = packageName;
        b = pid;
        c = uid;
    }
}
