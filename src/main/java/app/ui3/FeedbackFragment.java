/*
 * Feedback form screen. It builds its FormBinding by hand in onCreateView and wires a topic
 * spinner, two text fields and several buttons in onViewCreated. Each listener can re-run
 * updateSubmitState, which unlocks the inputs one stage at a time: topic, then email, then body
 * and submit. The view model is created lazily and its progress2 data is observed for the view's
 * owner. onCreateView must run before onViewCreated, because every use of binding calls
 * Checks.fail while it is still null.
 */
package app.ui3;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.valnono.adbappcontrol.R;

import app.install.ProgressViewModel;
import app.install.UpdateViewModel;
import app.icons.ScreenController;
import app.invalidation.FormatStrings;
import app.ui.binding.FormBinding;
import adb.pairing.DispatchLambda;
import listeners.SpinnerSelectionListener;
import runtime.Checks;
import decoder.StringDecoder;
import textutil.TextUtils2;
import collections.ArrayUtils;
import core.LazyMode;
import core.LazyValue;

import java.util.ArrayList;

public final class FeedbackFragment extends BaseViewBindingFragment<ProgressViewModel> {
    /**
     * This stays null until onCreateView has found all ten views, and it is null-checked again
     * before each use.
     */
    public FormBinding binding;
    /**
     * A value of 0 counts as no topic in updateSubmitState. This matches the prompt placed at
     * index 0 of the spinner's item list.
     */
    public int selectedTopic;
    public final Object viewModel;
    public final Object sharedState;

    public FeedbackFragment() {
        // The viewModel lazy is not synchronized (LazyMode.NONE) and is built through a
        // ProviderFactory around a ValueSupplier in mode 1. sharedState uses a synchronized lazy
        // around a ValueSupplier in mode 0.
        ValueSupplier valueSupplier = new ValueSupplier(this, 1);
        this.viewModel = FormatStrings.lazy(LazyMode.NONE, new ProviderFactory(this, valueSupplier, 4));
        this.sharedState = FormatStrings.lazy(LazyMode.SYNCHRONIZED, new ValueSupplier(this, 0));
    }

