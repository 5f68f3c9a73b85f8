/*
 * A coroutine that fills in and reveals the connection card on InitialSetupFragment from a
 * ConnectionInfo. The first run writes placeholder texts, installs a ConsoleTextUpdater as the
 * default handler and resets the button, progress and error views. It then writes the endpoint,
 * the formatted token and the label, wires the submit click and fades the card in over 300 ms.
 * After a 500 ms delay, resumed through label 1, it shows the submit button unless the fragment is
 * loading. Each view access reads fragment.binding again and ends in an exception when it is null.
 */
package app.ui3;

import dev.valnono.adbappcontrol.R;

import core.Unit;

public final class ShowCardContinuation extends tasks.BaseCoroutine implements callbacks.CoroutineCallbacks {
    public final InitialSetupFragment fragment;
    public final app.connection.ConnectionInfo info;
    /**
     * 0 before the first run and 1 after the 500 ms delay; other values reach the default case and
     * throw IllegalStateException.
     */
    public int label;

    public ShowCardContinuation(InitialSetupFragment initialSetupFragment, app.connection.ConnectionInfo connectionInfo, app.dispatch.ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = initialSetupFragment;
        this.info = connectionInfo;
    }

    @Override         // tasks.BaseCoroutine
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuationContext, Object obj) {
        return new ShowCardContinuation(this.fragment, this.info, continuationContext);
    }

    @Override         // callbacks.CoroutineCallbacks
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance with label 0 for the same fragment and ConnectionInfo.
        return ((ShowCardContinuation) create(app.dispatch.ContinuationContext.of(obj2), obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override         // tasks.BaseCoroutine
    public final Object invokeSuspend(Object obj) {
        java.lang.Object obj2 = coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read before the switch so that the first run and the resume after the delay both use the
        // same ConnectionInfo.
        final app.connection.ConnectionInfo connectionInfo = this.info;
        String[] strArr = decoder.StringDecoder.strings;
        final app.ui3.InitialSetupFragment initialSetupFragment = this.fragment;
        switch (i) {
            case 0:
                result.ResultChecks.checkResult(obj);
                app.ui.binding.FormBinding formBinding = initialSetupFragment.binding;
                if (formBinding == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-53858405829802L, strArr));
                    throw null;
                }
                ((android.widget.TextView) formBinding.spinnerView).setText(decoder.StringDecoder.decode(-53755326614698L, strArr));
                app.ui.binding.FormBinding formBinding2 = initialSetupFragment.binding;
                if (formBinding2 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-53751031647402L, strArr));
                    throw null;
                }
                ((androidx.appcompat.widget.AppCompatTextView) formBinding2.passwordField).setText(decoder.StringDecoder.decode(-53785391385770L, strArr));
                app.ui.binding.FormBinding formBinding3 = initialSetupFragment.binding;
                if (formBinding3 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-53781096418474L, strArr));
                    throw null;
                }
                formBinding3.submitButton.setText(decoder.StringDecoder.decode(-52853383482538L, strArr));
                // A ConsoleTextUpdater bound to the fragment is installed as the default handler
                // before the card is shown.
                app.util2.AbstractViewHelper.installDefaultHandler(new app.ui3.ConsoleTextUpdater(initialSetupFragment, null, null));
                app.ui.binding.FormBinding formBinding4 = initialSetupFragment.binding;
                if (formBinding4 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-52849088515242L, strArr));
                    throw null;
                }
                // The button is enabled here but made invisible below, so it becomes clickable
                // only after the resume step makes it visible.
                formBinding4.submitButton.setEnabled(true);
                app.ui.binding.FormBinding formBinding5 = initialSetupFragment.binding;
                if (formBinding5 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-52883448253610L, strArr));
                    throw null;
                }
                ((android.widget.ProgressBar) formBinding5.passwordLayout).setVisibility(8);
                app.ui.binding.FormBinding formBinding6 = initialSetupFragment.binding;
                if (formBinding6 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-52780369038506L, strArr));
                    throw null;
                }
                formBinding6.errorText.setVisibility(8);
                app.ui.binding.FormBinding formBinding7 = initialSetupFragment.binding;
                if (formBinding7 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-52814728776874L, strArr));
                    throw null;
                }
                // 4 is View.INVISIBLE, unlike the 8 (GONE) used for the other views, so the button
                // keeps its space and the layout does not shift when it reappears.
                formBinding7.submitButton.setVisibility(4);
                app.ui.binding.FormBinding formBinding8 = initialSetupFragment.binding;
                if (formBinding8 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-52986527468714L, strArr));
                    throw null;
                }
                formBinding8.errorText.setVisibility(8);
                app.ui.binding.FormBinding formBinding9 = initialSetupFragment.binding;
                if (formBinding9 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-98869663091882L, strArr));
                    throw null;
                }
                ((android.widget.TextView) formBinding9.spinnerView).setText(connectionInfo.endpoint);
                app.ui.binding.FormBinding formBinding10 = initialSetupFragment.binding;
                if (formBinding10 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-97941950155946L, strArr));
                    throw null;
                }
                ((androidx.appcompat.widget.AppCompatTextView) formBinding10.passwordField).setText(android.text.Html.fromHtml(text.PrefixMatcher.format(connectionInfo.token, decoder.StringDecoder.decode(-97976309894314L, strArr), decoder.StringDecoder.decode(-97967719959722L, strArr)), 0));
                app.ui.binding.FormBinding formBinding11 = initialSetupFragment.binding;
                if (formBinding11 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-97877525646506L, strArr));
                    throw null;
                }
                formBinding11.submitButton.setText(connectionInfo.label);
                app.ui.binding.FormBinding formBinding12 = initialSetupFragment.binding;
                if (formBinding12 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-97911885384874L, strArr));
                    throw null;
                }
                // The submit listener captures this fragment and connectionInfo, so a tap uses the
                // connection shown on the card.
                formBinding12.submitButton.setOnClickListener(new app.ui.ClickHandler(3, initialSetupFragment, connectionInfo));
                app.ui.binding.FormBinding formBinding13 = initialSetupFragment.binding;
                if (formBinding13 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-98083684076714L, strArr));
                    throw null;
                }
                ((androidx.cardview.widget.CardView) formBinding13.emailLayout).setVisibility(0);
                app.ui.binding.FormBinding formBinding14 = initialSetupFragment.binding;
                if (formBinding14 == null) {
                    checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-98118043815082L, strArr));
                    throw null;
                }
                android.view.animation.Animation loadAnimation = android.view.animation.AnimationUtils.loadAnimation(initialSetupFragment.requireContext(), R.anim.fade_in_quick);
                loadAnimation.setDuration(300L);
                ((androidx.cardview.widget.CardView) formBinding14.emailLayout).startAnimation(loadAnimation);
                // label is stored before suspending so the resume enters case 1; if the delay
                // returns at once, the break leads to the same final step.
                this.label = 1;
                if (scheduling.Delays.delay(500L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                result.ResultChecks.checkResult(obj);
                break;
            default:
                throw new IllegalStateException(decoder.StringDecoder.decode(-98049324338346L, strArr));
        }
        // getClass() throws NullPointerException if info is null, before any further use of it.
        connectionInfo.getClass();
        // isLoading is read after the 500 ms wait, so a load that began during the fade keeps the
        // submit button invisible.
        if (!initialSetupFragment.isLoading) {
            app.ui.binding.FormBinding formBinding15 = initialSetupFragment.binding;
            if (formBinding15 == null) {
                checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-98014964599978L, strArr));
                throw null;
            }
            formBinding15.submitButton.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
