package entities;

/** One stored console message: its id, role, time, whether it is a chunk of a longer text, and the text. */
public final class MessageEntity {
    public final String id;
    public final String role;
    public final long timestamp;
    public final boolean chunked;
    public final String text;

    public MessageEntity(String id, String role, long timestamp, boolean chunked, String text) {
        this.id = id;
        this.role = role;
        this.timestamp = timestamp;
        this.chunked = chunked;
        this.text = text;
    }
}
