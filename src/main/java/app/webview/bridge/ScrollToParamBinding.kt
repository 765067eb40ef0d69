/*
 * Maps the x, y and animated properties of ScrollToParam to indices 0, 1 and 2 so generic record
 * code can fill and read it. The descriptor declares x and y as Double and animated as Boolean,
 * matching the casts in set.
 */
package app.webview.bridge

import app.tagged.TypeTag
import attributes.EmptyAttributes
import binding.PropertyBinding
import binding.PropertyKind
import binding.RecordBinding
import binding.RecordDescriptor
import expo.modules.kotlin.records.Field
import expo.modules.webview.ScrollToParam
import info.PropertyInfo
import meta.RecordMetadata

/**
 * Kotlin record binding for [ScrollToParam].
 */
object ScrollToParamBinding : RecordBinding {
    val descriptor: RecordDescriptor = RecordDescriptor(
        ScrollToParam::class.java,
        arrayOf(TypeTag(9, RecordMetadata::class.java, EmptyAttributes)),
        arrayOf(
            PropertyBinding("x", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.Double, 0, this),
            PropertyBinding("y", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.Double, 1, this),
            PropertyBinding("animated", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.Boolean, 2, this),
        ),
        arrayOf(PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo()),
    )

    /**
     * Any index outside 0 to 2 throws with the index as the message, and set follows the same
     * rule.
     */
    override fun get(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as ScrollToParam).x
        1 -> (target as ScrollToParam).y
        2 -> (target as ScrollToParam).animated
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun set(index: Int, target: Any, value: Any?) {
        when (index) {
            // The cast does not convert numbers, so an Int such as 3 throws ClassCastException and
            // callers must pass 3.0; the same holds for y on the next line.
            0 -> (target as ScrollToParam).x = (value as Double)
            1 -> (target as ScrollToParam).y = (value as Double)
            2 -> (target as ScrollToParam).animated = (value as Boolean)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
