// Stand-in for the purchases SDK's FileHelper.
package u6;

import android.content.Context;
import java.io.File;

public final class j {
    private final Context context;

    public j(Context context) {
        this.context = context;
    }

    public File e(String path) {
        return new File(context.getFilesDir(), path);
    }
}
