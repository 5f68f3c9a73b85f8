/*
 * Runs a one-shot check for a setup view model. When the license repository's option set is
 * enabled, it asks the cache file manager whether a page is cached; otherwise it finishes at once.
 * Both dependencies come from lazy holders resolved on first access. The answer of hasCachedPage
 * is not used, and the coroutine completes with Unit.
 */
package app.install;

import app.base.LazyValue;
import app.base.Unit;
import app.bridge2.CacheFileManager;
import app.callbacks.CacheContinuation;
import app.coroutines.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.prefs.PrefsStore;
import app.result.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;
import coroutine.CoroutineSingletons;

public final class ProCheckCoroutine extends BaseCoroutine implements CacheContinuation {
    public int label;
    public final SetupViewModel viewModel;

    public ProCheckCoroutine(SetupViewModel setupViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = setupViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        return new ProCheckCoroutine(this.viewModel, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProCheckCoroutine) create(ContinuationContext.of(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            SetupViewModel setupViewModel = this.viewModel;
            if (((app.prefs2.LicenseStatusRepository) ((kotlin.Lazy) setupViewModel.dataHolder).getValue()).store.getOptionSet().enabled) {
                CacheFileManager value = (CacheFileManager) ((kotlin.Lazy) setupViewModel.analyticsHolder).getValue();
                // Setting label to 1 before the call lets a suspended hasCachedPage resume into
                // the else branch, which only rethrows a failure.
                this.label = 1;
                if (value.hasCachedPage(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } else if (i != 1) {
            // Only labels 0 and 1 exist, so any other value means an invalid resume.
            throw new IllegalStateException(StringDecoder.decode(-39474560355498L, StringDecoder.primaryTable));
        } else {
            ResultChecks.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

}
