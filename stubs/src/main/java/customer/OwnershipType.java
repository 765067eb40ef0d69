// Stand-in for the purchases SDK's OwnershipType.
package customer;

public enum OwnershipType {
    PURCHASED, FAMILY_SHARED
}
