// Stand-in for a data source.
package q7;

public final class f_2 {}
