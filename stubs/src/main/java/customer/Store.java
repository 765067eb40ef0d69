// Stand-in for the purchases SDK's Store.
package customer;

public enum Store {
    PLAY_STORE, AMAZON
}
