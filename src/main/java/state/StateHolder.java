package state;

/**
 * A dependency the update and info actions of TaskDispatcher look up by its class (and do not use);
 * no caller uses a member of it.
 */
public interface StateHolder {
}
