// Stand-in for Sentry's ObjectWriter.
package io.sentry;

import java.io.IOException;

public interface p1_2 {
    p1_2 V(String name);

    p1_2 l(String value) throws IOException;

    p1_2 w(boolean value) throws IOException;

    p1_2 O(Boolean value) throws IOException;

    p1_2 H(Number value) throws IOException;

    p1_2 e(double value) throws IOException;

    p1_2 c(long value) throws IOException;

    p1_2 I() throws IOException;

    p1_2 N(ILogger logger, Object value) throws IOException;

    p1_2 n() throws IOException;

    p1_2 m() throws IOException;

    String s();

    void D(String indent);

    void i(boolean lenient);
}
