package random;

import kotlin.random.Random;

/** Stands for kotlin.random.Random under the name its callers use; Default is the real default source. */
public class RandomSource {
    public static final Random Default = Random.Default;

    private RandomSource() {
    }
}
