/*
 * Maps the single uri property of a DomWebViewSource to index 0, so generic record code can read
 * and write it through get and set without touching the class directly. The descriptor records the
 * class, its metadata tag and that one property binding, which names this object as its accessor.
 */
package app.webview.bridge

import app.tagged.TypeTag
import attributes.EmptyAttributes
import binding.PropertyBinding
import binding.PropertyKind
import binding.RecordBinding
import binding.RecordDescriptor
import expo.modules.kotlin.records.Field
import expo.modules.webview.DomWebViewSource
import info.PropertyInfo
import meta.RecordMetadata

/**
 * Kotlin record binding for [DomWebViewSource].
 */
object DomWebViewSourceBinding : RecordBinding {
    val descriptor: RecordDescriptor = RecordDescriptor(
        DomWebViewSource::class.java,
        arrayOf(TypeTag(9, RecordMetadata::class.java, EmptyAttributes)),
        arrayOf(
            PropertyBinding("uri", arrayOf(TypeTag(9, Field::class.java, EmptyAttributes)), PropertyKind.NullableString, 0, this),
        ),
        arrayOf(PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo(), PropertyInfo()),
    )

    /**
     * Index 0 is the only valid slot, and any other index throws with the index as the message.
     */
    override fun get(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as DomWebViewSource).uri
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    // uri is optional, so the value is stored without a null check
    override fun set(index: Int, target: Any, value: Any?) {
        when (index) {
            0 -> (target as DomWebViewSource).uri = (value as String?)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
