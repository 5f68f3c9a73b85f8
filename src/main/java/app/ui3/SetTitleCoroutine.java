/*
 * A two-argument coroutine body that writes a fixed text into the title view of a
 * LoadingFragment's binding. create makes a fresh instance with the same fragment and text for
 * each completion. invoke builds that instance and runs invokeSuspend directly, and the body has
 * no suspension point. The title is therefore set before invoke returns Unit.
 */
package app.ui3;

import android.widget.TextView;

import coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import functions.CacheContinuation;
import kotlinx.coroutines.CoroutineScope;
import app.binding.HelloParams;
import results.ResultChecks;
import runtime.Unit;
import intrinsics.Checks;

public final class SetTitleCoroutine extends BaseCoroutine implements CacheContinuation {

    public final LoadingFragment viewModel;
    public final String text;

    public SetTitleCoroutine(LoadingFragment loadingFragment, String str, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = loadingFragment;
        this.text = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object obj2) {
        // Each run gets its own instance; only the completion differs, and the second argument is
        // ignored.
        return new SetTitleCoroutine(this.viewModel, this.text, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SetTitleCoroutine coroutine = (SetTitleCoroutine) create(ContinuationContext.of(completion), coroutineScope);
        Object unit = Unit.INSTANCE;
        // Runs the body directly with Unit as the resumed value instead of going through a
        // dispatcher.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before the body runs.
        ResultChecks.checkResult(result);
        HelloParams binding = this.viewModel.binding;
        // The fragment's binding must already be set when this runs; otherwise the null check
        // fails before the title is touched.
        Checks.checkNotNull(binding);
        ((TextView) binding.title).setText(this.text);
        return Unit.INSTANCE;
    }
}
