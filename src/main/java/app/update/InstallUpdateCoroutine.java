/*
 * Runs a two-step suspendable job that downloads an update file and then hands it to
 * UpdateInstaller to verify and install. On first entry it creates an internal directory if
 * needed, removes any older file for the same version and checks the URL. It then calls
 * FileSyncWorker.writeToFile; if that suspends, the target file and label are kept so a later
 * invokeSuspend call can resume. Any exception in these steps is logged and reported through the
 * holder's connection-failed display.
 */
package app.update;

import app.dispatch.ContinuationContext;

import app.lambda.BaseCoroutine;

import app.invalidation.FormatStrings;

import app.callbacks.CacheContinuation;

import app.results.ResultChecks;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import app.checks.Checks;

import app.base.Unit;

import coroutine.CoroutineSingletons;

import app.strings.StringDecoder;

import app.errors.ErrorLog;

import app.keyset.holder.MultiPurposeHolder;

import app.update.UpdateInfo;

import app.net.fetch.FileSyncWorker;

import app.crypt.SensitiveTextMatcher;

public final class InstallUpdateCoroutine extends BaseCoroutine implements CacheContinuation {
    public final UpdateInfo request;
    /**
     * Keeps the download target across the suspension so the resumed call at label 1 can check and
     * install it.
     */
    public File pendingFile;
    public final UpdateInstaller installer;
    public final MultiPurposeHolder state;
    /**
     * 0 before the download call and 1 once writeToFile has been started; any other value is
     * rejected.
     */
    public int label;

    public InstallUpdateCoroutine(UpdateInstaller updateWorker, UpdateInfo updatePayload, MultiPurposeHolder updatePanel, ContinuationContext continuation) {
        super(2, continuation);
        this.installer = updateWorker;
        this.request = updatePayload;
        this.state = updatePanel;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object obj) {
        UpdateInfo content = this.request;
        MultiPurposeHolder tabNavigationHolder = this.state;

        // Each call builds a fresh instance with the same installer, request and holder, so every
        // run has its own label and pendingFile.
        return new InstallUpdateCoroutine(installer, content, tabNavigationHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is cast but not used by create; the new instance starts at label 0
        // with Unit as its input.
        return ((InstallUpdateCoroutine) create(ContinuationContext.of(obj2), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        File file;
        int i = this.label;
        String[] strings = StringDecoder.strings;
        Object unit = Unit.INSTANCE;
        UpdateInstaller updateWorker = this.installer;
        MultiPurposeHolder tabNavigationHolder = this.state;
        UpdateInfo content = this.request;
        // Label 0 starts the download, label 1 resumes after it; these checks are not caught below.
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(-27878148656298L, strings));
        }
        try {
            if (i == 0) {
                File updateDir = updateWorker.storage.getInternalFile(FormatStrings.format(StringDecoder.decode(-27530256305322L, strings)));
                if (!updateDir.exists()) {
                    updateDir.mkdir();
                }
                file = updateWorker.storage.getInternalFile(FormatStrings.format(StringDecoder.decode(-27710644931754L, strings)) + content.version + StringDecoder.decode(-27899623492778L, strings));
                // An earlier file for the same version is removed so the download starts from
                // nothing.
                if (file.exists()) {
                    file.delete();
                }
                String url = content.url;
                // A null URL or one SensitiveTextMatcher rejects ends the job with the
                // connection-failed display and no download.
                if (url == null || !SensitiveTextMatcher.isSensitive(url)) {
                    tabNavigationHolder.showConnectionFailed();
                    return unit;
                }
                tabNavigationHolder.showDownloading();
                FileSyncWorker scope = updateWorker.scope;
                Checks.checkNotNull(url);
                this.pendingFile = file;
                // The file and label are stored before the call because writeToFile receives this
                // object as its continuation and may resume it later.
                this.label = 1;
                obj = scope.writeToFile(url, file, this);
                // If writeToFile finishes without suspending, obj already holds its Boolean result
                // and execution falls through to the check below.
                if (obj == suspended) {
                    return suspended;
                }
            } else {
                file = this.pendingFile;
                // On resume obj carries the download result; a failure result is thrown here and
                // caught below.
                ResultChecks.throwOnFailure(obj);
            }
            // Install runs only when the download reported true and the file is present; true with
            // a missing file still shows the connection failure.
            if (((Boolean) obj).booleanValue() && file.exists()) {
                UpdateInstaller.applyDownloadedUpdate(updateWorker, content, tabNavigationHolder, file);
            } else {
                tabNavigationHolder.showConnectionFailed();
            }
        } catch (Exception e) {
            ErrorLog.log(e);
            tabNavigationHolder.showConnectionFailed();
        }
        return unit;
    }
}
