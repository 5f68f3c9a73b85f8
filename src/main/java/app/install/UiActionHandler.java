/*
 * Single Callback whose kind, fixed at construction, selects which apps view model reaction runs
 * for the value passed to invoke. Kinds cover dialog acceptance, selection, pro-feature prompts,
 * dispatching package or setup-step tasks, preset loading, app start failure and, for any other
 * kind, queuing an install after a warning check. Each branch casts the argument to the type its
 * kind expects, so a wrong type throws ClassCastException. A null that survives the cast is
 * rejected by the following checkNotNull. Every path returns Unit.
 */
package app.install;

import adb.pairing.PairingContinuation;
import app.actions2.DispatchLambda;
import app.actions3.MessagePoster;
import app.base.LazyValue;
import app.base.Unit;
import app.callbacks.Callback;
import app.checks.Checks;
import app.format.TextFormat;
import app.messagebox.DialogParams;
import app.messagebox.DialogResult;
import app.messagebox.DialogTypes;
import app.model2.ProtocolVersion;
import app.presets.Preset;
import app.strings.StringDecoder;
import app.util2.ContentTypes;
import dev.valnono.adbappcontrol.R;

import java.util.List;

public final class UiActionHandler implements Callback {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own cases, and every other value
     * takes the default install path.
     */
    public final int kind;
    public final AppsViewModel viewModel;

    public UiActionHandler(AppsViewModel appsViewModel, int i) {
        this.kind = i;
        this.viewModel = appsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        switch (this.kind) {
            case 0:
                DialogResult result = (DialogResult) obj;
                Checks.checkNotNull(result, StringDecoder.decode(-39581934537898L, StringDecoder.primaryTable));
                DialogTypes dialogTypes = DialogTypes.RESULT_POSITIVE;
                // The owner is the button pressed (ButtonClickListener), so only an accepted
                // dialog sets dialogAccepted. Other buttons are ignored.
                if (Checks.areEqual(result.owner, dialogTypes)) {
                    this.viewModel.dialogAccepted.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 1:
                Checks.checkNotNull((String) obj, StringDecoder.decode(-48451042004138L, StringDecoder.primaryTable));
                // The string itself is only null-checked; any non-null value marks a selection.
                this.viewModel.selectionMade.setValue(Boolean.TRUE);
                break;
            // Kinds 2 and 3 show the same change-user pro-feature dialog and differ only in the
            // argument type they accept.
            case 2:
                Checks.checkNotNull((String) obj, StringDecoder.decode(-48395207429290L, StringDecoder.primaryTable));
                AppsViewModel appsViewModel = this.viewModel;
                appsViewModel.showProFeatureDialog(appsViewModel.getRepository().getString(R.string.pro_feature_change_user_title), appsViewModel.getRepository().getString(R.string.pro_feature_change_user_desk));
                break;
            case 3:
                Checks.checkNotNull((SetupSteps) obj, StringDecoder.decode(-48614250761386L, StringDecoder.primaryTable));
                AppsViewModel appsViewModel2 = this.viewModel;
                appsViewModel2.showProFeatureDialog(appsViewModel2.getRepository().getString(R.string.pro_feature_change_user_title), appsViewModel2.getRepository().getString(R.string.pro_feature_change_user_desk));
                break;
            // Kinds 4 and 5 both run a DispatchTask for the package, passing 1 and 0 respectively
            // as its last argument.
            case 4:
                String packageName = (String) obj;
                Checks.checkNotNull(packageName, StringDecoder.decode(-39440200617130L, StringDecoder.primaryTable));
                AppsViewModel appsViewModel3 = this.viewModel;
                appsViewModel3.runAction(new DispatchTask(appsViewModel3, packageName, 1));
                break;
            case 5:
                String packageName2 = (String) obj;
                Checks.checkNotNull(packageName2, StringDecoder.decode(-39319941532842L, StringDecoder.primaryTable));
                AppsViewModel appsViewModel4 = this.viewModel;
                appsViewModel4.runAction(new DispatchTask(appsViewModel4, packageName2, 0));
                break;
            case 6:
                SetupSteps setupSteps = (SetupSteps) obj;
                Checks.checkNotNull(setupSteps, StringDecoder.decode(-39543279832234L, StringDecoder.primaryTable));
                AppsViewModel appsViewModel5 = this.viewModel;
                appsViewModel5.runAction(new DispatchLambda(1, appsViewModel5, setupSteps));
                break;
            case 7:
                list = (List) obj;
                Checks.checkNotNull(list, StringDecoder.decode(-39225452252330L, StringDecoder.primaryTable));
                // An empty preset list does nothing; only the first preset is shown, even if
                // several are passed.
                if (!list.isEmpty()) {
                    String[] strArr = new String[5];
                    Preset item = (Preset) list.get(0);
                    AppsViewModel appsViewModel6 = this.viewModel;
                    // Format arguments in order are entry count, device name, device model,
                    // Android version and creation time; for example, a preset with 12 entries
                    // puts "12" in slot 0.
                    strArr[0] = String.valueOf(item.entries.size());
                    String str = item.androidVersion;
                    String str2 = item.createdAt;
                    strArr[1] = item.deviceName;
                    strArr[2] = item.deviceModel;
                    strArr[3] = str;
                    strArr[4] = str2;
                    String string = appsViewModel6.stringProvider.formatString(R.string.msg_preset_load_info_text, strArr);
                    String string2 = string;
                    // Without a pro license, the multi-action free-tier text is appended after the
                    // preset info.
                    if (appsViewModel6.proLicense == null) {
                        string2 = TextFormat.builderOf(string).append(StringDecoder.decode(-39397250944170L, StringDecoder.primaryTable)).append(appsViewModel6.stringProvider.formatString(R.string.msg_multi_actions_free_text)).toString();
                    }
                    String str3 = item.name;
                    DialogTypes dialogTypes2 = DialogTypes.KIND_DEFAULT;
                    // The preset name is the dialog title, and the preset is handed to the
                    // PairingContinuation given to DialogParams.
                    appsViewModel6.showDialog(new DialogParams(string2, str3, dialogTypes2, null, null, null, new PairingContinuation(11, appsViewModel6, item), 120));
                    break;
                }
                break;
            case 8:
                // Only a false value shows the start error message; true is ignored.
                if (!((Boolean) obj).booleanValue()) {
                    AppsViewModel appsViewModel8 = this.viewModel;
                    ((MessagePoster) ((kotlin.Lazy) appsViewModel8.messagePoster).getValue()).showMessage(appsViewModel8.getRepository().getString(R.string.start_app_activity_error), true);
                    break;
                }
                break;
            default:
                String str4 = (String) obj;
                ProtocolVersion protocolVersion = ProtocolVersion.PROTOCOL_TEXT;
                AppsViewModel appsViewModel7 = this.viewModel;
                appsViewModel7.getClass();
                // The content type resolved from the string drives the warning check, and a
                // QueuedInstall built with the text protocol and both flags true is passed along
                // with it.
                appsViewModel7.checkWarnings(ContentTypes.resolve(str4), new QueuedInstall(appsViewModel7, str4, protocolVersion, true, true));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
