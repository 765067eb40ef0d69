// Stand-in for the purchases SDK's events file store.
package D3;

public class c_2 {
    public final u6.j a;
    public final String b;

    public c_2(u6.j fileHelper, String path) {
        a = fileHelper;
        b = path;
    }
}
