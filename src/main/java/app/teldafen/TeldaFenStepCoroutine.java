/*
 * Suspending block that refreshes the library held by the view model's repository once and
 * completes with Unit. invoke creates a fresh instance for the given continuation and starts it.
 * In state 0, label is set to 1 before refresh is called, so if refresh suspends, the resume
 * reaches the branch that only rethrows a failed result; any other label throws.
 */
package app.teldafen;

import coroutine.CoroutineSingletons;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.ContinuationContext;

import functions.BinaryFunction;

import lambdas.BaseCoroutine;

import result.ResultChecks;

import app.share.LibraryRepository;

import text.StringDecoder;

public final class TeldaFenStepCoroutine extends BaseCoroutine implements BinaryFunction {
    public int label;
    public final LibraryViewModel viewModel;

    public TeldaFenStepCoroutine(LibraryViewModel libraryViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new TeldaFenStepCoroutine(this.viewModel, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TeldaFenStepCoroutine) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            LibraryRepository repository = this.viewModel.repository;
            this.label = 1;
            // When refresh completes without suspending, control falls through and Unit is
            // returned directly.
            if (repository.library.refresh(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-44392297909418L, StringDecoder.strings));
        } else {
            ResultChecks.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
