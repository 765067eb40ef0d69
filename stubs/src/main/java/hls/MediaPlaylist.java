// Stand-in for Media3's HlsMediaPlaylist.
package hls;

public class MediaPlaylist {}
