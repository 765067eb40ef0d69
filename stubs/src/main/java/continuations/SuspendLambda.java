// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (renamed; create takes (completion, value)).
package continuations;

import suspension.Continuation;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);
}
