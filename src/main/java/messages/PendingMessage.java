package messages;

/** A message waiting to be delivered; access checks compare its body. */
public final class PendingMessage {
    public final String body;

    public PendingMessage(String body) {
        this.body = body;
    }
}
