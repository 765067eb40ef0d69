// Stand-in for Fresco's memory pool.
package d4;

public final class r_2 {}
