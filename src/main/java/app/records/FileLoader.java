package app.records;

/** Finds a library file by its key (FileResolver is one). */
public interface FileLoader {
}
