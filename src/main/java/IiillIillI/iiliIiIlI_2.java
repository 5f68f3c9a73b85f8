package IiillIillI;

import android.view.View;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

import org.koin.core.qualifier.Qualifier;

import di.NamedQualifier;

/**
 * Stands for ViewBindings, Koin's KoinJavaComponent and QualifierKt, kotlin.LazyKt and Room's
 * CoroutinesRoom under the names its callers use (see app.invalidation.FormatStrings).
 */
public class iiliIiIlI_2 extends app.invalidation.FormatStrings {

    public static <T extends View> T ilIIIII(View root, int id) {
        return findChildViewById(root, id);
    }

    public static Lazy illIlllii(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }

    public static NamedQualifier IiillilI(String name) {
        return named(name);
    }

    /** CoroutinesRoom.createFlow(database, false, tableNames, callable). */
    public static Flow illiilll(RoomDatabase database, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    public static Lazy lllliliili(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}
