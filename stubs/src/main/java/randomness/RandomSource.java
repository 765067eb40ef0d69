// Stand-in for kotlin.random.Random (renamed).
package randomness;

import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource() {
        @Override public int nextBelow(int until) { return ThreadLocalRandom.current().nextInt(until); }
    };

    public abstract int nextBelow(int until);
}
