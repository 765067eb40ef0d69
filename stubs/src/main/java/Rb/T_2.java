// Stand-in for kotlin-metadata's ProtoBuf.TypeParameter.
package Rb;

public final class T_2 extends Xb.a_2 {}
