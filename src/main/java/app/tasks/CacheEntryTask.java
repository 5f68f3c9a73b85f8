package app.tasks;

import app.changes.ChangeHolder;
import app.dispatch.ContinuationContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;

/**
 * Caches a service entry found by discovery: the first port seen for its name stays in the holder's
 * entries. Finishes without suspending.
 */
public final class CacheEntryTask extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public final ChangeHolder holder;
    public final String name;
    public final int port;

    public CacheEntryTask(ChangeHolder holder, String name, int port, ContinuationContext completion) {
        super(2, completion);
        this.holder = holder;
        this.name = name;
        this.port = port;
    }

    @Override
    public ContinuationContext create(ContinuationContext completion, Object value) {
        return new CacheEntryTask(holder, name, port, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CacheEntryTask) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        holder.entries.putIfAbsent(name, port);
        return Unit.INSTANCE;
    }
}
