package app.invalidation;

/** Holds the database an invalidation tracker belongs to, set once the database is built. */
public class InvalidationHolder {
    public Object database;
}
