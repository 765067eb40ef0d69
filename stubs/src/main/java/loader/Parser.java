// Stand-in for Media3's ParsingLoadable.Parser.
package loader;

import android.net.Uri;
import common.ParserException;
import datasource.SourceInputStream;
import hls.PlaylistLoadException;

public interface Parser {
    Object parse(Uri uri, SourceInputStream in) throws PlaylistLoadException, ParserException;
}
