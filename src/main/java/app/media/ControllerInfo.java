/*
 * Identity of one connected controller: the remote user behind it, its interface version and the
 * callback that reaches it.
 */
package app.media;

import compat.RemoteUser;

public class ControllerInfo {
    public final RemoteUser remoteUser;
    public final int interfaceVersion;
    public final ControllerCallback callback;

    public ControllerInfo(RemoteUser remoteUser, int interfaceVersion, ControllerCallback callback) {
        this.remoteUser = remoteUser;
        this.interfaceVersion = interfaceVersion;
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + remoteUser.packageName + ", uid=" + remoteUser.uid + "}";
    }
}
