package app.install;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The main view model's small actions, by kind: 0 gives its resource client (the lazy client),
 * 1 gives the parameters the update prompter is built with (a ResetSignal on this view model, then
 * the view model's repository), any other kind shows the registry's entries in the drawer list.
 */
public final class ThemeViewModelAction implements Function0<Object> {
    public final ThemeViewModel viewModel;
    public final int kind;

    public ThemeViewModelAction(ThemeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return viewModel.getClient();
            case 1:
                return ParametersHolderKt.parametersOf(new ResetSignal(viewModel), viewModel.repository);
            default:
                viewModel.updateItems(viewModel.settings.registry.getAll());
                return kotlin.Unit.INSTANCE;
        }
    }
}
