package liIIiIiilI;

/** Holds the element names that ForegroundTaskRunnable builds one serial descriptor for each. */
public final class ilIIIII {
    public final String[] ilIlilii;

    public ilIIIII(String[] names) {
        this.ilIlilii = names;
    }
}
