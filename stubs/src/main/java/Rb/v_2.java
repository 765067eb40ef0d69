// Stand-in for kotlin-metadata's ProtoBuf.EnumEntry.
package Rb;

public final class v_2 extends Xb.a_2 {}
