// Stand-in for a shared holder object that kind 3 of the module factory builds.
package holders;

public class SharedHolder {
}
