// Stand-in for OkHttp's Call.
package httpcall;

public final class HttpCall {
    public boolean canceled;
}
