// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (renamed).
package intrinsics;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
