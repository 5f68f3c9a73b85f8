/*
 * Controls a text input that has a trigger button and a clear view. The constructor wires a click
 * listener on the button and a focus listener on the input, and both point back to this
 * controller. focusAndShow focuses the input, opens the soft keyboard and launches
 * FocusAfterDelayCoroutine on the main dispatcher. reset clears the text, calls the presenter
 * factory, fades the clear view out and launches KeyboardHideAction the same way.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.actions3.ViewTransitions;

import app.icons.ResourceHelper;

import app.callbacks.Factory;


import app.concurrent.AppCoroutineScope;
import app.concurrent.CoroutineBuilders;

import app.focus.SheetFocusListener;

import app.context.CoroutineContextHolder;

import app.strings.StringDecoder;

import app.checks.Checks;

public final class InstallFormController {
    public final Factory presenter;
    public final EditText inputField;
    public final View clearView;
    public final Factory dismissHandler;
    /**
     * Set by focusAndShow and cleared only by reset, so repeated focusAndShow calls between the
     * two are ignored.
     */
    public boolean submitting;

    public InstallFormController(Factory presenter, Button triggerButton, EditText inputField, View clearView, ResourceHelper resources, Factory dismissHandler) {
        StringDecoder.decode(-185816981032106L, StringDecoder.strings);
        StringDecoder.decode(-185683837045930L, StringDecoder.strings);
        StringDecoder.decode(-184794778815658L, StringDecoder.strings);
        StringDecoder.decode(-184824843586730L, StringDecoder.strings);
        // Only resources is null-checked, and it is not stored.
        Checks.checkParameter(resources, StringDecoder.decode(-184769009011882L, StringDecoder.strings));
        StringDecoder.decode(-184970872474794L, StringDecoder.strings);
        this.presenter = presenter;
        this.inputField = inputField;
        this.clearView = clearView;
        this.dismissHandler = dismissHandler;
        triggerButton.setOnClickListener(new app.listeners.ScreenClickListener(this, 4));
        inputField.setOnFocusChangeListener(new SheetFocusListener(this, 2));
    }

    public final void focusAndShow() {
        if(this.submitting) {
            return;
        }

        this.submitting = true;
        EditText input = this.inputField;
        input.requestFocus();
        StringDecoder.decode(-164651382197418L, StringDecoder.strings);
        // The input method service is fetched from the input's own context; a null manager fails
        // the check below.
        InputMethodManager inputManager = (InputMethodManager) input.getContext().getSystemService(StringDecoder.decode(-164629907360938L, StringDecoder.strings));
        Checks.checkNotNull(inputManager);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputManager.showSoftInput(input, 1);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = AppCoroutineScope.instance;
        // The follow-up coroutine runs in a scope on the main dispatcher. Mask 3 leaves the two null
        // leading arguments at their defaults.
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new FocusAfterDelayCoroutine(this, null), 3);
    }

    public final void reset() {
        this.submitting = false;
        this.inputField.setText(null);
        this.presenter.build();
        View view = this.clearView;
        // Any running animation is stopped first, so the fade-out starts from the view's current
        // state.
        view.clearAnimation();
        // Fades the clear view out over 300 ms.
        ViewTransitions.fadeOut$default(view, 300L, 28);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = AppCoroutineScope.instance;
        CoroutineBuilders.launch$default(CoroutineBuilders.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new KeyboardHideAction(this, null), 3);
    }
}
