// Stand-in for a data source.
package S1;

public final class a_2 {}
