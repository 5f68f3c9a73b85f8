/*
 * Starts a batch action over the stored app list. invoke resolves a snackbar label for the mode
 * and shows the snackbar with a handler holding the list, the flag and the view model. It then
 * enqueues the same list on the lazily obtained DownloadScheduler, together with the flag, the
 * forced setting and a ScreenController built from the view model's download context and labels.
 */
package app.install;

import app.cache.warmup.DownloadScheduler;
import app.continuation.StateBase;
import app.icons.ScreenController;
import app.model2.ProtocolVersion;
import app.ui2.LabelResolver;
import app.ui2.PanelSlideAnimator;
import checks.Checks;
import download.DownloadContext;
import handlers.ViewModelAction;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import strings.StringDecoder;

/**
 * Runs the action for the given mode on a list of apps: shows a snackbar with the action label
 * and hands the apps to the download scheduler.
 */
public final class UpdateTask implements functions.Factory {
    public final boolean forced;
    public final AppsViewModel controller;
    public final StateBase mode;
    public final List items;

    public UpdateTask(AppsViewModel controller, StateBase mode, List items, boolean forced) {
        this.controller = controller;
        this.mode = mode;
        this.items = items;
        this.forced = forced;
    }

    @Override
    public final Object invoke() {

        // Shared cancellation flag for the snackbar action and the scheduler
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        AppsViewModel controller = this.controller;

        LabelResolver labels = controller.stringProvider;
        labels.getClass();
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-188402551344298L, strings);

        String actionLabel;
        StateBase mode = this.mode;

        // Only TERTIARY, SECONDARY, SEPTENARY and SENARY produce a label. PRIMARY, QUATERNARY and
        // PROTOCOL_TEXT throw NotImplementedError, and any other mode throws too, so for those
        // nothing is shown or enqueued.
        if (mode.equals(ProtocolVersion.TERTIARY)) {
            actionLabel = labels.getActionLabel(PanelSlideAnimator.tertiaryInstance);
        } else if (mode.equals(ProtocolVersion.PRIMARY)) {
            throw new kotlin.NotImplementedError();
        } else if (mode.equals(ProtocolVersion.SECONDARY)) {
            actionLabel = labels.getActionLabel(PanelSlideAnimator.secondaryInstance);
        } else if (mode.equals(ProtocolVersion.SEPTENARY)) {
            actionLabel = labels.getActionLabel(PanelSlideAnimator.septenaryInstance);
        } else if (mode.equals(ProtocolVersion.QUATERNARY)) {
            throw new kotlin.NotImplementedError();
        } else if (mode.equals(ProtocolVersion.SENARY)) {
            actionLabel = labels.getActionLabel(PanelSlideAnimator.senaryInstance);
        } else if (mode.equals(ProtocolVersion.PROTOCOL_TEXT)) {
            throw new kotlin.NotImplementedError();
        } else {
            throw new errors.CryptoException();
        }

        List items = this.items;
        // Shown before anything is enqueued; its handler receives the same list and flag that the
        // scheduler gets below.
        controller.showSnackbar(actionLabel, StringDecoder.decode(-39199682448554L, strings),
                true, new app.teldafen.UpdateTask(items, atomicBoolean, controller));
        // The scheduler comes from the view model's lazy holder, so the first call here may create
        // it.
        DownloadScheduler scheduler = (DownloadScheduler) ((kotlin.Lazy) controller.lazyRepo).getValue();
        int userId = controller.userId;
        DownloadContext downloadContext = controller.downloadContext;
        DeferredAction deferredAction = new DeferredAction(controller, 1);
        ViewModelAction viewModelAction = new ViewModelAction(controller, 5);
        String decode = StringDecoder.decode(-193041116023978L, strings);
        LabelResolver labels1 = controller.stringProvider;
        // Throws if the view model's string provider is null, before the ScreenController is built
        // with it.
        Checks.checkNotNullParameter(labels1, decode);
        StringDecoder.decode(-192980986481834L, strings);
        StringDecoder.decode(-193178554977450L, strings);
        // The fifth argument is fixed at false, while forced comes from the constructor. The
        // pending message and user id come from the view model, and the mode comes from this task.
        scheduler.enqueueDownload(items, controller.pendingMessage, userId, mode, false, this.forced, atomicBoolean,
                new ScreenController(downloadContext, labels1, viewModelAction, deferredAction));
        return lang.Unit.INSTANCE;
    }
}
