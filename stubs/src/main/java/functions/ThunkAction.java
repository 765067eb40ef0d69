// Stand-in for Kotlin's Function0 (renamed).
package functions;

public interface ThunkAction {
    Object invoke();
}
