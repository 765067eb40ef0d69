// Stand-in for loader options.
package U3;

public final class o_2 {}
