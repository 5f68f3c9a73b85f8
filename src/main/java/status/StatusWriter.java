package status;

/** Writes a status text; the pairing session's settings are one. */
public interface StatusWriter {
    void write(String text);
}
