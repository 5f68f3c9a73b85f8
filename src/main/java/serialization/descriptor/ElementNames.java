package serialization.descriptor;

/** Holds the element names that ForegroundTaskRunnable builds one serial descriptor for each. */
public final class ElementNames {
    public final String[] names;

    public ElementNames(String[] names) {
        this.names = names;
    }
}
