// Stand-in for protobuf's getExtension helper.
package K9;

public final class l_2 {
    public static Object f0(Xb.a_2 message, Object extension) {
        return message.k(extension);
    }
}
