// Stand-in for Fresco's PooledByteStreams.
package r2;

public final class z_2 {}
