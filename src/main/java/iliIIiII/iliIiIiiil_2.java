package iliIIiII;

import kotlin.random.Random;

/** Stands for kotlin.random.Random.Default under the names its callers use. */
public class iliIiIiiil_2 {

    /** Random.Default.nextInt(until): 0 up to until, exclusive. */
    public int iliIiIiiil(int until) {
        return Random.Default.nextInt(until);
    }
}
