/*
 * Exercises NativeResponse's suspending body read and its continuation frame,
 * ResponseBodyContinuation. A caller frame records whatever it is resumed with in delivered, so
 * each test can see when the read finished and with what value. Chunks accumulate until
 * onComplete. A failure is either thrown or passed to the caller as a failed result. A body that
 * is already complete is returned without suspending.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import expo.modules.fetch.NativeResponse;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@RunWith(RobolectricTestRunner.class)
public class ResponseBodyContinuationTest {
    /**
     * A one-slot array lets the anonymous continuation below write a result that the test methods
     * can then read.
     */
    private final Object[] delivered = new Object[1];
    /**
     * Terminal completion that ignores its result, so caller.invokeSuspend is the only place a
     * result gets recorded.
     */
    private final Continuation<Object> done = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
    /**
     * Stores the value it is resumed with and returns it, which shows whether and when the body
     * read resumed its caller.
     */
    private final ContinuationImpl caller = new ContinuationImpl(done) {
        @Override
        public Object invokeSuspend(Object result) {
            return delivered[0] = result;
        }
    };

    @Test
    public void resumesTheBodyReadAcrossChunksUntilComplete() {
        NativeResponse response = new NativeResponse();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), NativeResponse.H(response, null, caller));
        response.onChunk("hel".getBytes(StandardCharsets.UTF_8));
        // One chunk does not resume the caller; the read is still waiting for onComplete.
        assertNull(delivered[0]);
        response.onChunk("lo".getBytes(StandardCharsets.UTF_8));
        response.onComplete();
        // onComplete resumes the caller with the chunks joined as UTF-8: "hel" plus "lo" gives
        // "hello".
        assertEquals("hello", delivered[0]);
    }

    @Test
    public void aFailedResumeIsThrownAndAFinishedBodyReturnsAtOnce() {
        NativeResponse response = new NativeResponse();
        ResponseBodyContinuation frame = new ResponseBodyContinuation(response, caller);
        // A failed result passed to invokeSuspend is rethrown as its IOException before any body
        // is read.
        assertThrows(IOException.class, () -> frame.invokeSuspend(ResultKt.createFailure(new IOException("reset"))));
        response.onChunk("ok".getBytes(StandardCharsets.UTF_8));
        response.onComplete();
        assertEquals("ok", frame.invokeSuspend(kotlin.Unit.INSTANCE));
        // With the body already complete, invokeSuspend returns the text at once and the frame's
        // label is never advanced from 0.
        assertEquals(0, frame.label);
    }

    @Test
    public void aFailedResumeReachesTheCallerAsAFailure() {
        IOException reset = new IOException("reset");
        new ResponseBodyContinuation(new NativeResponse(), caller).resumeWith(ResultKt.createFailure(reset));
        // resumeWith hands the failure to the caller unchanged, so throwOnFailure rethrows the
        // very same IOException instance.
        assertSame(reset, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(delivered[0])));
    }
}
