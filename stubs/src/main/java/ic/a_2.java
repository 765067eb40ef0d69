// Stand-in for kotlin-reflect's SerializerExtensionProtocol.
package ic;

public final class a_2 {
    public final Object b = "constructor", c = "class", d = "function", e = "property", f = "getter", g = "setter",
        h = "enumEntry", i = "compileTimeValue", j = "parameter", k = "typeParameter", l = "type";
}
