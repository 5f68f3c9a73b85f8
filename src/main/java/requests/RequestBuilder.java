package requests;

import app.content2.UniversalFile;
import app.dispatch.ContinuationContext;
import continuations.BaseCoroutine;
import dev.valnono.adbappcontrol.providers.LibraryFileShareProvider;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import library.LibraryFiles;

/** LibraryFileShareProvider's lookup: the library file of record id; fails when there is none. */
public final class RequestBuilder extends BaseCoroutine implements Function2<Object, Object, Object> {
    public final LibraryFileShareProvider provider;
    public final String id;

    public RequestBuilder(LibraryFileShareProvider provider, String id, ContinuationContext completion) {
        super(2, completion);
        this.provider = provider;
        this.id = id;
    }

    /** The file of id in the provider's library; throws when the library holds none. */
    public static UniversalFile find(LibraryFileShareProvider provider, String id) {
        UniversalFile file = ((LibraryFiles) ((Lazy) provider.lock).getValue()).find(id);
        if (file == null) {
            throw new IllegalArgumentException("No library file " + id);
        }
        return file;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new RequestBuilder(provider, id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestBuilder) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return find(provider, id);
    }
}
