package app.prefs2;

/**
 * The first object the main view model hands to the update prompter (see ThemeViewModelAction,
 * kind 1). Nothing else of it is used.
 */
public final class ViewBinding {
    public ViewBinding() {
    }
}
