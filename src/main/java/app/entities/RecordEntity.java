package app.entities;

/** One row of the library table: its key (which groups its items), name, optional text and number. */
public final class RecordEntity {
    public final String key;
    public final String name;
    public final String text;
    public final long number;

    public RecordEntity(String key, String name, String text, long number) {
        this.key = key;
        this.name = name;
        this.text = text;
        this.number = number;
    }
}
