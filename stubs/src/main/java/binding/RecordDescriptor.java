// Stand-in for a record descriptor (class, class annotations, property bindings, property infos).
package binding;

import app.tagged.TypeTag;
import info.PropertyInfo;

public class RecordDescriptor {
    public final Class<?> recordClass;
    public final TypeTag[] classTags;
    public final PropertyBinding[] properties;
    public final PropertyInfo[] infos;

    public RecordDescriptor(Class<?> recordClass, TypeTag[] classTags, PropertyBinding[] properties, PropertyInfo[] infos) {
        this.recordClass = recordClass;
        this.classTags = classTags;
        this.properties = properties;
        this.infos = infos;
    }
}
