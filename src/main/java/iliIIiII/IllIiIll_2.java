package iliIIiII;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

/**
 * Stands for kotlin.random.AbstractPlatformRandom (the platform random behind Random.Default) under
 * the names its callers use; each call is handed on to Random.Default.
 */
public class IllIiIll_2 {

    /** getImpl(): the java.util.Random view of Random.Default. */
    public java.util.Random lIIIIiiIl() {
        return PlatformRandomKt.asJavaRandom(Random.Default);
    }

    /** nextInt(until). */
    public int IiiIllIlli(int until) {
        return Random.Default.nextInt(until);
    }

    /** nextLong(from, until). */
    public long iilillIiI(long from, long until) {
        return Random.Default.nextLong(from, until);
    }
}
