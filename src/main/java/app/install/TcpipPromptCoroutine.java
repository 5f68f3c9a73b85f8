/*
 * Coroutine with no suspension point that decides whether to offer TCP/IP mode for the owner's
 * package. It acts only while owner.initialized is false, the package's tab from appRepository is
 * flagged, and the package's ElapsedTimer shows more than 30000 ms. It then marks the owner
 * initialized and reads the option found in prefs. Depending on that option, it either shows a
 * dialog carrying a PairingContinuation around a ConnectTask, or asks
 * NativeAccessChecker.checkPath to report to a SetupResultCallback.
 */
package app.install;

import adb.pairing.PairingContinuation;

import app.cleanup.NativeAccessChecker;
import app.cleanup.TabFinder;
import app.dispatch.ContinuationContext;
import app.messagebox.DialogParams;
import app.messagebox.DialogTypes;
import app.prefs.PrefsStore;

import callbacks.CacheContinuation;

import checks.Checks;

import continuations.BaseCoroutine;

import kotlin.Lazy;
import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import dev.valnono.adbappcontrol.R;

import options.AltOption;
import options.DefaultOption;

import results.ResultChecks;

import strings.StringDecoder;

import timing.ElapsedTimer;

import ui.TitleBuilder;

public final class TcpipPromptCoroutine extends BaseCoroutine implements CacheContinuation {
    public final SetupViewModel owner;

    public TcpipPromptCoroutine(SetupViewModel owner, ContinuationContext completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return (new TcpipPromptCoroutine(owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope)p1;
        TcpipPromptCoroutine coroutine = (TcpipPromptCoroutine)create(ContinuationContext.of(p2), scope);
        Object unit = Unit.instance;
        coroutine.invokeSuspend(unit);
        // invokeSuspend's return value is dropped and Unit is returned directly, which matches
        // because invokeSuspend has no suspension point and always returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        SetupViewModel owner = this.owner;

        // The prompt is shown at most once per view model.
        if (!owner.initialized) {
            TabFinder finder = owner.appRepository;
            String packageName = owner.packageName;
            // A null tab, or one not flagged, ends the run with no prompt.
            TitleBuilder tab = finder.findTab(packageName);
            if (tab != null && tab.flagged) {
                Object dataHolder = owner.dataHolder;
                NativeAccessChecker checker = (NativeAccessChecker)((Lazy)dataHolder).getValue();
                Checks.check(packageName, StringDecoder.decode(-43992865950890L, StringDecoder.keys));
                // A package with no timer gets no prompt.
                ElapsedTimer timer = checker.timers.get(packageName);
                // Example: at exactly 30000 ms the check fails; at 30001 ms the prompt logic runs.
                if (timer != null && timer.elapsedMillis() > 30000) {
                    // Set before either option is tested, so even when neither option matches,
                    // later runs skip the prompt.
                    owner.initialized = true;
                    ConnectTask connectTask = new ConnectTask(owner, 3);
                    // findOption is read again for each comparison; a value matching neither
                    // option shows nothing.
                    if (Checks.matches(((PrefsStore)((NativeAccessChecker)((Lazy)dataHolder).getValue()).prefs).findOption(), DefaultOption.tcpipPrompt)) {
                        owner.showDialog(new DialogParams(owner.getRepository().getString(R.string.msg_enable_tcpip_text), owner.getRepository().getString(R.string.msg_enable_tcpip_title), DialogTypes.standard, null, null, null, new PairingContinuation(15, connectTask, owner), 120));
                    } else if (Checks.matches(((PrefsStore)((NativeAccessChecker)((Lazy)dataHolder).getValue()).prefs).findOption(), AltOption.tcpipAlt)) {
                        ((NativeAccessChecker)((Lazy)dataHolder).getValue()).checkPath(packageName, new SetupResultCallback(owner, 3));
                    }
                }
            }
        }
        return Unit.instance;
    }
}
