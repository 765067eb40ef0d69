// Stand-in for the purchases SDK's Offerings.
package customer;

import java.util.Map;

public class Offerings {
    public final Offering current;
    public final Map all;

    public Offerings(Offering current, Map all) {
        this.current = current;
        this.all = all;
    }

    public Offering get(String identifier) {
        return (Offering) all.get(identifier);
    }
}
