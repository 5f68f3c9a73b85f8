package host;

/**
 * A receiver DevToolsHandler (case 9) hands a long value to. No caller creates that case, so
 * what the value means can't be told.
 */
public interface HostContext {
    void handle(long value);
}
