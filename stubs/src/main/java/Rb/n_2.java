// Stand-in for kotlin-metadata's ProtoBuf.Constructor.
package Rb;

public final class n_2 extends Xb.a_2 {}
