// Stand-in for Glide's Options.
package w2;

public final class i_2 {}
