package core;

/** Stands for kotlin.Unit under the names its callers use: every field holds the real kotlin.Unit.INSTANCE. */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit IllIiIll = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
