/*
 * Runs a captured JavaScript string in the console fragment's WebView as one coroutine step that
 * never suspends. invoke builds a fresh copy through create and runs invokeSuspend directly.
 */
package app.ui3;

import android.webkit.WebView;

import app.dispatch.ContinuationContext;
import coroutine.CoroutineCallbacks;
import continuations.BaseCoroutine;
import results.ResultChecks;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WebScriptRunner extends BaseCoroutine
        implements CoroutineCallbacks.CacheContinuation {
    public final ConsoleFragment fragment;
    /**
     * Handed unchanged to evaluateJavascript.
     */
    public final String script;

    public WebScriptRunner(ConsoleFragment consoleFragment, String str, ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.fragment = consoleFragment;
        this.script = str;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuationContext, Object obj) {
        // Carries the same fragment and script into an instance tied to the new context.
        return new WebScriptRunner(this.fragment, this.script, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A first argument that is not a CoroutineScope throws ClassCastException.
        return ((WebScriptRunner) create(ContinuationContext.of(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        WebView webView = this.fragment.webView;
        // If the fragment has no WebView, the script is skipped without any error.
        if (webView != null) {
            // Passing a null callback means the script's result value is never delivered back.
            webView.evaluateJavascript(this.script, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
