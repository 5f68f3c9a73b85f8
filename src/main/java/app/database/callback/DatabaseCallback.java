package app.database.callback;

import app.invalidation.BaseDatabase;
import app.invalidation.InvalidationTracker;
import app.invalidation.MultiInstanceClient;
import app.invalidation.SpanHolderBase;
import app.invalidation.SpanHolderParent;
import app.invalidation.TableObservationState;
import app.invalidation.TriggerTracker;

import app.sqlite.ResultChecks;

import app.strings.StringDecoder;

import android.content.Intent;

import dev.valnono.adbappcontrol.data.services.local.AppLibraryDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.text.PrefixMatcher;

import app.util2.ContentTypes;

import app.checks.Checks;

import app.driver.SqlConnection;
import app.driver.SqlStatement;

import app.schema.ColumnInfo;
import app.schema.ForeignKey;
import app.schema.Index;
import app.schema.TableInfo;

import app.collections.StringIterator;
import app.collections.StringList;

import app.di2.AppComponents;

/**
 * Holds no state of its own beyond the database reference, so each hook works only from the
 * connection it is given and, in onOpen, the database's invalidation tracker.
 */
public final class DatabaseCallback extends SpanHolderParent {
    /**
     * Read only by onOpen, which reaches the InvalidationTracker through it to configure triggers
     * and start the multi-instance client.
     */
    public final AppLibraryDatabase_Impl database;

    /**
     * The two decoded strings and the literal 3 are passed straight to the parent constructor
     * unchanged, and the database is kept for later hook calls.
     */
    public DatabaseCallback(AppLibraryDatabase_Impl database) {
        super(StringDecoder.decode(-56864882937002L, StringDecoder.keys), 3, StringDecoder.decode(-56998026923178L, StringDecoder.keys));
        this.database = database;
    }

    @Override // app.invalidation.SpanHolderParent
    public final void createAllTables(SqlConnection connection) {
        // Validates the connection and runs no SQL, so table creation adds nothing beyond that
        // check.
        Checks.check(connection, StringDecoder.decode(-59721036188842L, StringDecoder.keys));
    }

