package socketoptions;

/**
 * Base of the socket option holders.
 */
public abstract class Base {
}
