package checks;

/**
 * A mutable holder for one string, shared between a suspending reader and the coroutine that fills it.
 */
public final class PreferenceStore {
    public String value;
}
