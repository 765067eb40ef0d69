// Stand-in for WorkManager's WorkSpecKt.generationalId (under an obfuscated name).
package com.facebook.react.uimanager;

import workmodel.GenerationalId;
import workmodel.WorkSpec;

public final class B {
    private B() {}

    public static GenerationalId k(WorkSpec spec) {
        return new GenerationalId(spec.id, spec.generation);
    }
}
