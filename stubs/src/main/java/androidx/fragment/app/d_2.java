// Stand-in for AndroidX Fragment's AnimationInfo.
package androidx.fragment.app;

import java.util.Set;

import effects.EffectInfo;

public class d_2 extends EffectInfo {
    public d_2(Set<Object> pendingEffects) {
        super(pendingEffects);
    }
}
