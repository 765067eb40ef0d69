// Stand-in for Sentry's IDebugMetaLoader.
package io.sentry.internal.debugmeta;

import java.util.List;
import java.util.Properties;

public interface a_2 {
    List<Properties> i();
}
