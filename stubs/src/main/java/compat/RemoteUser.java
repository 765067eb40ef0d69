// Stand-in for media compat's RemoteUserInfo.
package compat;

public class RemoteUser {
    public final String packageName;
    /**
     * There is no pid here, unlike media compat's RemoteUserInfo.
     */
    public final int uid;

    public RemoteUser(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
