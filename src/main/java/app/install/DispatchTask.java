/*
 * Defers one of two actions on an AppsViewModel for a given name until execute is called, and
 * always returns Unit. Kind 0 has the view model build user labels with a type-1 ClickHandler
 * bound to the same view model and name. Any other kind launches an UpdateSaveContinuation for
 * that name on a scope created from the main dispatcher.
 */
package app.install;

import Coroutines.CoroutineDefaults;
import Coroutines.CoroutineHelpers;
import lang.Unit;
import scheduling.AppCoroutineScope;

public final class DispatchTask implements CoroutineCallbacks.Factory {
    public final int kind;
    public final AppsViewModel host;
    public final String name;

    public DispatchTask(AppsViewModel viewModel, String str, int i) {
        this.kind = i;
        this.host = viewModel;
        this.name = str;
    }

    @Override
    public final Object execute() {
        Object unit = Unit.INSTANCE;
        String str = this.name;
        AppsViewModel viewModel = this.host;
        // kind 0 runs on the view model; any other kind launches on the main dispatcher
        switch (kind) {
            case 0:
                viewModel.buildUserLabels(new ClickHandler(viewModel, str, 1));
                return unit;
            default:
                kotlinx.coroutines.CoroutineDispatcher appCoroutineScope = CoroutineDefaults.DISPATCHER;
                CoroutineHelpers.launch(CoroutineHelpers.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new UpdateSaveContinuation(viewModel, str, null), 3);
                return unit;
        }
    }
}
