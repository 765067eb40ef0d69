// Stand-in for an obfuscated kind-selected Provider; kind 19 builds the DebuggingOverlay view manager.
package io.sentry.clientreport;

import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;
import javax.inject.Provider;

public class a_2 implements Provider<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DebuggingOverlayManager();
    }
}
