package app.install;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The combine transform of AppDetailViewModel: keeps the items whose text holds the query, ignoring case. */
public final class ItemFilterJob extends coroutinebase.BaseCoroutine implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final AppDetailViewModel owner;
    public List items;
    public String query;

    public ItemFilterJob(AppDetailViewModel owner, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object items, Object query, Object completion) {
        ItemFilterJob job = new ItemFilterJob(this.owner, (kotlin.coroutines.Continuation) completion);
        job.items = (List) items;
        job.query = (String) query;
        return job.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // An empty query keeps the whole list.
        if (this.query == null || this.query.isEmpty()) {
            return this.items;
        }
        String needle = this.query.toLowerCase(Locale.ROOT);
        ArrayList kept = new ArrayList();
        for (Object item : this.items) {
            if (String.valueOf(item).toLowerCase(Locale.ROOT).contains(needle)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
