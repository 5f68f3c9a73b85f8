/*
 * Coroutine for a ThemeViewModel that observes the store of preferences.catalog under the
 * catalog's name and collects the resulting Flow with an ArticleLoader built with 0. On first
 * entry it starts the collection and returns the suspended marker. On resumption with state 1 it
 * checks the result and returns Unit, and any other state throws IllegalStateException.
 */
package app.install;

import app.library.Catalog;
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

public final class WifiSetupCoroutineA extends BaseCoroutine implements CacheContinuation {
    public int state;
    public final ThemeViewModel owner;
    public WifiSetupCoroutineA(ThemeViewModel themeViewModel, Continuation continuation) {
        super(2, continuation); this.owner = themeViewModel;
    }
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WifiSetupCoroutineA(this.owner, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiSetupCoroutineA) create(Continuation.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) { if (i != 1) throw new IllegalStateException(StringDecoder.decode(-38718646111402L, StringDecoder.strings)); ResultChecks.throwOnFailure(obj); }
        else {
            ResultChecks.throwOnFailure(obj);
            Catalog catalog = owner.preferences.catalog;
            kotlinx.coroutines.flow.Flow flow = catalog.store.observe(catalog.name);
            // The 0 argument picks the ArticleLoader handling used for this catalog flow;
            // WifiSetupCoroutineB passes 1 for its own flow.
            ArticleLoader collector = new ArticleLoader(owner, 0);
            // state becomes 1 before collect so that when collection ends and resumes this
            // continuation, invokeSuspend takes the first branch and finishes instead of
            // subscribing again.
            this.state = 1;
            ((kotlinx.coroutines.flow.Flow) flow).collect(collector, this);
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
