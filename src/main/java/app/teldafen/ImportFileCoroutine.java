/*
 * Suspending two-argument block that imports one app entry: it hands the entry's label to a
 * RepositoryImportBlock run on the background dispatcher through withContext, then finishes with
 * Unit. invoke builds a fresh instance bound to the given continuation through create and starts
 * it, so each launch keeps its own label. The label field drives resumption: 0 starts the import,
 * 1 means withContext resumed this coroutine after suspending, and any other value is rejected.
 * The import's return value is never read; only completion or a thrown failure matters.
 */
package app.teldafen;

import appdata.AppEntry;

import coroutine.CoroutineSingletons;

import core.Unit;

import concurrency.CoroutineBuilderKt;

import kotlinx.coroutines.CoroutineScope;

import concurrency.DispatcherRegistry;

import app.dispatch.ContinuationContext;

import dispatchers.CoroutineContextHolder;

import dispatchers.DispatcherSet;

import functions.BinaryFunction;

import lambdas.BaseCoroutine;

import result.ResultChecks;

import app.share.LibraryRepository;

import share.RepositoryImportBlock;

import text.StringDecoder;

public final class ImportFileCoroutine extends BaseCoroutine implements BinaryFunction {

    public int label;
    public final LibraryViewModel viewModel;

    public final AppEntry appEntry;

    /**
     * Arity 2 is passed to the base class, matching the scope and continuation that invoke
     * receives.
     */
    public ImportFileCoroutine(LibraryViewModel libraryViewModel, AppEntry appEntry, ContinuationContext continuationContext) {
        super(2, continuationContext);

        this.viewModel = libraryViewModel;
        this.appEntry = appEntry;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ImportFileCoroutine(
                this.viewModel, this.appEntry, continuationContext
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ImportFileCoroutine) create(
                ContinuationContext.of(obj2), coroutineScope
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object self) {
        Object coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        int i2 = this.label;
        // First entry: the incoming result is checked, then label is set to 1 before withContext
        // so that a later resume lands in the second branch.
        if (i2 == 0) {
            ResultChecks.throwOnFailure(
                    self);
            LibraryRepository repository = this.viewModel.repository;
            AppEntry appEntry = this.appEntry;
            this.label = 1;
            // getClass() is called only for its effect of throwing NullPointerException when the
            // view model holds no repository.
            repository.getClass();
            kotlinx.coroutines.CoroutineDispatcher contextHolder = DispatcherRegistry.DEFAULT;
            Object obj = CoroutineBuilderKt.withContext(
                    DispatcherSet.BACKGROUND,
                    new RepositoryImportBlock(
                            repository, appEntry.label, null
                    ),
                    this
            );

            // COROUTINE_SUSPENDED means the import is still running and this coroutine will be
            // resumed later; any other value means it finished inline, so Unit is returned at
            // once.
            if (
                    obj == coroutineSingletons
            ) {
                return coroutineSingletons;
            } else {
                return Unit.INSTANCE;
            }
        } else if (i2 == 1) {
            // Resumed after the import: a failure carried in the result is rethrown here,
            // otherwise control falls through to return Unit.
            ResultChecks.throwOnFailure(
                    self
            );
        } else {
            // Any label other than 0 or 1 is a state this coroutine never sets.
            throw new IllegalStateException(
                    StringDecoder.decode(
                            -44048700525738L,
                            StringDecoder.strings
                    )
            );
        }

        return Unit.INSTANCE;
    }
}
