/*
 * Runs as a coroutine body that transfers the first file of a list through the repository's
 * RequestDispatcher and records the outcome in a MultiPurposeHolder. The holder carries an
 * AppsViewModel in primary, a Map in secondary and an ArrayList of RequestError values in
 * tertiary. Before dispatching, the step picks a target name and starts a TitleResolveCoroutine
 * for the file. After dispatch, a returned error goes into tertiary. Every path that returns Unit
 * first calls startObserving on the holder.
 */
package app.cache.warmup;

import app.checks.Checks;
import app.collections.Callers;
import app.content2.UniversalFile;
import app.core.Unit;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.install.AppsViewModel;
import app.install.TitleResolveCoroutine;
import app.keyset.holder.MultiPurposeHolder;
import app.model2.FrameHeader;
import app.model2.Pair;
import app.model2.RequestError;
import app.records.RequestDispatcher;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import app.util2.AbstractViewHelper;
import coroutine.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Suspend lambda that sends the first of {@link #files} through the
 * repository's dispatcher, naming it from {@link #renames} by MIME type when
 * possible, and records a returned error on {@link #progress}.
 */
public final class TransferItemStep extends BaseCoroutine
        implements CoroutineCallbacks.CacheContinuation {

    public int label;
    public final List files;
    public final MultiPurposeHolder progress;
    public final ServiceHolder2 repository;
    public final String rootPath;
    public final int transferId;
    public final Map renames;

    public TransferItemStep(List files, MultiPurposeHolder progress, ServiceHolder2 repository,
                     String rootPath, int transferId, Map renames, ContinuationContext enclosing) {
        super(2, enclosing);
        this.files = files;
        this.progress = progress;
        this.repository = repository;
        this.rootPath = rootPath;
        this.transferId = transferId;
        this.renames = renames;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object receiver) {
        // create copies all captured fields into a fresh step at label 0, so invoke runs the whole
        // transfer from the start.
        return new TransferItemStep(files, progress, repository, rootPath, transferId, renames, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TransferItemStep) create(ContinuationContext.of(completion),
                (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        Object dispatchFailed = Unit.INSTANCE;
        Object suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        String[] dec = StringDecoder.keys;
        MultiPurposeHolder txs = this.progress;
        String[] tbl = StringDecoder.table;
        Object raw;
        UniversalFile librarySource;
        if (label == 0) {
            ResultChecks.checkResult(payload);
            librarySource = (UniversalFile) Callers.firstOf(files);
            // When firstOf yields null, the step ends at once without dispatching anything.
            if (librarySource == null) {
                txs.startObserving();
                return dispatchFailed;
            }

            String mime = librarySource.getMimeType();
            String targetName;
            // Naming example: if renames maps the MIME type to "a" and getPath2 returns "b", the
            // name is "a.b". A missing MIME type, a null renames map or no entry for the type all
            // fall back to getName.
            if (mime != null) {
                Map renameTable = this.renames;
                String renamed;
                if (renameTable != null && (renamed = (String) renameTable.get(mime)) != null) {
                    targetName = renamed + "." + librarySource.getPath2();
                } else {
                    targetName = null;
                }
                if (targetName == null) targetName = librarySource.getName();
            } else {
                targetName = librarySource.getName();
            }

            StringDecoder.decode(-42403728051370L, tbl);
            // Title resolution is started before the dispatch, using the holder's primary and
            // secondary values for this file.
            AbstractViewHelper.installDefaultHandler(
                new TitleResolveCoroutine(
                    (AppsViewModel) txs.primary,
                    librarySource,
                    (Map) txs.secondary, null));

            RequestDispatcher repoService = repository.service;
            FrameHeader frameHeader = new FrameHeader(transferId, null, 0L, targetName, 510);
            frameHeader.name = StringDecoder.decode(-23239583976618L, dec);
            // label is set to 1 before dispatchRequest, so a suspended dispatch resumes in the
            // label-1 branch with the Pair as payload.
            label = 1;
            raw = repoService.dispatchRequest(rootPath, librarySource, frameHeader, txs, this);
            if (raw == suspendState) return suspendState;
        } else if (label == 1) {
            ResultChecks.checkResult(payload);
            raw = payload;
        } else {
            throw new IllegalStateException(StringDecoder.decode(-23497282014378L, dec));
        }

        Pair status = (Pair) raw;
        RequestError errorReq = status.request;
        // A non-null request in the returned Pair is treated as the error and appended to
        // tertiary. Otherwise endpoint must be non-null, or requireNonNull throws.
        if (errorReq != null) {
            StringDecoder.decode(-42450972691626L, tbl);
            ((ArrayList) txs.tertiary).add(errorReq);
        } else {
            String epFieldName = StringDecoder.decode(-42356483411114L, tbl);
            Checks.requireNonNull(status.endpoint, epFieldName);
        }

        txs.startObserving();
        return dispatchFailed;
    }
}
