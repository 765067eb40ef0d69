// Stand-in for Play services' auth binder call.
package o6;

import android.os.IBinder;
import java.io.IOException;

public interface e_2 {
    Object f(IBinder binder) throws IOException, a_2;
}
