package requests;

import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import dev.valnono.adbappcontrol.providers.LibraryFileShareProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryFileShareProvider's query lookup: the library file of record id, shared under name. */
public final class PayloadCase extends BaseCoroutine implements Function2<Object, Object, Object> {
    public final LibraryFileShareProvider provider;
    public final String id;
    public final String name;

    public PayloadCase(LibraryFileShareProvider provider, String id, String name, ContinuationContext completion) {
        super(2, completion);
        this.provider = provider;
        this.id = id;
        this.name = name;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new PayloadCase(provider, id, name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PayloadCase) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return RequestBuilder.find(provider, id);
    }
}
