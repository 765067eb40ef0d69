/*
 * Lets generic record code read and write an OnRenderProcessGoneEvent by position. The descriptor
 * binds url at 0, title at 1 and didCrash at 2, with kinds String, String and Boolean. This object
 * serves as the accessor for all three. The indices in the descriptor must agree with the branches
 * in get and set.
 */
package app.webview.bridge

import app.tagged.TypeTag
import attributes.EmptyAttributes
import binding.PropertyBinding
import binding.PropertyKind
import binding.RecordBinding
import binding.RecordDescriptor
import expo.modules.kotlin.records.Field
import expo.modules.webview.OnRenderProcessGoneEvent
import info.PropertyInfo
import meta.RecordMetadata

/**
 * Kotlin record binding for [OnRenderProcessGoneEvent].
 */
object OnRenderProcessGoneEventBinding : RecordBinding {
    val descriptor: RecordDescriptor = RecordDescriptor(
        OnRenderProcessGoneEvent::class.java,
        arrayOf(TypeTag(9, RecordMetadata::class.java, EmptyAttributes)),
        arrayOf(
            PropertyBinding("url", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.String, 0, this),
            PropertyBinding("title", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.String, 1, this),
            PropertyBinding("didCrash", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.Boolean, 2, this),
        ),
        arrayOf(PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo()),
    )

    /**
     * A target that is not an OnRenderProcessGoneEvent fails the cast, and for didCrash the
     * Boolean is returned boxed as Any?.
     */
    override fun get(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as OnRenderProcessGoneEvent).url
        1 -> (target as OnRenderProcessGoneEvent).title
        2 -> (target as OnRenderProcessGoneEvent).didCrash
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun set(index: Int, target: Any, value: Any?) {
        when (index) {
            0 -> (target as OnRenderProcessGoneEvent).url = (value as String)
            1 -> (target as OnRenderProcessGoneEvent).title = (value as String)
            // The value must already be a Boolean, so a string such as "true" fails the cast
            // rather than being parsed.
            2 -> (target as OnRenderProcessGoneEvent).didCrash = (value as Boolean)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
