// Stand-in for the purchases SDK's EntitlementInfo.
package customer;

public class EntitlementInfo {
    public final String identifier;
    public final boolean isActive;

    public EntitlementInfo(String identifier, boolean isActive) {
        this.identifier = identifier;
        this.isActive = isActive;
    }
}
