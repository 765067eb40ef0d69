// Stand-in for datatransport's CCTDestination.
package destination;

public final class Destinations {
    public static final Destinations DEFAULT = new Destinations("cct");
    public final String name;

    public Destinations(String name) {
        this.name = name;
    }
}
