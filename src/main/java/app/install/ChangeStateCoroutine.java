/*
 * Shows the change-state error dialog for the apps the user selected. With exactly one selected
 * item, its subtitle is compared against two decoded markers. The first marker shows a
 * restricted-system-app dialog whose Uninstall button hands the selection to AppsUpdateAction. The
 * second looks the app up in the package repository for the view model's device and, if its state
 * is DEEP_SLEEP, shows a dialog with no buttons. In every other case a generic error lists each
 * selected app the repository still knows, with a Show log button wired to DeferredAction.
 * invokeSuspend has no suspension point, so a single run always finishes with a dialog.
 */
package app.install;

import app.cache.warmup.FileTransferRepository;
import app.callbacks.ItemsCallback;
import app.checks.Checks;
import app.collections.CollectionsUtil;
import app.collections.MapsUtil;
import app.compat.CompatWrapper;
import app.concurrent.TaskScope;
import app.continuation.BaseCoroutine;
import app.dispatch.ContinuationContext;
import app.lang.UnitValue;
import kotlin.Pair;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.model2.MessageRecord;
import app.model2.ProtocolVersion;
import app.results.ResultChecks;
import app.state.StateHolder;
import app.text.TextUtils2;
import app.ui2.LabelResolver;
import app.util.StringDecoder;
import coroutine.callbacks.CacheContinuation;
import dev.valnono.adbappcontrol.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ChangeStateCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Supplies the string provider, device serial, package repository and showDialog used by every
     * path.
     */
    public final AppsViewModel repository;
    public final String packageName;
    /**
     * Raw list whose elements are cast to MessageRecord; its size chooses between the single-item
     * checks and the generic dialog.
     */
    public final List selectedItems;

    @Override
    public ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Copies the three fields into a new instance bound to the given continuation; the scope
        // argument is not kept.
        return new ChangeStateCoroutine(this.repository, this.packageName, this.selectedItems, continuationContext);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each invoke runs a fresh copy, and Unit is returned directly because invokeSuspend never
        // suspends.
        ChangeStateCoroutine coroutine = (ChangeStateCoroutine) create(ContinuationContext.of(obj2), scope);
        Object unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultChecks.throwOnFailure(result);
        AppsViewModel viewModel = this.repository;
        LabelResolver labels = viewModel.stringProvider;
        String[] table = StringDecoder.table;
        StringDecoder.decode(-31004884847786L, table);
        StringDecoder.decode(-30940460338346L, table);
        DeferredAction showLogTask = new DeferredAction(viewModel, 3);
        AppsUpdateAction uninstallHandler = new AppsUpdateAction(viewModel, 9);
        StringDecoder.decode(-129565794356394L, table);
        String packageName = this.packageName;
        Checks.checkNotNull(packageName, StringDecoder.decode(-129604449062058L, table));
        List selectedItems = this.selectedItems;
        Checks.checkNotNull(selectedItems, StringDecoder.decode(-129574384290986L, table));
        Checks.checkNotNull(labels, StringDecoder.decode(-129475600043178L, table));
        String deviceSerial = viewModel.deviceSerial;
        Checks.checkNotNull(deviceSerial, StringDecoder.decode(-129690348407978L, table));
        StringDecoder.decode(-129720413179050L, table);
        StringDecoder.decode(-129621628931242L, table);
        StringDecoder.decode(-128732570700970L, table);
        StringDecoder.decode(-128758340504746L, table);
        int size = selectedItems.size();
        DialogTypes primary = DialogTypes.PRIMARY;
        DialogTypes secondary = DialogTypes.SECONDARY;
        FileTransferRepository packageRepository = viewModel.packageRepository;
        // With zero items or two or more items, both special checks are skipped and the generic
        // dialog is shown.
        if (size == 1) {
            String kind = ((MessageRecord) CollectionsUtil.first(selectedItems)).subtitle;
            // A null subtitle skips both marker checks and falls through to the generic dialog.
            if (kind != null && TextUtils2.matches(kind, StringDecoder.decode(-128702505929898L, table), true)) {
                String title = labels.getString(R.string.msg_title_change_state_error);
                String text = labels.getString(R.string.msg_app_disable_system_restricted_text);
                Integer buttonLabel = R.string.action_uninstall;
                Map buttons = MapsUtil.mapOf(new Pair(primary, buttonLabel));
                // The Uninstall callback receives the full selection, which here is the single
                // item.
                ItemsCallback callback = new ItemsCallback(21, uninstallHandler, selectedItems);
                DialogParams dialog = new DialogParams(text, title, secondary, null, null, buttons, callback, 56);
                StringDecoder.decode(-21461467516074L, table);
                viewModel.showDialog(dialog);
                return UnitValue.INSTANCE;
            }
            if (kind != null && TextUtils2.matches(kind, StringDecoder.decode(-128844239850666L, table), true)) {
                // Looks up the first item's key; if the app is no longer known, this check is
                // skipped and the generic dialog follows.
                MessageRecord entry = packageRepository.findEntry(deviceSerial,
                        ((MessageRecord) CollectionsUtil.first(selectedItems)).key);
                if (entry != null) {
                    CompatWrapper state = entry.wrapper;
                    ProtocolVersion deepSleep = ProtocolVersion.DEEP_SLEEP;
                    // Only DEEP_SLEEP blocks the change here; any other state falls through to the
                    // generic dialog.
                    if (Checks.areEqual(state.delegate, deepSleep)) {
                        String title = labels.getString(R.string.msg_title_change_state_error);
                        String text = labels.getString(R.string.msg_app_can_not_change_state_deep_sleep_text);
                        // No button map and no callback are passed, so this dialog only informs
                        // the user.
                        DialogParams dialog = new DialogParams(text, title, null, null, null, null, null, 252);
                        StringDecoder.decode(-21461467516074L, table);
                        viewModel.showDialog(dialog);
                        return UnitValue.INSTANCE;
                    }
                }
            }
        }
        // One line per selected app that is still known to the repository
        StringBuilder builder = new StringBuilder();
        // Items missing from the repository are left out. For example, with 3 selected apps of
        // which 1 is no longer found, the text has 2 lines.
        for (MessageRecord item : (List<MessageRecord>) selectedItems) {
            MessageRecord entry = packageRepository.findEntry(deviceSerial, item.key);
            if (entry != null) {
                builder.append(StringDecoder.decode(-128921549261994L, table) + entry.title
                        + StringDecoder.decode(-129192132201642L, table) + item.key
                        + StringDecoder.decode(-129170657365162L, table));
                builder.append('\n');
            }
        }
        // Adds the console-log hint after an empty line, so it sits apart from the list of apps.
        StringBuilder details = builder.append("\n".concat(labels.getString(R.string.msg_text_check_console_log)))
                .append('\n');
        String[] formatArgs = new String[2];
        // Lowercasing with Locale.ROOT keeps the result independent of the device language; under
        // a Turkish locale, for example, "I" would otherwise become a dotless "ı".
        formatArgs[0] = packageName.toLowerCase(Locale.ROOT);
        Checks.checkNotNullValue(formatArgs[0], StringDecoder.decode(-129119117757610L, table));
        formatArgs[1] = details.toString();
        Checks.checkNotNullValue(formatArgs[1], StringDecoder.decode(-128221469592746L, table));
        // The first format argument is the lowercased package name and the second is the list of
        // apps plus the hint.
        String text = labels.getString(R.string.msg_text_change_state_error, formatArgs);
        String title = labels.getString(R.string.msg_title_change_state_error);
        Integer buttonLabel = R.string.show_log;
        Map buttons = MapsUtil.mapOf(new Pair(primary, buttonLabel));
        // The Show log callback gets DeferredAction and no item list.
        ItemsCallback callback = new ItemsCallback(8, showLogTask, null);
        DialogParams dialog = new DialogParams(text, title, secondary, null, null, buttons, callback, 56);
        StringDecoder.decode(-21461467516074L, table);
        viewModel.showDialog(dialog);
        return UnitValue.INSTANCE;
    }

    public ChangeStateCoroutine(AppsViewModel repository, String packageName, List selectedItems, ContinuationContext cont) {
        super(2, cont);
        this.repository = repository;
        this.packageName = packageName;
        this.selectedItems = selectedItems;
    }
}
