// Stand-in for Play services' Feature.
package u6;

public final class d_2 {
    public final String a;
    private final long version;

    public d_2(String name, long version) {
        a = name;
        this.version = version;
    }

    public long b() {
        return version;
    }
}
