/*
 * Exposes the three string properties of OnMessageEvent by position for generic record code. The
 * descriptor lists title, url and data at indices 0, 1 and 2, each binding naming this object as
 * its accessor. get and set dispatch on the same indices. The index in each PropertyBinding must
 * match its when branch, or a lookup by name would reach the wrong field.
 */
package app.webview.bridge

import app.tagged.TypeTag
import attributes.EmptyAttributes
import binding.PropertyBinding
import binding.PropertyKind
import binding.RecordBinding
import binding.RecordDescriptor
import expo.modules.kotlin.records.Field
import expo.modules.webview.OnMessageEvent
import info.PropertyInfo
import meta.RecordMetadata

/**
 * Kotlin record binding for [OnMessageEvent].
 */
object OnMessageEventBinding : RecordBinding {
    val descriptor: RecordDescriptor = RecordDescriptor(
        OnMessageEvent::class.java,
        arrayOf(TypeTag(9, RecordMetadata::class.java, EmptyAttributes)),
        arrayOf(
            PropertyBinding("title", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.String, 0, this),
            PropertyBinding("url", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.String, 1, this),
            PropertyBinding("data", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.String, 2, this),
        ),
        arrayOf(PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo()),
    )

    override fun get(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as OnMessageEvent).title
        1 -> (target as OnMessageEvent).url
        2 -> (target as OnMessageEvent).data
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Each value is cast to a non-null String, so a null or non-string value throws instead of
     * being stored; index 3 or above throws IndexOutOfBoundsException.
     */
    override fun set(index: Int, target: Any, value: Any?) {
        when (index) {
            0 -> (target as OnMessageEvent).title = (value as String)
            1 -> (target as OnMessageEvent).url = (value as String)
            2 -> (target as OnMessageEvent).data = (value as String)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
