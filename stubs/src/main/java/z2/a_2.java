// Stand-in for Glide's BitmapPool.
package z2;

public interface a_2 {}
