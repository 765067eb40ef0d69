// Stand-in for the print module's URI print adapter.
package printing;

import android.content.Context;
import android.print.PrintDocumentAdapter;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public class UriPrintAdapter {
    public final String uri;
    public final WeakReference<Context> contextRef;
    public final Consumer<Exception> failureListener;

    public UriPrintAdapter(Context context, String uri, Consumer<Exception> failureListener) {
        this.contextRef = new WeakReference<>(context);
        this.uri = uri;
        this.failureListener = failureListener;
    }

    public static void reportWriteFailure(PrintDocumentAdapter.WriteResultCallback callback, PrintWriteException error, Consumer<Exception> failureListener) {
        callback.onWriteFailed(error.getMessage());
        failureListener.accept(error);
    }
}
