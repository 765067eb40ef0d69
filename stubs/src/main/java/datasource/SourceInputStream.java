// Stand-in for Media3's DataSourceInputStream.
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    /**
     * Reads a plain InputStream, unlike Media3's, which opens a DataSource on first read.
     */
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
