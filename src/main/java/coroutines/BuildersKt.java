package coroutines;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands for kotlinx.coroutines.BuildersKt under the names its callers use, together with the few
 * calls the compiled callers make beside it: DelayKt.delay, CoroutineScopeKt.CoroutineScope and
 * coroutineScope, JobKt.getJob and AwaitKt.awaitAll/joinAll. The five-argument launches are
 * launch$default (synthetic, so Java can't call it): the int is the mask of arguments left to their
 * defaults.
 */
public class BuildersKt {
    private static final MethodHandle DELAY_DURATION = findDelayDuration();

    protected BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, contextOrDefault(context, defaults), startOrDefault(start, defaults), block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job ilIIi(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchWith(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.async(scope, contextOrDefault(context, defaults), startOrDefault(start, defaults), block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object iiliIiIlI(CoroutineContext context, Function2 block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return withContext(context, block, continuation);
    }

    /** coroutineScope(block): the two-argument withContext of the callers. */
    public static Object withContext(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runInScope(Function2 block, Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    public static Object runScope(Function2 block, Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    public static Object runBlock(Function2 block, Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see the InterruptedException unchecked; so do these.
            throw BuildersKt.<RuntimeException>rethrow(e);
        }
    }

    public static Object runBlocking(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object ilIlII(Function2 block) {
        return runBlocking(block);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object lIliIIiIIl(long timeMillis, Continuation continuation) {
        return delay(timeMillis, continuation);
    }

    public static Object ilIIIII(long timeMillis, Continuation continuation) {
        return delay(timeMillis, continuation);
    }

    /** delay(Duration): the duration is kotlin.time.Duration's raw long. */
    public static Object delayDuration(long duration, Continuation continuation) {
        try {
            return (Object) DELAY_DURATION.invoke(duration, continuation);
        } catch (Throwable e) {
            throw BuildersKt.<RuntimeException>rethrow(e);
        }
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope scopeFor(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope iliIiIiiil(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope plus(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope dispatcherOf(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope dispatcherContext(CoroutineContext context) {
        return createScope(context);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static Object awaitAll(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }

    /** joinAll(jobs). */
    public static Object lllIllilI(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }

    /** Bit 1 of the mask leaves the context to its default, as in launch$default. */
    private static CoroutineContext contextOrDefault(CoroutineContext context, int defaults) {
        return (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
    }

    /** Bit 2 of the mask leaves the start to its default. */
    private static CoroutineStart startOrDefault(CoroutineStart start, int defaults) {
        return (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
    }

    private static MethodHandle findDelayDuration() {
        try {
            // Java can't name delay(Duration): its JVM name carries the inline-class suffix.
            return MethodHandles.publicLookup().findStatic(DelayKt.class, "delay-VtjQ1oo",
                    MethodType.methodType(Object.class, long.class, Continuation.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
