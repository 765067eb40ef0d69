// Stand-in for a Media3 renderer event payload.
package common;

public class TrackEvent {}
