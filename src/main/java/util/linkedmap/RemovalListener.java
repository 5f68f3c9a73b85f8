package util.linkedmap;

/**
 * {@link DirectionalIterator} removal listener
 */
public abstract class RemovalListener {

    /**
     * Occurs upon a entry removal, associated with a LinkedMap instance, currently being iterated
     *
     * @param entry entry, being removed from LinkedMap instance
     */
    public abstract void entryRemoved(LinkedEntry entry);

}
