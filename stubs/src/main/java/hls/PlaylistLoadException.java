// Stand-in for Media3's HLS playlist load error.
package hls;

import java.io.IOException;

public class PlaylistLoadException extends IOException {}
