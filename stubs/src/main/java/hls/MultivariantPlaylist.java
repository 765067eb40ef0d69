// Stand-in for Media3's HlsMultivariantPlaylist.
package hls;

public class MultivariantPlaylist {}
