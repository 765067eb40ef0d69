// Stand-in for an opaque media session token.
package session;

public class SessionToken {}
