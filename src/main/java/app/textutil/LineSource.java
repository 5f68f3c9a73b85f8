package app.textutil;

/** Reads a line of text by its key. */
public interface LineSource {
    Object read(String key);
}
