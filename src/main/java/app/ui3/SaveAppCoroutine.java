/*
 * Waits one second, then submits the stored package name as an ItemSubmit event on the connection
 * view model's state channel and starts the fragment's observers. It works as a two-state suspend
 * machine: label 0 starts the delay, label 1 is the resume point after it, and any other label is
 * an illegal resume. create copies the owner and package name into a fresh instance, so each
 * launch runs its own state.
 */
package app.ui3;

import app.dispatch.ContinuationContext;
import core.Unit;
import coroutines.BaseCoroutine;
import events.ItemSubmit;
import functions.CacheContinuation;
import coroutine.CoroutineSingletons;
import results.ResultChecks;
import runtime.Checks;
import kotlinx.coroutines.CoroutineScope;
import scope.CoroutineSupport;
import state.ViewState;
import strings.StringDecoder;

public final class SaveAppCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Resume point of the state machine; it is set to 1 before suspending so the resumed call
     * skips the delay.
     */
    public int label;
    public final ConnectionTabsFragment owner;
    public final String packageName;

    public SaveAppCoroutine(ConnectionTabsFragment connectionTabsFragment, String str, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = connectionTabsFragment;
        this.packageName = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new SaveAppCoroutine(this.owner, this.packageName, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAppCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String[] strArr = StringDecoder.table;
        // On resume with label 1 only the result is checked; a failed delay, such as a
        // cancellation, throws here before anything is sent.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-82050571160746L, strArr));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            this.label = 1;
            // If delay returns without suspending, execution falls through to the submit step
            // within the same call.
            if (CoroutineSupport.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ConnectionTabsFragment connectionTabsFragment = this.owner;
        ViewState state = ((ViewBinder) connectionTabsFragment.viewModel.getValue()).getState();
        String decode = StringDecoder.decode(-82011916455082L, strArr);
        state.getClass();
        String paramName = StringDecoder.decode(-39689308720298L, strArr);
        String packageName = this.packageName;
        // The package name must be non-null before it is wrapped in the event.
        Checks.checkNotNullParameter(packageName, paramName);
        StringDecoder.decode(-39650654014634L, strArr);
        ItemSubmit itemSubmit = new ItemSubmit(packageName, decode);
        state.channel.send(itemSubmit);
        connectionTabsFragment.createBinding().startObservers();
        return Unit.INSTANCE;
    }
}
