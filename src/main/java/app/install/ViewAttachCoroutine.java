/*
 * Publishes a view together with its item action to a page view model's error flow as a
 * ViewHolderItem. The coroutine has one suspension point, the emit, and completes with Unit once
 * the emit returns or resumes.
 */
package app.install;

import android.view.View;
import app.base.Unit;
import app.action.ItemAction;
import app.callbacks.CacheContinuation;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.flow.EventFlow;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import coroutine.CoroutineSingletons;

public final class ViewAttachCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * 0 before emitting, 1 after a suspended emit resumes; other values throw
     * IllegalStateException.
     */
    public int label;
    public final PageViewModel viewModel;
    public final ItemAction source;
    public final View view;

    public ViewAttachCoroutine(PageViewModel pageViewModel, ItemAction source, View view, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = pageViewModel;
        this.source = source;
        this.view = view;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ViewAttachCoroutine(this.viewModel, this.source, this.view, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewAttachCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            EventFlow errorFlow = viewModel.errorState;
            ViewHolderItem viewHolderItem = new ViewHolderItem(source, view);
            // label is advanced before emit so that a suspended emit resumes in the second branch
            // instead of emitting twice.
            this.label = 1;
            // If the flow cannot take the item at once, emit suspends and this method returns the
            // suspended marker to its caller.
            if (errorFlow.emit(viewHolderItem, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            obj2 = Unit.INSTANCE;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-33848153197738L, StringDecoder.primaryTable));
        } else {
            ResultChecks.throwOnFailure(obj);
            obj2 = Unit.INSTANCE;
        }
        return obj2;
    }

}
