// Stand-in for emoji2's init callback.
package D;

public final class i_2 {}
