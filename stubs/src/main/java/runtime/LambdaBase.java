// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (renamed).
package runtime;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
