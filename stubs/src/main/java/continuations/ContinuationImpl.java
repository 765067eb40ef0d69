// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (renamed).
package continuations;

import intrinsics.CoroutineState;
import kotlin.ResultKt;

import suspension.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable error) {
            // A throw inside the body reaches the waiting caller as a failed result.
            if (completion == null) throw error;
            outcome = ResultKt.createFailure(error);
        }
        if (outcome != CoroutineState.COROUTINE_SUSPENDED && completion != null) completion.resumeWith(outcome);
    }
}
