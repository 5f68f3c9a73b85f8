/*
 * Coroutine state machine: the first invokeSuspend sets label to 1 and calls delay(500); if the
 * delay suspends, the resumed call enters case 1 and continues from there. Afterwards it reads the
 * host's networkPolicy, loads the title and text strings and shows them as a dialog on the
 * fragment. invoke runs a fresh copy made by create and returns its result, which may be the
 * suspended marker.
 */
package app.ui3;

import dev.valnono.adbappcontrol.R;

import app.messagebox.DialogParams;
import app.util2.ContentTypes;
import strings.StringDecoder;

// Coroutine that waits briefly and then tells the user that the console's WebView is not available.
public final class WebViewUnavailableAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 after it; it is set before delay is called so that a resume lands in
     * case 1.
     */
    public int label;
    public final ConsoleFragment host;

    public WebViewUnavailableAction(ConsoleFragment consoleFragment, kotlin.coroutines.Continuation continuationContext) {
        super(2, continuationContext);
        this.host = consoleFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationContext) {
        return new WebViewUnavailableAction(this.host, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((WebViewUnavailableAction) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Wait 500 ms before showing the dialog.
                if (coroutines.BuildersKt.delay(500L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // delay returned without suspending, so the dialog is shown within this same call.
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is rejected.
                throw new IllegalStateException(StringDecoder.decode(-81672614038698L, StringDecoder.strings));
        }
        // getClass() throws NullPointerException when host.networkPolicy is null, before any
        // dialog is shown.
        this.host.networkPolicy.getClass();
        StringDecoder.decode(-178111809703082L, StringDecoder.strings);
        String string = this.host.getString(R.string.msg_console_webview_not_available_title);
        String string2 = this.host.getString(R.string.msg_console_webview_not_available_text);
        // The text string is passed first and the title second; the other options stay null.
        DialogParams dialogParams = new DialogParams(string2, string, null, null, null, null, null, 252);
        ContentTypes.showDialog(this.host, dialogParams);
        return kotlin.Unit.INSTANCE;
    }
}
