// Stand-in for a shared store object that kind 5 of the module factory builds.
package stores;

public class SharedStore {
}
