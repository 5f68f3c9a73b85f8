/*
 * Looks up the repository entry for key on the owner's device and applies the outcome to the view
 * model. Depending on the entry's flagged value, it either syncs or adds the entry through the
 * lazily obtained AccountStore. The Resumable returned is then passed to applyResult.
 * invokeSuspend keys its state on L$1 and keeps the view model in L$0 across a suspension. State 0
 * does the lookup and starts the call; states 1 and 2 resume after syncEntry and tryAddEntry
 * respectively, and both end in the same applyResult call.
 */
package app.install;

import app.cache.warmup.AccountStore;
import app.cache.warmup.Resumable;
import app.dispatch.ContinuationContext;
import app.model2.MessageRecord;
import checks.Checks;
import kotlinx.coroutines.CoroutineScope;
import core.LazyValue;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.CacheContinuation;
import results.ResultChecks;
import strings.StringDecoder;
import suspending.BaseCoroutine;

public final class SettingUpdater extends BaseCoroutine implements CacheContinuation {
    /**
     * Keeps the view model across a suspension so the resume branches can pass it to applyResult.
     */
    public AppsViewModel L$0;
    /**
     * 0 before any call, 1 while syncEntry is pending, 2 while tryAddEntry is pending.
     */
    public int L$1;
    public final AppsViewModel owner;
    public final String key;

    public SettingUpdater(AppsViewModel owner, String key, ContinuationContext continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new SettingUpdater(owner, key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingUpdater) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.L$1;
        AppsViewModel viewModel;
        if (i != 0) {
            if (i == 1) {
                viewModel = this.L$0;
                ResultChecks.throwOnFailure(result);
            } else {
                // Any state other than 0, 1 or 2 throws IllegalStateException.
                if (i != 2)
                    throw new IllegalStateException(StringDecoder.decode(-31760799091882L, StringDecoder.strings));
                viewModel = this.L$0;
                ResultChecks.throwOnFailure(result);
                AppsViewModel.applyResult(viewModel, (Resumable) result);
                return Unit.INSTANCE;
            }
            AppsViewModel.applyResult(viewModel, (Resumable) result);
            return Unit.INSTANCE;
        } else {
            ResultChecks.throwOnFailure(result);
            viewModel = owner;
            MessageRecord entry = viewModel.packageRepository.findEntry(viewModel.deviceSerial, key);
            // With no entry for the key nothing is synced or added, and the coroutine ends with
            // Unit.
            if (entry != null) {
                // Enabled entries are synced, the others are added
                boolean enabled = Checks.matches(entry.flagged, Boolean.TRUE);
                if (enabled) {
                    // filterStateProvider is read as a kotlin.Lazy, so the store is produced on
                    // the first getValue and reused afterwards.
                    AccountStore store = (AccountStore) ((kotlin.Lazy) viewModel.filterStateProvider).getValue();
                    this.L$0 = viewModel;
                    // L$1 is set before the call so that a resume picks the branch matching this
                    // call: 1 for sync here, 2 for add below.
                    this.L$1 = 1;
                    result = store.syncEntry(key, this);
                    if (result == suspended) return suspended;
                    AppsViewModel.applyResult(viewModel, (Resumable) result);
                    return Unit.INSTANCE;
                }
                AccountStore store2 = (AccountStore) ((kotlin.Lazy) viewModel.filterStateProvider).getValue();
                this.L$0 = viewModel;
                this.L$1 = 2;
                result = store2.tryAddEntry(key, this);
                // A non-suspended result is applied right away, the same as the state-2 resume
                // path would do.
                if (result == suspended) return suspended;
                AppsViewModel.applyResult(viewModel, (Resumable) result);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }

    }
}
