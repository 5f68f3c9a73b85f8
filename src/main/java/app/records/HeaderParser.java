package app.records;

import app.http.encoding.CacheStoreRef;

import java.util.List;

/**
 * Parses one piece of a config text into a TextCursor, added to the shared list: the first line
 * is the record's text (its header), the lines after it its raw text.
 */
public final class HeaderParser extends continuations.BaseCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List chunk;
    public final ConfigLoader loader;
    public final CacheStoreRef store;

    public HeaderParser(List chunk, ConfigLoader loader, CacheStoreRef store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.chunk = chunk;
        this.loader = loader;
        this.store = store;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext completion, Object value) {
        return new HeaderParser(chunk, loader, store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HeaderParser) create(app.dispatch.ContinuationContext.of(completion), scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (chunk.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        TextCursor cursor = new TextCursor();
        cursor.text = String.valueOf(chunk.get(0)).trim();
        StringBuilder body = new StringBuilder();
        for (int i = 1; i < chunk.size(); i++) {
            body.append(i > 1 ? "\n" : "").append(chunk.get(i));
        }
        cursor.rawText = body.toString();
        cursor.lineCount = chunk.size() - 1;
        // Empty: applyRecords then keeps the draft's items.
        cursor.context = new java.util.ArrayList();
        // Every parser of one text adds to the same list, each from its own coroutine.
        synchronized (store.list) {
            store.list.add(cursor);
        }
        return kotlin.Unit.INSTANCE;
    }
}
