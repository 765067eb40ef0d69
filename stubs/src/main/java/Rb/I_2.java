// Stand-in for kotlin-metadata's ProtoBuf.Property.
package Rb;

public final class I_2 extends Xb.a_2 {}
