// Stand-in for the networking module's constants.
package network;

public final class NetworkConstants {
    public static final String TAG = "Networking";
}
