package messages;

/** Gets a message to show while an operation runs. */
public interface MessageCallback {
    Object invoke(Object message);
}
