package app.database;

import app.database.callback.AppRowQuery;
import app.database.runner.CoroutineRunner;

import java.util.concurrent.Callable;

/**
 * Reads the library rows of the given query, each an EntryGroup with the versions its relation loader
 * fills in (AppRowQuery, the DAO's query block, of the same kind).
 */
public final class AppDaoQuery implements Callable<Object> {
    public final String sql;
    public final AppDaoImpl dao;
    public final int kind;

    public AppDaoQuery(String sql, AppDaoImpl dao, int kind) {
        this.sql = sql;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        AppRowQuery query = new AppRowQuery(sql, dao.relations, kind);
        return CoroutineRunner.execute(dao.db, query::execute);
    }
}
