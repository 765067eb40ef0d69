package app.media;

import java.lang.reflect.Constructor;

// Finds the public constructor of an optional extension extractor; ClassNotFoundException means the extension is absent.
public interface ExtensionConstructorSupplier {
  Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
