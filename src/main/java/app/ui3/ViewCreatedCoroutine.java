package app.ui3;

import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch.ContinuationContext;
import app.install.ConsoleViewModel;
import app.ui.binding.FormBinding;
import functions.CacheContinuation;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Sets up a new console view: the keyboard's send action and the enter button send the command,
 * the view follows the view model's state, and the output view is built.
 */
public final class ViewCreatedCoroutine extends tasks.BaseCoroutine implements CacheContinuation {
    public final ConsoleFragment fragment;

    public ViewCreatedCoroutine(ConsoleFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new ViewCreatedCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewCreatedCoroutine) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConsoleFragment fragment = this.fragment;
        FormBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // emailLayout holds the command field and emailField the enter button.
        ((EditText) binding.emailLayout).setOnEditorActionListener(new ImeDoneListener(fragment));
        binding.emailField.setOnClickListener(view -> fragment.sendCommand());
        // The view model's state drives the view through ConsoleHandler's cases: the plain-text
        // fallback or the WebView, the rendered output, the command field and the line mode.
        ConsoleViewModel viewModel = fragment.createBinding();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        viewModel.autoScroll.observe(owner, value -> new ConsoleHandler(fragment, 0).invoke(value));
        viewModel.outputText.observe(owner, value -> new ConsoleHandler(fragment, 3).invoke(value));
        viewModel.commandText.observe(owner, value -> new ConsoleHandler(fragment, 4).invoke(value));
        viewModel.isRunning.observe(owner, value -> new ConsoleHandler(fragment, 5).invoke(value));
        fragment.setupWebView();
        return Unit.INSTANCE;
    }
}
