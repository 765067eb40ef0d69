// Stand-in for a data source.
package c0;

public final class b_2 {}
