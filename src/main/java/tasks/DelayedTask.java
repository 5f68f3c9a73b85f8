package tasks;

import db.SqlDriver;

/** A database file to open later with the given driver. */
public final class DelayedTask {
    public final SqlDriver target;
    public final String name;

    public DelayedTask(SqlDriver target, String name) {
        this.target = target;
        this.name = name;
    }
}
