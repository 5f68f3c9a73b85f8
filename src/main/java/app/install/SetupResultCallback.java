/*
 * One Callback type whose caseIndex picks among four result handlers for a SetupViewModel. Case 0
 * takes a Boolean: true sets dialogEvent false and continues setup, false hands a case-1 callback
 * to a stats check. Case 1 takes a Boolean too, case 2 sets pendingAction after a non-null check
 * on a TitleBuilder, and any other index shows a message and logs on true, or only logs on false.
 * Every path ends by returning Unit.
 */
package app.install;

import app.actions3.MessagePoster;
import checks.Checks;
import dev.valnono.adbappcontrol.R;
import functions.Callback;
import kotlin.Lazy;
import kotlin.Unit;
import logging.ErrorLog;
import strings.StringDecoder;
import ui.TitleBuilder;

/**
 * Handles results for an AppDetailsViewModel; caseIndex selects the handling.
 */
public final class SetupResultCallback implements Callback {

    public final int caseIndex;

    public final SetupViewModel owner;

    public SetupResultCallback(SetupViewModel appDetailsViewModel, int n) {
        this.caseIndex = n;
        this.owner = appDetailsViewModel;
    }

    @Override
    public final Object onResult(Object object) {
        final int n = this.caseIndex;
        final SetupViewModel appDetailsViewModel = this.owner;
        handled:
        {
            // A plain break and break handled both leave the switch and reach the return, so they
            // behave the same here.
            switch (n) {
                default:
                    if (((Boolean) object).booleanValue()) {
                        final MessagePoster messagePoster = (MessagePoster) ((Lazy) appDetailsViewModel.cacheHolder).getValue();
                        messagePoster.showMessage(appDetailsViewModel.getRepository().getString(R.string.msg_enable_tcpip_enabled_title), true);
                        ErrorLog.log(StringDecoder.decode(-66068997852330L, StringDecoder.strings));
                        break;
                    }
                    else {
                        ErrorLog.log(StringDecoder.decode(-66000278375594L, StringDecoder.strings));
                        break;
                    }
                case 2:
                    Checks.checkNotNull((TitleBuilder) object, StringDecoder.decode(-66970940984490L, StringDecoder.strings));
                    appDetailsViewModel.pendingAction.setValue(Boolean.TRUE);
                    break handled;
                case 1:
                    final boolean booleanValue = ((Boolean) object).booleanValue();
                    // dialogEvent is set to false before branching, so it is cleared for both
                    // outcomes.
                    appDetailsViewModel.dialogEvent.setValue(false);
                    if (booleanValue) {
                        SetupViewModel.continueSetup(appDetailsViewModel);
                        break handled;
                    }
                    // true ^ isDebugMode() is a negation: outside debug mode the package name is
                    // emitted as a result event, in debug mode nothing further happens.
                    if (true ^ appDetailsViewModel.isDebugMode()) {
                        appDetailsViewModel.resultEvent.setValue(appDetailsViewModel.packageName);
                        break;
                    }
                    break handled;
                case 0:
                    if (((Boolean) object).booleanValue()) {
                        appDetailsViewModel.dialogEvent.setValue(false);
                        SetupViewModel.continueSetup(appDetailsViewModel);
                        break handled;
                    }
                    // A case-1 callback is built so the same class handles the follow-up outcome.
                    final SetupResultCallback callback = new SetupResultCallback(appDetailsViewModel, 1);
                    // The check starts only when statsRepository.pending is null; otherwise a
                    // false result here does nothing more.
                    if (appDetailsViewModel.statsRepository.pending == null) {
                        final UpdateToggleContinuation block = new UpdateToggleContinuation(callback, appDetailsViewModel, null);
                        appDetailsViewModel.statsRepository.checkAsync(appDetailsViewModel.packageName, block);
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
