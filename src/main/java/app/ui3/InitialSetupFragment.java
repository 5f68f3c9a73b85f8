/*
 * Runs the initial setup screen. It inflates the layout into a FormBinding, wires the buttons and
 * the ReaderViewModel's event streams, then starts the view model's disclaimer coroutine. The view
 * model is created lazily on the first createBinding call and shared by the lifecycle methods, the
 * click listeners and the ActionDispatchers handed out here. The binding must be set by
 * onCreateView before onViewCreated2 or any listener reads it, and each read fails through
 * Checks.fail otherwise. resultProvider is passed to the view model in onViewCreated2, so a value
 * assigned later reaches it only on the next view creation.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;

import adb.pairing.IndexedValueSupplier;
import app.actions2.ObserverAdapter;
import app.actions2.ServiceProvider;
import app.callbacks.Factory;
import app.coroutines.CoroutineHelpers;
import app.install.DisclaimerLambda;
import app.install.ReaderViewModel;
import app.install.UpdateViewModel;
import app.invalidation.FormatStrings;
import app.lang.LazyMode;
import app.lang.LazyValue;
import app.lang.VoidResult;
import app.markers.SuspendMarker;
import app.results.ResultChecks;
import app.runtime.Checks;
import app.strings.StringDecoder;
import kotlin.coroutines.Continuation;
import app.ui.binding.FormBinding;

import dev.valnono.adbappcontrol.R;

public final class InitialSetupFragment extends BaseViewBindingFragment2<ReaderViewModel> {
    /**
     * Set to an IndexedValueSupplier in the constructor and assigned to the view model's
     * resultProvider on each onViewCreated2.
     */
    public Factory resultProvider;
    /**
     * Lazy holder for the ReaderViewModel, built through a ViewModelInitializer on first read.
     * createBinding casts it to kotlin.Lazy to get the value.
     */
    public final Object viewModel = FormatStrings.lazy(LazyMode.NONE, new ViewModelInitializer(this, new ServiceProvider(this, 6), 4));
    public boolean isLoading;
    /**
     * Null until onCreateView succeeds. Every reader checks it and calls Checks.fail when it is
     * still null.
     */
    public FormBinding binding;

    public InitialSetupFragment() {
        this.resultProvider = new IndexedValueSupplier(24);
    }

    // Fades the step card out if it is visible, waits a second, then hides it.
    public static final Object hideStepCard(InitialSetupFragment fragment, Continuation callback) {
        // Reuses the caller's continuation when it is this method's own state object with the high
        // bit of label set, which marks a resume. Otherwise a fresh state object wraps the caller.
        SuspendContinuation continuation;
        resume: {
            if (callback instanceof SuspendContinuation) {
                continuation = (SuspendContinuation) callback;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the high bit, so 0x80000001 becomes 1
                    // and the plain resume label remains.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new SuspendContinuation(fragment, callback);
        }
        Object result = continuation.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String[] table = StringDecoder.table;
        // Label 0 is the first entry and label 1 is the resume after the delay. Any other label is
        // an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-53514808446122L, table));
            }
            // Rethrows a failure carried in the resume result, so an exception from the delay ends
            // the method before the card is hidden.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            FormBinding binding = fragment.binding;
            if (binding == null) {
                Checks.fail(StringDecoder.decode(-53381664459946L, table));
                throw null;
            }
            StringDecoder.decode(-53553463151786L, table);
            // Visibility 0 is View.VISIBLE. The fade plays only when the card is showing, but the
            // delay and the final hide run either way.
            if (((CardView) binding.emailLayout).getVisibility() == 0) {
                FormBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Checks.fail(StringDecoder.decode(-53583527922858L, table));
                    throw null;
                }
                Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_out_to_0);
                // Sets the duration to 300 ms, so the fade ends well inside the one-second delay
                // that follows.
                animation.setDuration(300L);
                ((CardView) binding1.emailLayout).startAnimation(animation);
            }
            // The label is set before delaying so that a resume jumps to the hide step instead of
            // replaying the fade.
            continuation.label = 1;
            // When delay suspends, the marker goes back up the chain and this method is re-entered
            // later with label 1. If delay completes at once, execution falls through to the hide.
            if (CoroutineHelpers.delay(1000L, continuation) == suspended) {
                return suspended;
            }
        }
        // The binding is read again here instead of reusing the earlier local, so the hide acts on
        // the binding held at resume time.
        FormBinding binding = fragment.binding;
        if (binding == null) {
            Checks.fail(StringDecoder.decode(-53480448707754L, table));
            throw null;
        }
        ((CardView) binding.emailLayout).setVisibility(8);
        return VoidResult.INSTANCE;
    }

    @Override
    public final ReaderViewModel createBinding() {
        // Returns the ReaderViewModel from the lazy field, creating it on the first call and
        // returning the same instance afterwards.
        return (ReaderViewModel) ((kotlin.Lazy) this.viewModel).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        String[] table = StringDecoder.table;
        Checks.checkParam(layoutInflater, StringDecoder.decode(-54171938442410L, table));
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached,
        // with no layout params from a container.
        View view = layoutInflater.inflate(R.layout.fragment_initial_setup, null, false);
        // id tracks the view being looked up, so a failed lookup leaves the missing view's id for
        // the error below. For example, if R.id.tv_error is absent, id still holds it when the
        // nesting falls through.
        int id = R.id.btn_action;
        MaterialButton button = (MaterialButton) FormatStrings.findChildViewById(view, R.id.btn_action);
        if (button != null) {
            id = R.id.btn_help;
            MaterialButton button1 = (MaterialButton) FormatStrings.findChildViewById(view, R.id.btn_help);
            if (button1 != null) {
                id = R.id.btn_options;
                MaterialButton button2 = (MaterialButton) FormatStrings.findChildViewById(view, R.id.btn_options);
                if (button2 != null) {
                    id = R.id.ll_continue;
                    // ll_continue, loading_panel, progress_steps and top_panel are only checked
                    // for presence and are not stored in the binding.
                    if ((LinearLayout) FormatStrings.findChildViewById(view, R.id.ll_continue) != null) {
                        id = R.id.loading_panel;
                        if ((LinearLayout) FormatStrings.findChildViewById(view, R.id.loading_panel) != null) {
                            id = R.id.progress;
                            ProgressBar bar = (ProgressBar) FormatStrings.findChildViewById(view, R.id.progress);
                            if (bar != null) {
                                id = R.id.progress_steps;
                                if ((ProgressBar) FormatStrings.findChildViewById(view, R.id.progress_steps) != null) {
                                    id = R.id.step_card;
                                    CardView card = (CardView) FormatStrings.findChildViewById(view, R.id.step_card);
                                    if (card != null) {
                                        id = R.id.top_panel;
                                        if ((ConstraintLayout) FormatStrings.findChildViewById(view, R.id.top_panel)
                                                != null) {
                                            id = R.id.tv_caption;
                                            AppCompatTextView caption = (AppCompatTextView) FormatStrings.findChildViewById(view,
                                                    R.id.tv_caption);
                                            if (caption != null) {
                                                id = R.id.tv_done;
                                                TextView done = (TextView) FormatStrings.findChildViewById(view,
                                                        R.id.tv_done);
                                                if (done != null) {
                                                    id = R.id.tv_error;
                                                    TextView error = (TextView) FormatStrings.findChildViewById(view,
                                                            R.id.tv_error);
                                                    if (error != null) {
                                                        id = R.id.tv_title;
                                                        TextView title = (TextView) FormatStrings.findChildViewById(view,
                                                                R.id.tv_title);
                                                        if (title != null) {
                                                            // The inflated root is itself the ConstraintLayout
                                                            // the binding wraps, and the cast requires the
                                                            // layout's root to be that type.
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            FormBinding formBinding = new FormBinding(layout,
                                                                    button, button1, button2, bar, card, caption, done,
                                                                    error, title);
                                                            StringDecoder.decode(-54202003213482L, table);
                                                            // Stored only after all thirteen lookups succeed, so
                                                            // a layout with a missing view never leaves a partly
                                                            // built binding in the field.
                                                            this.binding = formBinding;
                                                            Checks.checkValue(layout,
                                                                    StringDecoder.decode(-54317967330474L, table));
                                                            return layout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view with the last checked id is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        // The message is a fixed prefix followed by the full resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode(-260175749827754L, table).concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels the view model's sync, because the view model outlives this view and would
        // otherwise keep it going.
        createBinding().sync.cancel();
        this.viewReady = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReaderViewModel createBinding = createBinding();
        // Resuming starts a DelayedRefreshCoroutine in the view model's scope only when the view
        // model flags needsLoad, and does nothing extra otherwise.
        if (createBinding.needsLoad) {
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(createBinding), null, null, new app.install.DelayedRefreshCoroutine(createBinding, null), 3);
        }
        this.viewReady = true;
    }

    @Override
    public final void onViewCreated2(View view, Bundle bundle) {
        String[] table = StringDecoder.table;
        Checks.checkParam(view, StringDecoder.decode(-54330852232362L, table));
        super.onViewCreated2(view, bundle);
        // Each stream is observed with the view lifecycle owner, so the observers go away with the
        // view and are added again for the next one. ActionDispatcher kinds 0 to 4 route progress,
        // status, done, error and message events to this fragment.
        createBinding().progressEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActionDispatcher(this, 0), 6));
        createBinding().statusEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActionDispatcher(this, 1), 6));
        createBinding().doneEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActionDispatcher(this, 2), 6));
        createBinding().errorEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActionDispatcher(this, 3), 6));
        createBinding().messageEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActionDispatcher(this, 4), 6));
        FormBinding obj = this.binding;
        if (obj == null) {
            Checks.fail(StringDecoder.decode(-53416024198314L, table));
            throw null;
        }
        ((MaterialButton) obj.submitButton).setOnClickListener(new InitialSetupClickListener(this, 0));
        FormBinding obj2 = this.binding;
        if (obj2 == null) {
            Checks.fail(StringDecoder.decode(-53450383936682L, table));
            throw null;
        }
        obj2.cancelButton.setOnClickListener(new InitialSetupClickListener(this, 1));
        FormBinding obj3 = this.binding;
        if (obj3 == null) {
            Checks.fail(StringDecoder.decode(-53347304721578L, table));
            throw null;
        }
        ((CardView) obj3.emailLayout).setVisibility(4);
        ReaderViewModel createBinding2 = createBinding();
        Factory obj5 = this.resultProvider;
        Checks.checkParam(obj5, StringDecoder.decode(-37915487227050L, table));
        // The provider is assigned before the disclaimer coroutine is launched below.
        createBinding2.resultProvider = obj5;
        // Launched on every view creation, so a recreated view starts the disclaimer coroutine
        // again.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(createBinding2), null, null, new DisclaimerLambda(createBinding2, null), 3);
    }
}
