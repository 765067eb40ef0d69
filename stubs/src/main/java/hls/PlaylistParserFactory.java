// Stand-in for Media3's HlsPlaylistParserFactory.
package hls;

import loader.Parser;

public interface PlaylistParserFactory {
    Parser createPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist);

    Parser createPlaylistParser();
}
