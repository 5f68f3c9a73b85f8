/*
 * Adds a permission-required entry to the injected CertificateStore, but only in debug mode and
 * only when usage-stats access is missing; otherwise it does nothing. The title and caption come
 * from the view model's string resources. invokeSuspend has no suspension point, so invoke runs a
 * fresh copy to completion and returns Unit.
 */
package app.install;

import app.bridge2.CertificateStore;
import app.checks.Checks;
import app.concurrent.TaskScope;
import app.continuation.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import app.lang.LazyValue;
import app.lang.UnitValue;
import app.model3.AppSortOrder;
import files.FileEntry;
import app.results.ResultChecks;
import app.util.StringDecoder;
import coroutine.callbacks.CacheContinuation;
import dev.valnono.adbappcontrol.R;

public final class UsageStatsPermissionCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Provides the debug-mode flag, the usage-stats checker and the string repository.
     */
    public final SetupViewModel viewModel;

    public UsageStatsPermissionCoroutine(SetupViewModel setupViewModel, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.viewModel = setupViewModel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Only the view model is carried over; the scope argument is not kept.
        return new UsageStatsPermissionCoroutine(this.viewModel, continuationContext);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope p1Scope = (kotlinx.coroutines.CoroutineScope) p1;
        UsageStatsPermissionCoroutine cont = (UsageStatsPermissionCoroutine) create(ContinuationContext.of(p2), p1Scope);
        Object unit = UnitValue.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        SetupViewModel setupViewModel = this.viewModel;
        // hasAccess is only consulted in debug mode, because && stops at the first false
        // condition.
        if (setupViewModel.isDebugMode() && !setupViewModel.usageStatsChecker.hasAccess()) {
            ResourceHelper resourceHelper = setupViewModel.getRepository();
            // The repository must be non-null before the title and caption are read from it.
            Checks.checkNotNull(resourceHelper, StringDecoder.decode(-164286309977258L, StringDecoder.table));
            // The store is resolved lazily, and getValue below obtains the instance when it is
            // first needed.
            kotlin.Lazy bridge = FormatStrings.inject(CertificateStore.class, null, null, 6);
            String str = StringDecoder.decode(-163388661812394L, StringDecoder.table);
            CertificateStore certificateStore = (CertificateStore) bridge.getValue();
            String title = resourceHelper.getString(R.string.permission_required_title);
            String caption = resourceHelper.getString(R.string.setup_debug_usage_stats_caption);
            AppSortOrder sortOrder = AppSortOrder.PACKAGE;
            // The decoded string becomes the entry's first field, followed by the title and
            // caption and the outline settings icon.
            certificateStore.add(new FileEntry(
                    str,
                    title,
                    caption,
                    2,
                    R.drawable.outline_settings_24,
                    false, 176));
        }
        return UnitValue.INSTANCE;
    }
}
