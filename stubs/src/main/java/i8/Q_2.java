// Stand-in for the purchases SDK's preferences provider lambda.
package i8;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class Q_2 implements Function0<Object> {
    private final Context context;

    public Q_2(Context context, int kind) {
        this.context = context;
    }

    public Object invoke() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences_diagnostics", Context.MODE_PRIVATE);
    }
}
