/*
 * Coroutine body for the initial setup fragment that writes a text into the form container and
 * shows the container only when that text is non-null. It never suspends, so one pass does all the
 * work.
 */
package app.ui3;

import android.widget.TextView;

public final class ConsoleTextUpdater extends lambdas.BaseCoroutine implements functions.BinaryCallback {
    public final InitialSetupFragment owner;
    public final String text;

    public ConsoleTextUpdater(InitialSetupFragment initialSetupFragment, String str, app.dispatch.ContinuationContext continuationContext) {
        super(2, continuationContext);
        this.owner = initialSetupFragment;
        this.text = str;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext continuationContext, Object obj) {
        return new ConsoleTextUpdater(this.owner, this.text, continuationContext);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ConsoleTextUpdater consoleTextUpdater = (ConsoleTextUpdater) create(app.dispatch.ContinuationContext.of(obj2), coroutineScope);
        Object unit = core.Unit.INSTANCE;
        // The body runs to completion in one call, so its result is dropped and Unit is returned
        // directly.
        consoleTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        results.ResultChecks.throwOnFailure(obj);
        InitialSetupFragment initialSetupFragment = this.owner;
        app.ui.binding.FormBinding formBinding = initialSetupFragment.binding;
        String[] strArr = strings.StringDecoder.mainTable;
        // Both reads need the fragment's binding. If it is null, throwUninitialized raises instead
        // of updating the view.
        if (formBinding != null) {
            ((TextView) formBinding.formContainer).setText(this.text);
            app.ui.binding.FormBinding formBinding2 = initialSetupFragment.binding;
            // Visibility follows the text: null gives 8 (GONE), and any non-null string gives 0
            // (VISIBLE).
            if (formBinding2 != null) {
                ((TextView) formBinding2.formContainer).setVisibility(this.text == null ? 8 : 0);
                return core.Unit.INSTANCE;
            }
            checks.Checks.throwUninitialized(strings.StringDecoder.decode(-102670709148842L, strArr));
            throw null;
        }
        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-102773788363946L, strArr));
        throw null;
    }
}
