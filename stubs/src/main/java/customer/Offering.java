// Stand-in for the purchases SDK's Offering.
package customer;

public class Offering {
    public final String identifier;

    public Offering(String identifier) {
        this.identifier = identifier;
    }
}
