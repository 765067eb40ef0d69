// Stand-in for Play services' RemoteCall.
package remote;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
