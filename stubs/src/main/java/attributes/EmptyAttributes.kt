// Stand-in for kotlin-reflect's empty annotation attributes.
package attributes

object EmptyAttributes
