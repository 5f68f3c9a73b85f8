/*
 * Finishes an install batch and reports the packages that failed. It shows a done message in the
 * progress view if one is present, waits one second, then clears errorState. If any errors were
 * collected, it builds one dialog that lists each failed file with a short reason. Longer
 * explanations are added once each for device restriction, version downgrade and ABI mismatch.
 * Whether or not there were errors, it always finishes by sending the same event to the view
 * model.
 */
package app.install;

import checks.Checks;
import continuation.Continuation;
import app.extras.api.ExtrasContract;
import core.Unit;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import dev.valnono.adbappcontrol.R;
import app.messagebox.DialogParams;
import adb.pairing.IndexedValueSupplier;
import app.model2.AltTag;
import app.model2.DefaultTag;
import failures.DowngradeTag;
import app.model2.EmptyTag;
import app.model2.OptionalTag;
import app.model2.RequestError;
import app.model2.SecondaryTag;
import app.model2.Tag;
import app.content2.UniversalFile;
import functions.Function2;
import coroutine.CoroutineSingletons;
import app.ui2.LabelResolver;
import result.ResultChecks;
import strings.StringDecoder;
import suspension.SuspendLambda;
import text.TextFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class InstallErrorReporter extends SuspendLambda implements Function2 {

    public int label;
    public final AppsViewModel installer;
    /**
     * RequestError entries, each with a tag that gives the failure kind and an endpoint file.
     */
    public final ArrayList errors;
    /**
     * Maps a package name to the name shown in the dialog; it may be null.
     */
    public final Map names;

    public InstallErrorReporter(AppsViewModel installer, ArrayList errors, Map names, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.errors = errors;
        this.names = names;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        return new InstallErrorReporter(this.installer, this.errors, this.names, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InstallErrorReporter) create(Continuation.of(completion), (CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String[] strings = StringDecoder.table;
        final AppsViewModel installer = this.installer;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-38813135391914L, strings));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // With no progress view the message is skipped, but the one-second delay still runs.
            ExtrasContract extrasContract = installer.progressView;
            if (extrasContract != null) {
                String[] variadic = new String[0];
                extrasContract.show(installer.stringProvider.getString(R.string.done, variadic));
            }
            this.label = 1;
            if (BuildersKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This runs after the delay on both the first-run and the resumed path, so the error state
        // is cleared even when the error list is empty.
        installer.errorState.postValue(null);
        ArrayList errors = this.errors;
        if (!errors.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator iterator;
            boolean restricted;
            // These flags only record which kinds occurred, so the long text for a kind is added
            // once no matter how many files share it.
            boolean downgrade;
            boolean abiMismatch;
            iterator = errors.iterator();
            restricted = false;
            downgrade = false;
            abiMismatch = false;
            Map map = names;
            while (iterator.hasNext()) {
                RequestError error = (RequestError) iterator.next();
                // If the tag matches none of the types below, this default stays as the reason.
                String instance = StringDecoder.decode(-49507603958954L, strings);
                Tag tag = error.tag;
                if (tag instanceof EmptyTag) {
                    instance = installer.getRepository().getString(R.string.msg_install_device_restricted_text_short);
                    restricted = true;
                } else if (tag instanceof DowngradeTag) {
                    instance = installer.getRepository().getString(R.string.msg_install_version_downgrage_text_short);
                    downgrade = true;
                } else if (tag instanceof DefaultTag) {
                    instance = installer.getRepository().getString(R.string.msg_install_not_match_abis_text_short);
                    abiMismatch = true;
                } else if (tag instanceof AltTag) {
                    instance = installer.getRepository().getString(R.string.msg_import_apk_error_title);
                } else if (tag instanceof SecondaryTag) {
                    instance = installer.getRepository().getString(R.string.msg_install_not_enough_space_text_short);
                } else if (tag instanceof OptionalTag) {
                    instance = installer.getRepository().getString(R.string.msg_install_not_enough_space_text_short);
                }
                // The display name prefers the mapped name plus the file extension. For example, a
                // mapped name MyApp and extension apk give MyApp.apk. Without a package name or a
                // mapping, the file's own name is used.
                UniversalFile pkg = error.endpoint;
                String nameOrPackage = pkg.getPackageName();
                String displayName = null;
                if (nameOrPackage != null) {
                    String it = null;
                    if (map != null) {
                        String uniqueKey = (String) map.get(nameOrPackage);
                        if (uniqueKey != null) {
                            it = uniqueKey;
                        }
                    }
                    if (it != null) {
                        displayName = it + "." + pkg.getExtension();
                    }
                    if (displayName == null) {
                        displayName = pkg.getName();
                    }
                } else {
                    displayName = pkg.getName();
                }
                builder.append(displayName);
                builder.append('\n');
                // A reason line plus a blank line is added only for a non-empty reason, so unknown
                // kinds show just the file name.
                if (instance.length() > 0) {
                    builder.append(instance + "\n");
                    builder.append('\n');
                }
            }
            String[] formatArgs = new String[1];
            formatArgs[0] = builder.toString();
            String errorDetails = formatArgs[0];
            Checks.checkNotNullValue(errorDetails, StringDecoder.decode(-49503308991658L, strings));
            LabelResolver stringProvider = installer.stringProvider;
            // The whole per-file list is passed as the single format argument of the error text.
            String baseMessage = stringProvider.getString(R.string.msg_text_install_error, formatArgs);
            String finalMsg = baseMessage;
            // The extra sections are added in a fixed order: restriction, then downgrade, then ABI
            // mismatch. For example, a batch with one downgrade error and one restricted error
            // gets the restriction text first.
            if (restricted) {
                finalMsg = TextFormat.builderOf(baseMessage).append(StringDecoder.decode(-49718057356458L, strings))
                        .append(installer.getRepository().getString(R.string.msg_install_device_restricted_text))
                        .append(StringDecoder.decode(-49748122127530L, strings)).toString();
            }
            if (downgrade) {
                finalMsg = TextFormat.builderOf(finalMsg).append(StringDecoder.decode(-49726647291050L, strings))
                        .append(installer.getRepository().getString(R.string.msg_install_version_downgrage_text))
                        .append(StringDecoder.decode(-49619273108650L, strings)).toString();
            }
            finalMsg = abiMismatch ? TextFormat.builderOf(finalMsg)
                    .append(StringDecoder.decode(-49666517748906L, strings))
                    .append(installer.getRepository().getString(R.string.msg_install_not_match_abis_text))
                    .append(StringDecoder.decode(-49834021473450L, strings)).toString() : finalMsg;
            String title = stringProvider.getString(R.string.msg_title_install_error);
            // The last argument marks which of the remaining arguments take their defaults
            installer.showDialog(new DialogParams(finalMsg, title, null, null, null, null, null, 252));
        }
        // This is sent after any dialog, and also when no errors occurred.
        installer.sendEvent(new IndexedValueSupplier(24));
        return Unit.INSTANCE;
    }
}
