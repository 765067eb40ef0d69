// Stand-in for Sentry User: a email, b id, c username, d ip address.
package io.sentry.protocol;

public class I_2 {
    public String a;
    public String b;
    public String c;
    public String d;
}
