/*
 * Finds the public constructor of an optional extension extractor; ClassNotFoundException means
 * the extension is absent.
 */
package app.media;

import java.lang.reflect.Constructor;

public interface ExtensionConstructorSupplier {
    Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
