/*
 * A tag on a bridged record or on one of its properties: the tag kind, the annotation type it
 * stands for and that annotation's attributes.
 */
package app.tagged;

import attributes.EmptyAttributes;

public class TypeTag {
  public final int tag;
  public final Class<?> type;
  public final EmptyAttributes attrs;

  public TypeTag(int tag, Class<?> type, EmptyAttributes attrs) {
    this.tag = tag;
    this.type = type;
    this.attrs = attrs;
  }
}
