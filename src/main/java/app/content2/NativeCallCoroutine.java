/*
 * Runs one step that takes an int, hands it to NativeBridge.h4 and stores the returned string in
 * the store's value field. create copies the store and file into a new instance and records the
 * int in hashInput. invoke builds that instance and calls invokeSuspend directly, so the store is
 * updated before invoke returns Unit. invokeSuspend rethrows a failed incoming result before doing
 * any work.
 */
package app.content2;

import app.dispatch.ContinuationContext;
import app.core.Unit;
import app.coroutines.BaseCoroutine;
import app.functions.CacheContinuation;
import app.results.ResultChecks;
import app.runtime.Checks;
import checks.PreferenceStore;
import app.strings.StringDecoder;

import dev.valnono.adbappcontrol.NativeBridge;

public final class NativeCallCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Set only by create; it stays 0 on an instance made by the constructor alone.
     */
    public int hashInput;

    public final PreferenceStore store;

    public final UniversalFile file;

    public NativeCallCoroutine(PreferenceStore store, UniversalFile file, ContinuationContext continuation) {
        super(2, continuation);
        this.store = store;
        this.file = file;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        NativeCallCoroutine coroutine = new NativeCallCoroutine(this.store, this.file, continuation);
        // The value must be a Number, or this cast throws.
        coroutine.hashInput = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        NativeCallCoroutine coroutine = (NativeCallCoroutine) this.create(ContinuationContext.of(continuation), intValue);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int hashInput = this.hashInput;
        // A failure result stops the step here, so the store keeps its previous value.
        ResultChecks.throwOnFailure(result);
        String name = StringDecoder.decode(-29664855051434L, StringDecoder.keys);
        Checks.checkNotNullParameter(this.file, name);
        String hash = NativeBridge.INSTANCE.h4(hashInput);
        this.store.value = hash;
        return Unit.INSTANCE;
    }
}