    @Override // app.invalidation.SpanHolderParent
    public final void onOpen(SqlConnection connection) {
        // Everything, including checked failures from the statement calls, is caught at the end
        // and rethrown through sneakyThrow, so the method declares no exceptions yet lets any
        // error reach the caller unchanged.
        try {
            Checks.check(connection, StringDecoder.decode(-59673791548586L, StringDecoder.keys));
            ResultChecks.execute(connection, StringDecoder.decode(-59695266385066L, StringDecoder.keys));
            BaseDatabase db = this.database;
            InvalidationTracker tracker = db.getTracker();
            TriggerTracker triggerTracker = tracker.triggerTracker;
            SqlStatement statement = connection.query("PRAGMA query_only");
            boolean queryOnly;
            try {
                statement.step();
                queryOnly = statement.getBoolean();
            } catch (Throwable e) {
                try {
                    // On failure the finally block hands both the statement and the caught error
                    // to ContentTypes.closeFinally before the original error propagates, so the
                    // statement is not left open.
                    throw e;
                } finally {
                    ContentTypes.closeFinally(statement, e);
                }
            }
            // Reached only when stepping and reading succeeded, which is why the close happens
            // here and not in a finally block shared with the error path.
            statement.close();
            // The modification log is only set up on writable connections.
            if (!queryOnly) {
                // Keeps temporary tables in memory, which covers the TEMP variant of the log table
                // created just below.
                ResultChecks.execute(connection, "PRAGMA temp_store = MEMORY");
                // Lets triggers fire from inside other triggers for the rest of this connection.
                ResultChecks.execute(connection, "PRAGMA recursive_triggers = 1");
                // Dropping first means any log table already present is discarded, so the CREATE
                // below always produces a fresh table with no rows rather than reusing old ones.
                ResultChecks.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
                // Both branches create the same table and columns; when useTempTable is false the
                // statement text is passed through PrefixMatcher.replace with "TEMP" and "" so the
                // table is not declared temporary.
                if (triggerTracker.useTempTable) {
                    ResultChecks.execute(connection,
                            "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                } else {
                    ResultChecks.execute(connection,
                            PrefixMatcher.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                            "TEMP", ""));
                }
                TableObservationState tableStates = triggerTracker.tableStates;
                ReentrantLock lock = tableStates.lock;
                // needsSync is written only while holding the table states' ReentrantLock, so
                // other code that takes the same lock sees the flag consistently.
                lock.lock();
                try {
                    tableStates.needsSync = true;
                } finally {
                    lock.unlock();
                }
            }
            // Reading the client and its intent under trackerLock keeps the pair from changing
            // between the null checks and the start call.
            synchronized (tracker.trackerLock) {
                MultiInstanceClient multiInstanceClient = tracker.multiInstanceClient;
                if (multiInstanceClient != null) {
                    Intent multiInstanceIntent = tracker.multiInstanceIntent;
                    // A client with no intent is treated as an invalid state: an
                    // IllegalStateException is thrown before start is called, and the outer catch
                    // rethrows it to the caller.
                    if (multiInstanceIntent == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    multiInstanceClient.start(multiInstanceIntent);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing it after throw only tells the compiler
            // that this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.invalidation.SpanHolderParent
    public final void onPreMigrate(SqlConnection connection) {
        // After the connection check, six fixed statements run one after another in this order;
        // keep that order when adding or removing one.
        Checks.check(connection, StringDecoder.decode(-57131170909354L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-57152645745834L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-55593572617386L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-53467563805866L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-52806138842282L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-60481245400234L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-60992346508458L, StringDecoder.keys));
    }

    @Override // app.invalidation.SpanHolderParent
    public final void onPostMigrate(SqlConnection connection) {
        // Runs three fixed statements in sequence after a migration, following the same
        // check-then-execute pattern as onPreMigrate.
        Checks.check(connection, StringDecoder.decode(-60257907100842L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-60416820890794L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-59471928085674L, StringDecoder.keys));
        ResultChecks.execute(connection, StringDecoder.decode(-59605072071850L, StringDecoder.keys));
    }

    @Override // app.invalidation.SpanHolderParent
    public final void onDestructiveMigration(SqlConnection connection) {
        // Only validates the connection; no statements run during a destructive migration.
        Checks.check(connection, StringDecoder.decode(-58922172271786L, StringDecoder.keys));
    }

    @Override // app.invalidation.SpanHolderParent
    public final SpanHolderBase validateSchema(SqlConnection connection) throws Exception {
        // Each table is checked in turn: build the expected layout, read the live one, compare
        // them, and return at once on the first difference, so later tables are not examined in
        // that case.
        Checks.check(connection, StringDecoder.decode(-58943647108266L, StringDecoder.keys));
        // A LinkedHashMap keeps columns in insertion order; in all three tables the fourth
        // ColumnInfo argument is 1 only for the first column added and 0 for every other column.
        Map<String, ColumnInfo> firstColumns = new LinkedHashMap<>();
        firstColumns.put(StringDecoder.decode(-58827682991274L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-59046726323370L, StringDecoder.keys), StringDecoder.decode(-58990891748522L, StringDecoder.keys), true, 1, null, 1));
        firstColumns.put(StringDecoder.decode(-58969416912042L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-59188460244138L, StringDecoder.keys), StringDecoder.decode(-59132625669290L, StringDecoder.keys), true, 0, null, 1));
        firstColumns.put(StringDecoder.decode(-59111150832810L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-59145510571178L, StringDecoder.keys), StringDecoder.decode(-59317309263018L, StringDecoder.keys), false, 0, null, 1));
        firstColumns.put(StringDecoder.decode(-59364553903274L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-59248589786282L, StringDecoder.keys), StringDecoder.decode(-58376711425194L, StringDecoder.keys), true, 0, null, 1));
        // This table and the third are built with empty foreign key and index sets, while the
        // second has one of each.
        Set<ForeignKey> firstForeignKeys = new LinkedHashSet<>();
        Set<Index> firstIndices = new LinkedHashSet<>();
        TableInfo firstExpected = new TableInfo(StringDecoder.decode(-58411071163562L, StringDecoder.keys), firstColumns, firstForeignKeys, firstIndices);
        // androidx.room.util.TableInfo.read pulls the table's actual structure from the
        // connection, and the result is wrapped in the app's TableInfo so equals compares like
        // with like.
        TableInfo firstExisting = new TableInfo(androidx.room.util.TableInfo.read(connection, StringDecoder.decode(-58389596327082L, StringDecoder.keys)));
        if (!firstExpected.equals(firstExisting)) {
            // The returned message concatenates the expected layout and the found layout around
            // decoded separator text, and the false flag marks the result as failed.
            return new SpanHolderBase(StringDecoder.decode(-58299402013866L, StringDecoder.keys) + firstExpected + StringDecoder.decode(-58591459789994L, StringDecoder.keys) + firstExisting, false);
        }
        Map<String, ColumnInfo> secondColumns = new LinkedHashMap<>();
        secondColumns.put(StringDecoder.decode(-58823388023978L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-58703128939690L, StringDecoder.keys), StringDecoder.decode(-57826955611306L, StringDecoder.keys), true, 1, null, 1));
        secondColumns.put(StringDecoder.decode(-57805480774826L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57749646199978L, StringDecoder.keys), StringDecoder.decode(-57762531101866L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57947214695594L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57990164368554L, StringDecoder.keys), StringDecoder.decode(-57895675088042L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57874200251562L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-58093243583658L, StringDecoder.keys), StringDecoder.decode(-58106128485546L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-58015934172330L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-58234977504426L, StringDecoder.keys), StringDecoder.decode(-58247862406314L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-58144783191210L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-58192027831466L, StringDecoder.keys), StringDecoder.decode(-57277199797418L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57255724960938L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57204185353386L, StringDecoder.keys), StringDecoder.decode(-57221365222570L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57406048816298L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57423228685482L, StringDecoder.keys), StringDecoder.decode(-57371689077930L, StringDecoder.keys), false, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57350214241450L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57577847508138L, StringDecoder.keys), StringDecoder.decode(-57461883391146L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57496243129514L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-57668041821354L, StringDecoder.keys), StringDecoder.decode(-57702401559722L, StringDecoder.keys), false, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-57599322344618L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-83115723050154L, StringDecoder.keys), StringDecoder.decode(-83137197886634L, StringDecoder.keys), false, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-83034118671530L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-83081363311786L, StringDecoder.keys), StringDecoder.decode(-83059888475306L, StringDecoder.keys), false, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-83244572069034L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-83180147559594L, StringDecoder.keys), StringDecoder.decode(-83390600957098L, StringDecoder.keys), false, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-83369126120618L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-83321881480362L, StringDecoder.keys), StringDecoder.decode(-83343356316842L, StringDecoder.keys), true, 0, null, 1));
        secondColumns.put(StringDecoder.decode(-83515155008682L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-83540924812458L, StringDecoder.keys), StringDecoder.decode(-83429255662762L, StringDecoder.keys), false, 0, null, 1));
        Set<ForeignKey> secondForeignKeys = new LinkedHashSet<>();
        // Both column lists of the foreign key come from ContentTypes.parseType on decoded strings
        // rather than literal lists.
        secondForeignKeys.add(new ForeignKey(StringDecoder.decode(-83476500303018L, StringDecoder.keys), StringDecoder.decode(-82561672268970L, StringDecoder.keys), StringDecoder.decode(-82596032007338L, StringDecoder.keys), ContentTypes.parseType(StringDecoder.decode(-82484362857642L, StringDecoder.keys)), ContentTypes.parseType(StringDecoder.decode(-82703406189738L, StringDecoder.keys))));
        Set<Index> secondIndices = new LinkedHashSet<>();
        // The index is built with false as its second argument, and its two list arguments are
        // produced by ContentTypes.parseType in the same way.
        secondIndices.add(new Index(StringDecoder.decode(-82716291091626L, StringDecoder.keys), false, ContentTypes.parseType(StringDecoder.decode(-82866614946986L, StringDecoder.keys)), ContentTypes.parseType(StringDecoder.decode(-82742060895402L, StringDecoder.keys))));
        TableInfo secondExpected = new TableInfo(StringDecoder.decode(-82793600502954L, StringDecoder.keys), secondColumns, secondForeignKeys, secondIndices);
        TableInfo secondExisting = new TableInfo(androidx.room.util.TableInfo.read(connection, StringDecoder.decode(-82956809260202L, StringDecoder.keys)));
        // Reached only when the first table matched; a mismatch here returns without checking the
        // third table.
        if (!secondExpected.equals(secondExisting)) {
            return new SpanHolderBase(StringDecoder.decode(-82982579063978L, StringDecoder.keys) + secondExpected + StringDecoder.decode(-82273909460138L, StringDecoder.keys) + secondExisting, false);
        }
        Map<String, ColumnInfo> thirdColumns = new LinkedHashMap<>();
        thirdColumns.put(StringDecoder.decode(-82299679263914L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-82230959787178L, StringDecoder.keys), StringDecoder.decode(-82437118217386L, StringDecoder.keys), true, 1, null, 1));
        thirdColumns.put(StringDecoder.decode(-82346923904170L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-81466455608490L, StringDecoder.keys), StringDecoder.decode(-81479340510378L, StringDecoder.keys), true, 0, null, 1));
        thirdColumns.put(StringDecoder.decode(-81389146197162L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-81432095870122L, StringDecoder.keys), StringDecoder.decode(-81406326066346L, StringDecoder.keys), true, 0, null, 1));
        thirdColumns.put(StringDecoder.decode(-81591009660074L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-81625369398442L, StringDecoder.keys), StringDecoder.decode(-81522290183338L, StringDecoder.keys), false, 0, null, 1));
        thirdColumns.put(StringDecoder.decode(-81569534823594L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-81728448613546L, StringDecoder.keys), StringDecoder.decode(-81749923450026L, StringDecoder.keys), true, 0, null, 1));
        thirdColumns.put(StringDecoder.decode(-81659729136810L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-81878772468906L, StringDecoder.keys), StringDecoder.decode(-81891657370794L, StringDecoder.keys), false, 0, null, 1));
        thirdColumns.put(StringDecoder.decode(-81788578155690L, StringDecoder.keys), new ColumnInfo(StringDecoder.decode(-80916699794602L, StringDecoder.keys), StringDecoder.decode(-80938174631082L, StringDecoder.keys), true, 0, null, 1));
        Set<ForeignKey> thirdForeignKeys = new LinkedHashSet<>();
        Set<Index> thirdIndices = new LinkedHashSet<>();
        TableInfo thirdExpected = new TableInfo(StringDecoder.decode(-80835095415978L, StringDecoder.keys), thirdColumns, thirdForeignKeys, thirdIndices);
        TableInfo thirdExisting = new TableInfo(androidx.room.util.TableInfo.read(connection, StringDecoder.decode(-81049843780778L, StringDecoder.keys)));
        // This is the last comparison; a difference here produces the final failing result with
        // both layouts in the message.
        if (!thirdExpected.equals(thirdExisting)) {
            return new SpanHolderBase(StringDecoder.decode(-81058433715370L, StringDecoder.keys) + thirdExpected + StringDecoder.decode(-80384123849898L, StringDecoder.keys) + thirdExisting, false);
        }
        // Every table matched, so the result carries no message and is marked valid with true.
        return new SpanHolderBase((String) null, true);
    }

    @Override // app.invalidation.SpanHolderParent
    public final void dropFtsSyncTriggers(SqlConnection connection) throws Exception {
        // Trigger names are collected in full and the cursor is closed before any DROP runs, so no
        // schema change happens while the SELECT statement is still open.
        Checks.check(connection, StringDecoder.decode(-59794050632874L, StringDecoder.keys));
        StringList existingTriggers = new StringList(10);
        // Lists every trigger in the schema by name, whatever table it belongs to; filtering
        // happens later in the loop.
        SqlStatement cursorStmt = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursorStmt.step()) {
                existingTriggers.add(cursorStmt.getString(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // As in onOpen, the statement and error go to ContentTypes.closeFinally before the
                // error propagates; the explicit close below runs only after a clean read.
                ContentTypes.closeFinally(cursorStmt, e);
            }
        }
        cursorStmt.close();
        // The copied list is walked from index 0 with a list iterator; if no triggers were found,
        // the loop returns on its first check.
        ListIterator iterator = ContentTypes.toList(existingTriggers).listIterator(0);
        while (true) {
            StringIterator triggerIterator = (StringIterator) iterator;
            if (!triggerIterator.hasNext()) {
                return;
            }
            String trigger = (String) triggerIterator.next();
            // Only names starting with room_fts_content_sync_ are dropped:
            // room_fts_content_sync_notes_BEFORE_UPDATE would be removed, while a trigger named
            // audit_notes would stay.
            if (PrefixMatcher.startsWith(trigger, "room_fts_content_sync_")) {
                // IF EXISTS keeps the drop from failing if the trigger has already gone by the
                // time its turn comes.
                ResultChecks.execute(connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
