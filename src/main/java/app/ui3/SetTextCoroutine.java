/*
 * Defines a suspend lambda that sets the stored text on the caption view of a loading fragment's
 * binding. It never suspends. invoke builds a fresh instance through create, runs invokeSuspend
 * once with Unit and returns Unit whatever that produced.
 */
package app.ui3;

import android.widget.TextView;

import app.dispatch.ContinuationContext;
import core.Unit;
import coroutines.BaseCoroutine;
import functions.CacheContinuation;
import app.binding.HelloParams;
import results.ResultChecks;
import runtime.Checks;
import kotlinx.coroutines.CoroutineScope;

public final class SetTextCoroutine extends BaseCoroutine implements CacheContinuation {
    public final LoadingFragment owner;
    public final String text;

    public SetTextCoroutine(LoadingFragment loadingFragment, String str, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = loadingFragment;
        this.text = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Copies the owner and text so the new instance writes the same caption.
        return new SetTextCoroutine(this.owner, this.text, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTextCoroutine setTextCoroutine = (SetTextCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj);
        Object unit = Unit.INSTANCE;
        setTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        HelloParams helloParams = this.owner.binding;
        // Fails if the binding is null when the block runs, so it must run while the fragment's
        // view exists.
        Checks.requireNonNull(helloParams);
        ((TextView) helloParams.caption).setText(this.text);
        return Unit.INSTANCE;
    }
}
