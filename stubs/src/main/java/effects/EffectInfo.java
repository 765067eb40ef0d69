// Stand-in for AndroidX Fragment's SpecialEffectsInfo: one pending effect of an operation.
package effects;

import java.util.Set;

public class EffectInfo {
    public final Set<Object> pendingEffects;

    public EffectInfo(Set<Object> pendingEffects) {
        this.pendingEffects = pendingEffects;
        pendingEffects.add(this);
    }

    public void completeEffect() {
        pendingEffects.remove(this);
    }
}
