/*
 * Coroutine for a ThemeViewModel that observes the dao of logger.store under that resolver's key
 * and collects the resulting Flow with an ArticleLoader built with 1. On first entry it starts the
 * collection and returns the suspended marker. On resumption with state 1 it checks the result and
 * returns Unit, and any other state throws IllegalStateException.
 */
package app.install;

import app.library.LibraryFolderResolver;
import continuations.Continuation;
import coroutine.CoroutineSingletons;
import flows.CollectingFlow;
import flows.DataFlow;
import functions.CacheContinuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import lambdas.BaseCoroutine;
import results.ResultChecks;
import strings.StringDecoder;

public final class WifiSetupCoroutineB extends BaseCoroutine implements CacheContinuation {
    public int state;
    public final ThemeViewModel owner;
    public WifiSetupCoroutineB(ThemeViewModel themeViewModel, Continuation continuation) {
        super(2, continuation); this.owner = themeViewModel;
    }
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WifiSetupCoroutineB(this.owner, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiSetupCoroutineB) create(Continuation.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) { if (i != 1) throw new IllegalStateException(StringDecoder.decode(-62319491402922L, StringDecoder.strings)); ResultChecks.throwOnFailure(obj); }
        else {
            ResultChecks.throwOnFailure(obj);
            LibraryFolderResolver resolver = owner.logger.store;
            kotlinx.coroutines.flow.Flow flow = resolver.dao.observe(resolver.key);
            // The 1 argument picks the ArticleLoader handling for this flow, where
            // WifiSetupCoroutineA passes 0 for the catalog flow.
            ArticleLoader collector = new ArticleLoader(owner, 1);
            // state becomes 1 before collect so that the resumption call after collection ends
            // takes the first branch and returns Unit instead of observing the dao a second time.
            this.state = 1;
            ((kotlinx.coroutines.flow.Flow) flow).collect(collector, this);
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
