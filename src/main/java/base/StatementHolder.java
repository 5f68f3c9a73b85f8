package base;

/** Holds the statement whose arguments a cursor factory binds to each new query. */
public final class StatementHolder {
    public final Object statement;

    public StatementHolder(Object statement) {
        this.statement = statement;
    }
}
