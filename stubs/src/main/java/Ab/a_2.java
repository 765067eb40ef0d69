// Stand-in for kotlin-reflect's nullability-states lookup lambda.
package Ab;

import io.sentry.internal.debugmeta.MultiRoleDelegate;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    private final MultiRoleDelegate owner;

    public a_2(int kind, Object owner) {
        this.owner = (MultiRoleDelegate) owner;
    }

    public Object invoke(Object fqName) {
        String name = (String) fqName;
        Object best = null;
        int length = -1;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) owner.primary).entrySet()) {
            String prefix = (String) entry.getKey();
            if (prefix.length() > length && (name.equals(prefix) || name.startsWith(prefix + "."))) {
                best = entry.getValue();
                length = prefix.length();
            }
        }
        return best;
    }
}
