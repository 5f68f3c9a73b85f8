package app.install;

/** Event asking the screen to open the app with the given key; posted on the view model's events. */
public final class OpenAppEvent {
    public final AppsViewModel viewModel;
    public final String key;

    public OpenAppEvent(AppsViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }
}
