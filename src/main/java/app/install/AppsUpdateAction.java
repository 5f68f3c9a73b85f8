package app.install;

import app.cache.warmup.DownloadScheduler;
import app.icons.ScreenController;
import app.model2.ProtocolVersion;
import handlers.ViewModelAction;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gets a package list for the apps list by kind: kind 9 hands the listed apps to the scheduler to
 * be uninstalled (as UpdateTask hands its modes), every other kind shows each list the apps query
 * emits.
 */
public final class AppsUpdateAction implements functions.Callback {
    public final AppsViewModel viewModel;
    public final int kind;

    public AppsUpdateAction(AppsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packages) {
        AppsViewModel viewModel = this.viewModel;
        if (this.kind == 9) {
            DownloadScheduler scheduler = (DownloadScheduler) ((kotlin.Lazy) viewModel.lazyRepo).getValue();
            scheduler.enqueueDownload((List) packages, viewModel.pendingMessage, viewModel.userId, ProtocolVersion.UNINSTALLED,
                    false, false, new AtomicBoolean(false), new ScreenController(viewModel.downloadContext,
                            viewModel.stringProvider, new ViewModelAction(viewModel, 5), new DeferredAction(viewModel, 1)));
        } else {
            viewModel.updateList((List) packages);
        }
        return kotlin.Unit.INSTANCE;
    }
}
