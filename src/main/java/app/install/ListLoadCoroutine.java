/*
 * Emits a one-element list holding path into the apps view model's settings shared flow,
 * suspending if emit has to wait, and returns Unit once the emit completes.
 */
package app.install;

import java.util.List;

public final class ListLoadCoroutine extends continuations.BaseCoroutine implements CoroutineCallbacks.CacheContinuation {
    public int label;
    public final AppsViewModel viewModel;
    public final String path;

    public ListLoadCoroutine(AppsViewModel viewModel, String path, app.dispatch.ContinuationContext continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuation, Object o) {
        return new ListLoadCoroutine(this.viewModel, this.path, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((ListLoadCoroutine) create(app.dispatch.ContinuationContext.of(o1), scope)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object suspended = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-19502962429098L, strings.StringDecoder.keys));
            }
            results.Results.throwOnFailure(o);
        } else {
            results.Results.throwOnFailure(o);
            kotlinx.coroutines.flow.MutableSharedFlow settings = this.viewModel.settings;
            // The path is sent as a single-element list; for example, a path p becomes [p].
            List list = lists.ListFactory.listOf(this.path);
            // label is set before emit so that a suspended emit resumes in the label-1 branch and
            // does not emit a second time.
            this.label = 1;
            if (settings.emit(list, this) == suspended) {
                return suspended;
            }
        }
        return core.Unit.INSTANCE;
    }
}
