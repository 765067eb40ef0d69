// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (renamed).
package functions;

public interface ThunkAction {
    Object invoke();
}
