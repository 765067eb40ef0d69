// Stand-in for the purchases SDK's diagnostics file store.
package m8;

public final class c_2 extends D3.c_2 {
    public c_2(u6.j fileHelper, String path) {
        super(fileHelper, path);
    }
}
