// Stand-in for kotlin-metadata's ProtoBuf.Function.
package Rb;

public final class A_2 extends Xb.a_2 {}
