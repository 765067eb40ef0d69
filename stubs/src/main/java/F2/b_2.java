// Stand-in for Glide's BitmapEncoder.
package F2;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class b_2 {
    public boolean G(Object data, File file, w2.i_2 options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This stub ignores options and always writes PNG at quality 100. Glide's encoder
            // takes format and quality from options.
            return ((d_2) data).a.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
