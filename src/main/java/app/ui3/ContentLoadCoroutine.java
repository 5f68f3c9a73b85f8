/*
 * Waits two seconds, then, if the fragment's scroll view is visible, checks the connection view
 * model and publishes a state code to its iconValue LiveData. The work is a two-state resumable
 * step machine. Label 0 starts the delay and may suspend, label 1 resumes after it, and both reach
 * the same check. The code is 0 when the pending value is not a text over 100 characters. It is 1
 * when it is such a text and no port text is set, and a StartServiceTask is then launched. It is 2
 * otherwise.
 */
package app.ui3;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.actions3.ConnectionPresenter;
import app.async.AppCoroutineScope;
import app.async.AsyncBuilders;
import app.async.AsyncScope;
import app.bridge2.CertHolder;
import app.callbacks.CacheContinuation;
import app.control.tasks.RequestDispatcher;
import app.control.tasks.StartServiceTask;
import app.coroutines.BaseCoroutine;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.dispatchers.CoroutineContextHolder;
import app.dispatchers.DispatcherSet;
import app.install.ConnectViewModel;
import app.views.FragmentGenericListBinding;
import app.result.ResultChecks;
import app.runtime.Checks;
import app.strings.StringDecoder;
import app.sync.ContinuationStep;
import app.sync.Gate;
import app.ui.binding.ScreenBinding;
import app.ui4.TextValue;
import app.util.IconEntry;

import adb.pairing.PairingContinuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContentLoadCoroutine extends BaseCoroutine implements CacheContinuation {
    /**
     * Resume point of the step machine: 0 before the delay, 1 after it. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final ConnectionTabsFragment owner;

    public ContentLoadCoroutine(ConnectionTabsFragment owner, ContinuationContext continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        return new ContentLoadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Runs a new copy rather than this instance. It returns whatever invokeSuspend returns,
        // including the suspended marker while the delay is pending.
        return ((ContentLoadCoroutine) this.create(ContinuationContext.of(continuationArg), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ConnectionTabsFragment fragment = this.owner;
        String[] table = StringDecoder.strings;
        if (state != 0) {
            if (state != 1) {
                String message = StringDecoder.decode(-87943266290858L, table);
                throw new IllegalStateException(message);
            }

            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The label is set before calling delay so that the resumed call takes the state-1
            // branch instead of delaying again.
            this.label = 1;
            if (AsyncBuilders.delay(2000L, this) == suspended) {
                return suspended;
            }
        }

        ScreenBinding binding = fragment.binding;
        // The fragment must still hold its binding after the wait; without it the step fails
        // instead of touching views.
        if (binding == null) {
            Checks.fail(StringDecoder.decode(-87689863220394L, table));
            throw null;
        }

        View scrollView = (NestedScrollView) ((FragmentGenericListBinding) binding.thirdButton).scrollView;
        StringDecoder.decode(-87724222958762L, table);
        // 0 is View.VISIBLE, so the rest runs only while the scroll view is shown; otherwise the
        // coroutine just finishes with Unit.
        if (scrollView.getVisibility() == 0) {
            ConnectViewModel viewModel = fragment.createBinding();
            // getClass() is called only for its side effect: a null view model throws
            // NullPointerException here.
            viewModel.getClass();
            String logMessage = StringDecoder.decode(-26087147293866L, table);
            logging.ErrorLog.log(logMessage);
            String portText = viewModel.portText;
            Gate gate = viewModel.gate;
            // Goes ahead when a port text is set or the gate is not ready. With no port text and a
            // ready gate, nothing is published.
            if (portText != null || !gate.isReady()) {
                gate.acquire();
                Object pendingValue = viewModel.pendingValue;
                MutableLiveData stateLiveData = viewModel.iconValue;
                // Non-null only when the pending value is a text longer than 100 characters
                Object marker;
                if (pendingValue != null) {
                    StringDecoder.decode(-128307368938666L, table);
                    String text;
                    // Both length checks must pass. A 150-character text gives a marker, while a
                    // 100-character text, an empty text or a non-TextValue value gives null.
                    if (pendingValue instanceof TextValue
                            && (text = ((TextValue) pendingValue).text).length() != 0 && text.length() > 100) {
                        marker = new Object();
                    } else {
                        marker = null;
                    }
                } else {
                    marker = null;
                }

                // PageStateAction's default branch turns codes 0, 1 and 2 into card visibility
                // changes.
                if (marker == null) {
                    stateLiveData.setValue(new IconEntry(0, (byte[]) null));
                } else if (viewModel.portText == null) {
                    stateLiveData.setValue(new IconEntry(1, (byte[]) null));
                    ContinuationStep step = new ContinuationStep(viewModel, 2);
                    WrappedTask task = viewModel.task;
                    task.getClass();
                    StringDecoder.decode(-190751898455210L, table);
                    // The pairing continuation wraps the step and the original task. The new
                    // WrappedTask pairs it with the task's secondary presenter. The dispatcher
                    // comes from the task's primary CertHolder settings.
                    PairingContinuation pairing = new PairingContinuation(7, step, task);
                    ConnectionPresenter presenter = (ConnectionPresenter) task.secondary;
                    WrappedTask wrappedTask = new WrappedTask(presenter, pairing);
                    CertHolder certHolder = (CertHolder) task.primary;
                    certHolder.getClass();
                    StringDecoder.decode(-33564685356202L, StringDecoder.keys);
                    RequestDispatcher dispatcher = certHolder.settings;
                    dispatcher.getClass();
                    StringDecoder.decode(-88922518834346L, StringDecoder.tableKeys);
                    kotlinx.coroutines.CoroutineDispatcher contextHolder = AppCoroutineScope.instance;
                    // Launched without waiting for it; the coroutine goes straight on to return
                    // Unit.
                    AsyncBuilders.launch(AsyncBuilders.dispatcherOf(DispatcherSet.dispatcher), null, null, new StartServiceTask(dispatcher, wrappedTask, (ContinuationContext) null), 3);
                } else {
                    stateLiveData.setValue(new IconEntry(2, (byte[]) null));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
