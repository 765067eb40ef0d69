// Stand-in for Expo fetch's NativeResponse: body bytes arrive in chunks; H is the suspending body reader.
package expo.modules.fetch;

import java.nio.charset.StandardCharsets;

import app.bridge.ResponseBodyContinuation;
import buffers.Buffer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class NativeResponse {
    public final Buffer body = new Buffer();
    public boolean complete;
    private Continuation waiter;

    public void onChunk(byte[] bytes) {
        body.write(bytes);
        wake();
    }

    public void onComplete() {
        complete = true;
        wake();
    }

    private void wake() {
        Continuation resumed = waiter;
        waiter = null;
        if (resumed != null) resumed.resumeWith(Unit.INSTANCE);
    }

    public static Object H(NativeResponse self, Object unused, Continuation continuation) {
        ResponseBodyContinuation frame;
        if (continuation instanceof ResponseBodyContinuation && (((ResponseBodyContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResponseBodyContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResponseBodyContinuation(self, (ContinuationImpl) continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        frame.source = self.body;
        if (!self.complete) {
            frame.label = 1;
            self.waiter = frame;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Buffer buffer = frame.source.getBuffer();
        return new String(buffer.readByteArray(buffer.size), StandardCharsets.UTF_8);
    }
}
