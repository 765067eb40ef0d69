// Stand-in for the purchases SDK's product-details callbacks of postTransactions.
package X7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class C0_2 implements Function1<Object, Unit> {
    private final O8.M transaction;
    private final boolean received;
    private final Function2<Object, Object, ?> onSuccess;
    private final Function2<Object, Object, ?> onError;

    public C0_2(Object first, Object second, boolean isRestore, String appUserId, B0_2 source, boolean observerMode,
            Function2 onSuccess, Function2 onError) {
        received = first instanceof O8.M;
        transaction = (O8.M) (received ? first : second);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public Unit invoke(Object result) {
        (received ? onSuccess : onError).invoke(transaction, result);
        return Unit.INSTANCE;
    }
}
