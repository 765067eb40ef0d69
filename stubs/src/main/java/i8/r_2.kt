// Stand-in for the purchases SDK's Delay.
package i8

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

enum class r_2(private val min: Duration, private val max: Duration) {
    NONE(Duration.ZERO, Duration.ZERO), DEFAULT(Duration.ZERO, 5000.milliseconds);

    fun a(): Duration = max

    fun b(): Duration = min
}
