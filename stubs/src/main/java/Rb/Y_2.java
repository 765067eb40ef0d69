// Stand-in for kotlin-metadata's ProtoBuf.Type.
package Rb;

public final class Y_2 extends Xb.a_2 {}
