/*
 * Serves a folder's entries from a LibraryIndex, turning each stored MessageDraft into a
 * MessageRecord through AbstractViewHelper.buildRequestConfig, and exposes a FlowState of files.
 * observeFiles starts background work on the IO dispatcher and returns the shared filesFlow at
 * once, so callers read results from the flow, not from the return value. collectStep is a
 * hand-written suspend state machine that collects a FlowState with a ContinuationStep bound to
 * this repository. findEntry and listEntries read the store synchronously.
 */
package app.cache.warmup;

import adb.pairing.DispatchLambda;
import app.checks.Checks;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.continuation.ContinuationStep;
import app.continuation.NonNullList;
import app.continuation.SuspendContinuation;
import app.coroutines.BaseContinuation;
import app.dispatchers.DispatcherSet;
import app.errors.CryptoException;
import app.flow.FlowCollector;
import app.flow.FlowFactory;
import app.flow.FlowState;
import app.library.LibraryIndex;
import app.library.SessionLookup;
import app.model2.MessageDraft;
import app.model2.MessageRecord;
import app.result.ResultChecks;
import app.scope.CoroutineLaunchers;
import app.strings.StringDecoder;
import app.uri.UriNameResolver;
import app.util2.AbstractViewHelper;
import java.util.ArrayList;

public final class FileTransferRepository {
    public final FlowState filesFlow;
    public final LibraryIndex store;
    public final SessionLookup database;

    public final FlowState observeFiles(String folderPath) {
        Checks.requireNonNull(folderPath,
                StringDecoder.decode(-18429220605098L, StringDecoder.keys));
        // The job is launched and not awaited, so this method returns before the job runs and the
        // flow may still hold its initial empty list.
        CoroutineLaunchers.launch(
                CoroutineLaunchers.dispatcherOf(DispatcherSet.IO),
                null,
                null,
                new PageRemoveJob(this, folderPath, null),
                3
        );
        return filesFlow;
    }

    public final void collectStep(FlowCollector collector, DispatchLambda lambda, kotlin.coroutines.Continuation baseContinuation) {
        app.continuation.SuspendContinuation suspendContinuation;
        // A passed SuspendContinuation is reused only when its label carries the Integer.MIN_VALUE
        // flag. The flag is cleared so the label reads 0 or 1 again. Any other continuation is
        // wrapped in a new SuspendContinuation.
        if (!(baseContinuation instanceof app.continuation.SuspendContinuation)) {
            suspendContinuation = new app.continuation.SuspendContinuation(this, baseContinuation);
        } else {
            app.continuation.SuspendContinuation sm = (app.continuation.SuspendContinuation) baseContinuation;
            if ((sm.label & Integer.MIN_VALUE) != 0) {
                sm.label -= Integer.MIN_VALUE;
                suspendContinuation = sm;
            } else {
                suspendContinuation = new app.continuation.SuspendContinuation(this, baseContinuation);
            }
        }

        Object result = suspendContinuation.result;
        // Label 0 is the first entry. Label 1 means collect has resumed this call, which checks
        // the result and then throws CryptoException. Any other label is an error state.
        if (suspendContinuation.label != 0) {
            if (suspendContinuation.label == 1) {
                ResultChecks.checkResult(result);
                throw new CryptoException();
            } else {
                throw new IllegalStateException(StringDecoder.decode(-7700392299690L, StringDecoder.keys));
            }
        } else {
            ResultChecks.checkResult(result);
            ContinuationStep step = new ContinuationStep(0, this, lambda);
            // The label is set to 1 before collect, so a later resume enters the label-1 branch
            // instead of starting over.
            suspendContinuation.label = 1;
            ((FlowState) collector).collect(step, suspendContinuation);
        }
    }

    public final MessageRecord findEntry(String folderPath, String entryName) {
        Checks.requireNonNull(folderPath,
                StringDecoder.decode(-18626789100714L, StringDecoder.keys));
        Checks.requireNonNull(entryName,
                StringDecoder.decode(-18588134395050L, StringDecoder.keys));
        MessageDraft cached = store.findItem(folderPath, entryName);
        MessageRecord record = null;
        // Returns null when the store has no item for this folder and name.
        if (cached != null) {
            record = AbstractViewHelper.buildRequestConfig(cached);
        }
        return record;
    }

    public final ArrayList listEntries(String folderPath) {
        Checks.requireNonNull(folderPath,
                StringDecoder.decode(-18459285376170L, StringDecoder.keys));
        Iterable<MessageDraft> cached = store.listItems(folderPath);
        // The initial capacity comes from sizeOrDefault, with 10 as the fallback. One record is
        // built for each stored draft, in the order the store iterates them.
        ArrayList<MessageRecord> result = new ArrayList(CollectionUtils.sizeOrDefault(cached, 10));
        for (MessageDraft item : cached) {
            result.add(AbstractViewHelper.buildRequestConfig(item));
        }
        return result;
    }

    public FileTransferRepository(LibraryIndex store, SessionLookup database) {
        StringDecoder.decode(-18296076618922L, StringDecoder.keys);
        StringDecoder.decode(-18506530016426L, StringDecoder.keys);
        java.util.List empty = EmptyLists.EMPTY;
        StringDecoder.decode(-8091234323626L, StringDecoder.keys);
        // Each construction increments the shared UriNameResolver.instanceCount counter.
        int count = UriNameResolver.instanceCount + 1;
        UriNameResolver.instanceCount = count;
        // filesFlow starts with an empty NonNullList before any observeFiles call.
        this.filesFlow = FlowFactory.toFlow(new NonNullList(empty));
        this.store = store;
        this.database = database;
    }
}
