// Stand-in for kotlin-metadata's ProtoBuf.ValueParameter.
package Rb;

public final class b0_2 extends Xb.a_2 {}
