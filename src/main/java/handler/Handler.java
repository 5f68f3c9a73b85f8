package handler;

/**
 * A handler; implementers add what they handle.
 */
public interface Handler {
}
