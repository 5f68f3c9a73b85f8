package app.install;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The main view model's small actions, by kind: 0 gives its resource client (the lazy client),
 * 1 gives the parameters the update prompter is built with (a ResetSignal on this view model, then
 * a ConnectionPresenter whose dialogs the view model shows), any other kind shows the registry's entries in the drawer list.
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
                // The prompter's dialogs go to the view model's event channel, which MainActivity shows.
                return ParametersHolderKt.parametersOf(new ResetSignal(viewModel), new app.actions3.ConnectionPresenter(viewModel.getClient(),
                        new IillIlIlI.iiIIllI_2() {
                            @Override
                            public Object iiIIllI(Object dialog) {
                                viewModel.sendEvent((app.messagebox.DialogParams) dialog);
                                return kotlin.Unit.INSTANCE;
                            }
                        }));
            default:
                viewModel.updateItems(viewModel.settings.registry.getAll());
                return kotlin.Unit.INSTANCE;
        }
    }
}
