// Stand-in for a record property's reflection info.
package info;

public class PropertyInfo {
}
