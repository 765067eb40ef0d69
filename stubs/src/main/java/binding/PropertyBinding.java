// Stand-in for a record property binding (name, annotations, kind, index, accessor).
package binding;

import app.tagged.TypeTag;

public class PropertyBinding {
    public final String name;
    public final TypeTag[] annotations;
    public final PropertyKind kind;
    public final int index;
    public final RecordBinding accessor;

    public PropertyBinding(String name, TypeTag[] annotations, PropertyKind kind, int index, RecordBinding accessor) {
        this.name = name;
        this.annotations = annotations;
        this.kind = kind;
        this.index = index;
        this.accessor = accessor;
    }
}