    public static final void updateSubmitState(FeedbackFragment ic) {
        boolean validTopic = ic.selectedTopic != 0;
        FormBinding formBinding = ic.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101584082422954L, StringDecoder.table));
        }
        CharSequence utext = ((TextInputEditText) formBinding.emailField).getText();
        boolean validEmail = false;
        // An empty or null email leaves validEmail false without running the pattern match.
        if (utext != null && utext.length() > 0) {
            FormBinding formBinding2 = ic.binding;
            if (formBinding2 == null) {
                Checks.fail(StringDecoder.decode(-101618442161322L, StringDecoder.table));
            }
            String string = String.valueOf(((TextInputEditText) formBinding2.emailField).getText());
            // Blank text is rejected before Patterns.EMAIL_ADDRESS is consulted. validEmail also
            // includes validTopic, so clearing the topic disables the body layout and submit even
            // when the address is well formed.
            if ((!TextUtils2.isBlank(string) ? Patterns.EMAIL_ADDRESS.matcher(string).matches() : false) && validTopic) {
                validEmail = true;
            }
        }
        FormBinding formBinding3 = ic.binding;
        if (formBinding3 == null) {
            Checks.fail(StringDecoder.decode(-91894636203178L, StringDecoder.table));
        }
        utext = ((TextInputEditText) formBinding3.passwordField).getText();
        // The limit is strictly greater than 30, and missing text counts as length 0.
        boolean validBody = (utext != null ? utext.length() : 0) > 30;
        FormBinding formBinding4 = ic.binding;
        if (formBinding4 == null) {
            Checks.fail(StringDecoder.decode(-91928995941546L, StringDecoder.table));
        }
        ((TextInputLayout) formBinding4.emailLayout).setEnabled(validTopic);
        FormBinding formBinding5 = ic.binding;
        if (formBinding5 == null) {
            Checks.fail(StringDecoder.decode(-91825916726442L, StringDecoder.table));
        }
        ((TextInputLayout) formBinding5.passwordLayout).setEnabled(validEmail);
        FormBinding formBinding6 = ic.binding;
        if (formBinding6 == null) {
            Checks.fail(StringDecoder.decode(-91860276464810L, StringDecoder.table));
        }
        // A topic is already included in validEmail, so it is not tested again here.
        boolean canSubmit = validEmail && validBody;
        formBinding6.submitButton.setEnabled(canSubmit);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter(view, StringDecoder.decode(-101395103861930L, StringDecoder.table));
        super.onViewCreated(view, savedInstanceState);
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101373629025450L, StringDecoder.table));
        }
        ((TextView) ((ScreenController) formBinding.formContainer).fourth).setText(requireContext().getString(R.string.feedback_header));
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101407988763818L, StringDecoder.table));
        }
        ((MaterialButton) ((ScreenController) formBinding.formContainer).first).setOnClickListener(new ClickHandler(this, 0));
        // The item order matters: index 0 is the "select topic" prompt, followed by the problem
        // and suggestion subjects.
        ArrayList items = ArrayUtils.asList(new String[]{requireContext().getString(R.string.feedback_select_topic), requireContext().getString(R.string.feedback_subject_problem), requireContext().getString(R.string.feedback_subject_suggestion)});
        ArrayAdapter spinnerAdapter = new ArrayAdapter(requireContext(), R.layout.spinner_feedback_selected_item, items);
        // The closed spinner uses the app's own item layout, and the open list uses the platform's
        // simple dropdown layout.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101652801899690L, StringDecoder.table));
        }
        ((Spinner) formBinding.spinnerView).setAdapter(spinnerAdapter);
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101687161638058L, StringDecoder.table));
        }
        ((Spinner) formBinding.spinnerView).setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101304909548714L, StringDecoder.table));
        }
        String str = StringDecoder.decode(-101339269287082L, StringDecoder.table);
        ((TextInputEditText) formBinding.emailField).addTextChangedListener(new TextChangeWatcher(this, 0));
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101511067978922L, StringDecoder.table));
        }
        str = StringDecoder.decode(-101545427717290L, StringDecoder.table);
        ((TextInputEditText) formBinding.passwordField).addTextChangedListener(new TextChangeWatcher(this, 1));
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101446643469482L, StringDecoder.table));
        }
        formBinding.errorText.setOnClickListener(new ClickHandler(this, 1));
        formBinding = this.binding;
        if (formBinding == null) {
            Checks.fail(StringDecoder.decode(-101481003207850L, StringDecoder.table));
        }
        // The view-model observation that follows is tied to ownerRef(), so updates stop with that
        // owner.
        formBinding.cancelButton.setOnClickListener(new ClickHandler(this, 2));
        ((ProgressViewModel) ((kotlin.Lazy) this.viewModel).getValue()).progress2.observe(ownerRef(), new DelegatingObserver(new DispatchLambda(this, 24)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views are looked up one after another, and id is updated just before each lookup. When a
        // lookup returns null, id still names the missing view, and its resource name is appended
        // to the exception message. Example: if et_text is absent, the message ends with the
        // resource name of R.id.et_text.
        String str = StringDecoder.decode(-101249074973866L, StringDecoder.table);
        View inflate = inflater.inflate(R.layout.fragment_feedback, container, false);
        int id = R.id.btn_connect;
        MaterialButton materialButton = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_connect);
        if (materialButton != null) {
            id = R.id.btn_mailto;
            MaterialButton materialButton2 = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_mailto);
            if (materialButton2 != null) {
                id = R.id.et_email;
                TextInputEditText textInputEditText = (TextInputEditText) FormatStrings.findView(inflate, R.id.et_email);
                if (textInputEditText != null) {
                    id = R.id.et_email_input_layout;
                    TextInputLayout textInputLayout = (TextInputLayout) FormatStrings.findView(inflate, R.id.et_email_input_layout);
                    if (textInputLayout != null) {
                        id = R.id.et_text;
                        TextInputEditText textInputEditText2 = (TextInputEditText) FormatStrings.findView(inflate, R.id.et_text);
                        if (textInputEditText2 != null) {
                            id = R.id.et_text_input_layout;
                            TextInputLayout textInputLayout2 = (TextInputLayout) FormatStrings.findView(inflate, R.id.et_text_input_layout);
                            if (textInputLayout2 != null) {
                                id = R.id.top_panel;
                                View topPanel = FormatStrings.findView(inflate, R.id.top_panel);
                                if (topPanel != null) {
                                    // The top panel is not used directly but wrapped by
                                    // ScreenController.bind. Its children are later reached
                                    // through fields such as first and fourth.
                                    ScreenController screenController = ScreenController.bind(topPanel);
                                    id = R.id.topic;
                                    Spinner spinner = (Spinner) FormatStrings.findView(inflate, R.id.topic);
                                    if (spinner != null) {
                                        id = R.id.tv_dev_email;
                                        TextView textView = (TextView) FormatStrings.findView(inflate, R.id.tv_dev_email);
                                        if (textView != null) {
                                            FormBinding rootView = new FormBinding((FrameLayout) inflate, materialButton, materialButton2, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, screenController, spinner, textView);
                                            String str2 = StringDecoder.decode(-101279139744938L, StringDecoder.table);
                                            // The binding is stored only after all ten views have
                                            // been found. A missing view throws before this field
                                            // is touched.
                                            this.binding = rootView;
                                            return inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only from a failed lookup; a complete layout returns earlier.
        String string = inflate.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(-249554295704746L, StringDecoder.table).concat(string));
    }

    @Override
    public final UpdateViewModel createBinding() {
        // The first call creates the view model through the lazy, and later calls return the same
        // instance.
        return (ProgressViewModel) ((kotlin.Lazy) this.viewModel).getValue();
    }
}
