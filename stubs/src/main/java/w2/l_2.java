// Stand-in for Glide's ResourceEncoder.
package w2;

import java.io.File;

public interface l_2 {
    boolean G(Object data, File file, i_2 options);

    int H(i_2 options);
}
