package app.model2;

/** The outcome of a check (one of the PayloadFactory constants) with the data it produced. */
public final class Bundle2 {
    public final Payload attachment;
    public final Object data;

    public Bundle2(Object data, Payload attachment) {
        this.attachment = attachment;
        this.data = data;
    }
}
