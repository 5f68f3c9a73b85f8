package app.install;

import app.core.LoadingState;

/**
 * What the update prompter reports to: the main view model, whose loading overlay shows the update
 * in progress. Resetting hides that overlay again when an update fails.
 */
public final class ResetSignal {
    public final ThemeViewModel viewModel;

    public ResetSignal(ThemeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Hides the updating overlay. Posted, so it may be called from any thread. */
    public static void reset(ResetSignal signal) {
        signal.viewModel.lastSelected.postValue(new LoadingState(Boolean.FALSE, null));
    }

    /** The same as reset. */
    public static void fire(ResetSignal signal) {
        reset(signal);
    }

    /** Runs an action the update flow hands on. */
    public void dispatch(functions.Factory action) {
        action.invoke();
    }
}
