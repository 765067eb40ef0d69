// Stand-in for an item list owner.
package r2;

public final class f_2 {}
