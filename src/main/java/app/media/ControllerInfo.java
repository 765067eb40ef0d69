/*
 * Identity of one connected controller: the remote user behind it, its interface version and the
 * callback that reaches it.
 */
package app.media;

import java.util.Objects;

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

    // A new request from the same remote user through the same binder stub is the same controller.
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ControllerInfo)) {
            return false;
        }
        ControllerInfo that = (ControllerInfo) other;
        return remoteUser.uid == that.remoteUser.uid && remoteUser.packageName.equals(that.remoteUser.packageName) && binderStub() == that.binderStub();
    }

    @Override
    public int hashCode() {
        return Objects.hash(remoteUser.packageName, remoteUser.uid, binderStub());
    }

    private ControllerStub binderStub() {
        return callback == null ? null : callback.binderStub;
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + remoteUser.packageName + ", uid=" + remoteUser.uid + "}";
    }
}
