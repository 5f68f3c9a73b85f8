/*
 * Callback with two behaviours chosen by variant, which each constructor fixes through its
 * parameter order. Variant 0 takes a dialog result. On the special type, it launches tcpip
 * enabling through the model's tcpip state with a variant 1 callback that carries the same tag,
 * fallback, label and attempt. Otherwise it runs the fallback. Variant 1 takes the enable outcome:
 * true shows the enabled message and launches a tab action with an AsyncLaunchCallback, and false
 * runs the fallback.
 */
package app.install;

import app.actions2.DispatchLambda;
import app.actions3.MessagePoster;
import app.cleanup.TabActionDispatcher;
import app.functions.Callback;
import app.messagebox.DialogResult;
import app.text.compat.TextCompatUtils;
import dev.valnono.adbappcontrol.R;
import kotlin.Lazy;
import kotlin.Unit;

public final class TcpipEnableCallback implements Callback {
    // 0: handles the dialog result, 1: handles the tcpip enable result
    public final int variant;
    public final String label;
    public final int attempt;
    public final DispatchLambda fallback;
    public final ConnectViewModel model;
    public final String tag;

    public TcpipEnableCallback(DispatchLambda dispatchLambda, ConnectViewModel connectViewModel,
            String tag, String label, int attempt) {
        this.variant = 0;
        this.fallback = dispatchLambda;
        this.model = connectViewModel;
        this.tag = tag;
        this.label = label;
        this.attempt = attempt;
    }

    /**
     * Takes the same values as the other constructor; only the argument order differs, and this
     * order selects variant 1.
     */
    public TcpipEnableCallback(ConnectViewModel connectViewModel, String tag,
            DispatchLambda dispatchLambda, String label, int attempt) {
        this.variant = 1;
        this.model = connectViewModel;
        this.tag = tag;
        this.fallback = dispatchLambda;
        this.label = label;
        this.attempt = attempt;
    }

    @Override
    public final Object handleResult(Object result) {
        // Any variant other than 0 falls into the default branch and is handled as an enable
        // result.
        switch (this.variant) {
            case 0:
                DialogResult dialogResult = (DialogResult) result;
                if (TextCompatUtils.isSpecialType(dialogResult)) {
                    String tag = this.tag;
                    ConnectViewModel connectViewModel = this.model;
                    // The chained callback keeps the same fallback, so an enable that fails after
                    // the dialog was accepted still reaches it.
                    connectViewModel.getTcpipState().launch(tag, new TcpipEnableCallback(connectViewModel, tag, this.fallback, this.label, this.attempt));
                    break;
                } else {
                    this.fallback.invoke();
                    break;
                }
            default:
                // The result is unboxed directly, so variant 1 expects a non-null Boolean.
                boolean enabled = ((Boolean) result).booleanValue();
                if (enabled) {
                    ConnectViewModel connectViewModel2 = this.model;
                    MessagePoster messagePoster = (MessagePoster) ((Lazy) connectViewModel2.posterLazy).getValue();
                    // On success, the message is shown before the tab action is launched. enabled,
                    // which is always true on this branch, is forwarded to AsyncLaunchCallback
                    // together with the label and attempt.
                    messagePoster.showMessage(connectViewModel2.getRepository().getString(R.string.msg_enable_tcpip_enabled_title), true);
                    ((TabActionDispatcher) ((Lazy) connectViewModel2.tabLazy).getValue()).launchTabAction(this.tag, new AsyncLaunchCallback(connectViewModel2, this.label, enabled, this.attempt));
                    break;
                } else {
                    this.fallback.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
