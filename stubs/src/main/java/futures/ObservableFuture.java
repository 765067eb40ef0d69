// Stand-in for Guava's ListenableFuture.
package futures;

import java.util.concurrent.Future;

public interface ObservableFuture extends Future {
}
