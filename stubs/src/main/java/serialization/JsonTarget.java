// Stand-in for Sentry's JSON writer marker.
package serialization;

public interface JsonTarget {}
