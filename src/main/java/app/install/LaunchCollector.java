/*
 * Keeps the app list in sync with installed packages. It observes the package repository's files
 * for the view model's current query and feeds every emission to an AppsCollector. The body
 * suspends once inside collect and is not expected to resume; if it does, the label-1 branch
 * throws.
 */
package app.install;

import continuation.Continuation;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import errors.CryptoException;
import kotlinx.coroutines.flow.Flow;
import functions.Function2;
import coroutine.CoroutineSingletons;
import result.ResultChecks;
import strings.StringDecoder;
import suspension.SuspendLambda;

public final class LaunchCollector extends SuspendLambda implements Function2 {

    public int label;
    public final AppsViewModel flow;

    public LaunchCollector(AppsViewModel flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new LaunchCollector(this.flow, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((LaunchCollector) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String[] strings = StringDecoder.table;
        // Labels other than 0 and 1 mean an invalid resume and throw IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-22367705615530L, strings));
            }
            ResultChecks.throwOnFailure(result);
            // The collection never completes normally
            throw new CryptoException();
        }
        ResultChecks.throwOnFailure(result);
        AppsViewModel installer = this.flow;
        // The query is read once when collection starts, so a later change to installer.query does
        // not re-target this flow.
        Flow observeInstalledPackages = installer.packageRepository.observeFiles(installer.query);
        // The second argument picks the collector's variant and is fixed at 0 here.
        AppsCollector collector = new AppsCollector(installer, 0);
        // The label is set before collect so a resume lands in the label-1 branch.
        this.label = 1;
        observeInstalledPackages.collect(collector, this);
        return coroutineSingletons;
    }
}
