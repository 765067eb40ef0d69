/*
 * ModuleFactory is a Function0 that builds one of twenty kinds of values, chosen by the integer
 * kind fixed at construction. Each call to invoke evaluates that kind's branch again, so most
 * kinds yield a fresh object per call, while kinds 7 and 15 return the shared empty set
 * instance. Several branches use reflection and turn a missing method, field or class into a
 * fallback value. Kind 16 and any kind outside 0 to 19 always throw IllegalStateException.
 */
package app.modules.factory

import expo.modules.kotlin.ModulesProvider

import holders.SharedHolder

import lambdas.IndexedLambda

import modules.GeneratedPackageList

import pools.BoundedPool

import stores.SharedStore

import wiring.CallbackHandle
import wiring.ContextHandle

import android.os.Handler
import android.os.HandlerThread
import android.text.StaticLayout
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.activity.n_2

import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.UiThreadUtil

import io.sentry.clientreport.a_2

import java.lang.reflect.Field
import java.security.SecureRandom
import java.util.regex.Pattern

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ModuleFactory(val kind: Int) : () -> Any? {
    /**
     * Kinds 0 and 1 give identical results, as do 7 and 15, so callers can tell them apart only by
     * the kind they passed in.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> SecureRandom()
        1 -> SecureRandom()
        2 ->
        run {
            // Every call starts a new HandlerThread, and the returned Handler posts work to that
            // thread's looper.
            val handlerThread = HandlerThread("FrescoAnimationWorker").apply { start() }
            Handler(handlerThread.getLooper())
        }
        3 -> SharedHolder()
        4 -> try {
            // Gives the Method object when StaticLayout.Builder has this boolean setter, and null
            // when the lookup throws a ReflectiveOperationException.
            StaticLayout.Builder::class.java.getMethod("setUseBoundsForWidth", Boolean::class.javaPrimitiveType)
        } catch (e: ReflectiveOperationException) {
            null
        }
        5 -> SharedStore()
        6 -> Pattern.compile("[-/ ]")
        7 -> emptySet<Any?>()
        8 -> try {
            // A failed constructor call or a failed cast to ModulesProvider is caught as
            // Exception, logged, and gives null.
            val instance: Any? = GeneratedPackageList::class.java.getConstructor().newInstance()
            instance as ModulesProvider
        } catch (e: Exception) {
            Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
                null
            }
        9 -> try {
                // The three field lookups act as a probe: if any of them is missing,
                // NoSuchFieldException sends control to the fallback value. Other exceptions are
                // not caught here.
                val mServedView: Field = android.view.inputmethod.InputMethodManager::class.java.getDeclaredField("mServedView")
                mServedView.setAccessible(true)
                val mNextServedView: Field = android.view.inputmethod.InputMethodManager::class.java.getDeclaredField("mNextServedView")
                mNextServedView.setAccessible(true)
                val mH: Field = android.view.inputmethod.InputMethodManager::class.java.getDeclaredField("mH")
                mH.setAccessible(true)
                n_2()
            } catch (unused: NoSuchFieldException) {
                // Unsupported reflection on this device
                n_2.e
            }
        10 -> UiThreadUtil.a()
        // random value from 65536 up to Int.MAX_VALUE
        11 -> Random.Default.nextInt(2147418112) + 65536
        12 -> try {
            // getPackageList is called with a null receiver, as a static method, and its result is
            // sorted with IndexedLambda(5). A failure to invoke it or
            // to cast its result gives an empty list.
            (GeneratedPackageList::class.java.getMethod("getPackageList").invoke(null) as List<*>).sortedWith(IndexedLambda(5))
        } catch (e: Exception) {
            Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e)
            emptyList<Any?>()
            }
        13 -> CoroutineScope(Dispatchers.Default)
        14 -> BoundedPool(12)
        15 -> emptySet<Any?>()
        16 -> throw IllegalStateException("CT type can't be obtain as KType")
        // Builds a map with a single entry, keyed by the view manager name.
        17 -> mapOf(
            "DebuggingOverlay" to ModuleSpec.Companion.viewManagerSpec(a_2(19)),
            )
        // Key names keep left and right variants apart, and both 66 and 23 map to "Enter".
        18 -> mapOf(
            29 to "KeyA",
            30 to "KeyB",
            31 to "KeyC",
            32 to "KeyD",
            33 to "KeyE",
            34 to "KeyF",
            35 to "KeyG",
            36 to "KeyH",
            37 to "KeyI",
            38 to "KeyJ",
            39 to "KeyK",
            40 to "KeyL",
            41 to "KeyM",
            42 to "KeyN",
            43 to "KeyO",
            44 to "KeyP",
            45 to "KeyQ",
            46 to "KeyR",
            47 to "KeyS",
            48 to "KeyT",
            49 to "KeyU",
            50 to "KeyV",
            51 to "KeyW",
            52 to "KeyX",
            53 to "KeyY",
            54 to "KeyZ",
            7 to "Digit0",
            8 to "Digit1",
            9 to "Digit2",
            10 to "Digit3",
            11 to "Digit4",
            12 to "Digit5",
            13 to "Digit6",
            14 to "Digit7",
            15 to "Digit8",
            16 to "Digit9",
            66 to "Enter",
            62 to "Space",
            61 to "Tab",
            67 to "Backspace",
            111 to "Escape",
            59 to "ShiftLeft",
            60 to "ShiftRight",
            113 to "ControlLeft",
            114 to "ControlRight",
            57 to "AltLeft",
            58 to "AltRight",
            117 to "MetaLeft",
            118 to "MetaRight",
            19 to "ArrowUp",
            20 to "ArrowDown",
            21 to "ArrowLeft",
            22 to "ArrowRight",
            23 to "Enter",
            )
        // Unlike kind 18, left and right variants collapse to one name, for example 59 and 60 both
        // give "Shift", and 62 gives a single space.
        19 -> mapOf(
            66 to "Enter",
            23 to "Enter",
            62 to " ",
            61 to "Tab",
            67 to "Backspace",
            111 to "Escape",
            59 to "Shift",
            60 to "Shift",
            113 to "Control",
            114 to "Control",
            57 to "Alt",
            58 to "Alt",
            117 to "Meta",
            118 to "Meta",
            19 to "ArrowUp",
            20 to "ArrowDown",
            21 to "ArrowLeft",
            22 to "ArrowRight",
            )
        else -> throw IllegalStateException("Star projection doesn't have type")
    }

    /**
     * Both arguments are ignored, so this constructor always builds kind 7, whose invoke returns
     * the shared empty set.
     */
    constructor(context: ContextHandle, callback: CallbackHandle) : this(7)
}
