package identity;

/**
 * A constant told apart by a fixed integer id.
 */
public interface Identified {
    int getId();
}
