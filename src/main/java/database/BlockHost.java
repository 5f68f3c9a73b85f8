package database;

/** The owner of a block counter (app.data.WrappedTask kind 3: tryBlock and unblock). */
public interface BlockHost {
}
