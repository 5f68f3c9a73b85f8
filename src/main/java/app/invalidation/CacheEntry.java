package app.invalidation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import kotlin.reflect.KClass;

/**
 * RoomDatabase under another name, for generated databases that implement Room's hooks under
 * the names createMigrations, requiredSpecs, createCallback and requiredConverters; each real
 * hook hands on to its made-up one.
 */
public abstract class CacheEntry extends BaseDatabase {
    public abstract List createMigrations(LinkedHashMap specs);

    public abstract Set requiredSpecs();

    public abstract SpanHolderParent createCallback();

    public abstract LinkedHashMap requiredConverters();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        return createMigrations(new LinkedHashMap<>(specs));
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return requiredSpecs();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createCallback();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return requiredConverters();
    }

    /** Deletes every row of the tracked tables, foreign-key checks deferred (performClear). */
    @Override
    public void clearAllTables() {
        performClear(true, getInvalidationTracker().getTableNames$room_runtime_release());
    }
}
