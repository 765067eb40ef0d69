/*
 * Continuation frame for NativeResponse.H: it holds the source, the resume result and the label
 * across a suspension, and on resume stores the result, sets the label's top bit, and re-enters H
 * with this frame.
 */
package app.bridge;

import buffers.BufferedSource;

import expo.modules.fetch.NativeResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseBodyContinuation extends ContinuationImpl {
    public BufferedSource source;
    public Object result;
    public int label;
    public final NativeResponse response;

    public ResponseBodyContinuation(NativeResponse response, ContinuationImpl continuation) {
        super(continuation);
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        result = resumeResult;
        this.label |= Integer.MIN_VALUE;
        return NativeResponse.H(response, null, this);
    }
}
