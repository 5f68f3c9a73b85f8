package app.database;

import androidx.sqlite.SQLiteStatement;

import app.database.runner.CoroutineRunner;
import app.entities.RecordEntity;
import app.entities.RecordWithItems;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the library rows of the given query, each with its related rows loaded through the DAO. */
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
        return CoroutineRunner.execute(dao.db, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                LinkedHashMap groups = new LinkedHashMap();
                while (statement.step()) {
                    groups.putIfAbsent(statement.getText(0), new ArrayList<>());
                }
                statement.reset();
                dao.fetchItems(connection, groups);
                List result = new ArrayList<>();
                while (statement.step()) {
                    String text = statement.isNull(2) ? null : statement.getText(2);
                    RecordEntity entity = new RecordEntity(statement.getText(0), statement.getText(1), text,
                            statement.getLong(3));
                    result.add(new RecordWithItems(entity, (List) groups.get(entity.key)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }
}
