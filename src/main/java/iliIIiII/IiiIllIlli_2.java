package iliIIiII;

/**
 * Stands for kotlin.random.Random's statics under the names its callers use: iilillIiI is
 * Random.Default, lIIIIiiIl the platform random behind it.
 */
public class IiiIllIlli_2 {
    public static final iliIiIiiil_2 iilillIiI = new iliIiIiiil_2();
    public static final IllIiIll_2 lIIIIiiIl = new IllIiIll_2();
}
