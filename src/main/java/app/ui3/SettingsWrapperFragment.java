/*
 * A fragment that hosts the settings screen. onCreateView inflates a layout holding a fragment
 * container and a top panel, and onViewCreated puts a SettingsFragment into that container, sets
 * the panel title to the settings string and attaches a click listener to the panel's first
 * button. The ComponentBridge stored in binding links the two calls, so onViewCreated depends on
 * onCreateView having succeeded.
 */
package app.ui3;

import dev.valnono.adbappcontrol.R;

public final class SettingsWrapperFragment extends app.ui.bridge.HostContract {
    /**
     * Stays null until onCreateView finds both child views; later reads check it and end in an
     * exception if it is still null.
     */
    public app.ui.bridge.ComponentBridge binding;

    @Override
    public final android.view.View onCreateView(final android.view.LayoutInflater inflater, final android.view.ViewGroup container) {
        String[] strArr = decoder.StringDecoder.strings;
        checks.Checks.checkNotNullParameter(inflater, decoder.StringDecoder.decode(-105342178806954L, strArr));
        // Inflated with no parent and attachToRoot false, so the framework attaches the returned
        // root itself.
        android.view.View view = inflater.inflate(R.layout.fragment_settings_wrapper, null, false);
        int i = R.id.fc_settings;
        // Only the presence of fc_settings is checked here; replaceFragment reaches the container
        // later by its id.
        if ((androidx.fragment.app.FragmentContainerView) app.views.ViewFinder.findChildViewById(view, R.id.fc_settings) != null) {
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;
            android.view.View topPanel = app.views.ViewFinder.findChildViewById(view, R.id.top_panel);
            if (topPanel != null) {
                app.icons.ScreenController screenController = app.icons.ScreenController.bind(topPanel);
                app.ui.bridge.ComponentBridge componentBridge = new app.ui.bridge.ComponentBridge(layout, screenController);
                decoder.StringDecoder.decode(-105509682531498L, strArr);
                this.binding = componentBridge;
                return layout;
            }
            // Reached only when fc_settings exists but top_panel does not, so the error names
            // top_panel; otherwise i still holds fc_settings.
            i = R.id.top_panel;
        }
        // The id of the first view that could not be found is reported
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(decoder.StringDecoder.decode(-248729661983914L, strArr).concat(resourceName));
    }

    @Override
    public final void onViewCreated(final android.view.View view, final android.os.Bundle bundle) {
        String[] strArr = decoder.StringDecoder.strings;
        checks.Checks.checkNotNullParameter(view, decoder.StringDecoder.decode(-105419488218282L, strArr));
        app.ui.bridge.DownloadSession requireParentSession = getSession();
        requireParentSession.getClass();
        app.ui.bridge.DownloadActions addToBackStack = new app.ui.bridge.DownloadActions(requireParentSession);
        // A new SettingsFragment, given this wrapper, goes into the fc_settings container that
        // onCreateView checked.
        addToBackStack.replaceFragment(R.id.fc_settings, new app.ui3.SettingsFragment(this), null, 2);
        addToBackStack.setReorderingAllowed(false);
        app.ui.bridge.ComponentBridge componentBridge = this.binding;
        if (componentBridge == null) {
            checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-105466732858538L, strArr));
            throw null;
        }
        ((android.widget.TextView) ((app.icons.ScreenController) componentBridge.target).fourth).setText(getString(R.string.menu_settings));
        app.ui.bridge.ComponentBridge componentBridge2 = this.binding;
        if (componentBridge2 != null) {
            ((com.google.android.material.button.MaterialButton) ((app.icons.ScreenController) componentBridge2.target).first).setOnClickListener(new app.listeners.ScreenClickListener(this, 6));
        } else {
            checks.Checks.throwUninitialized(decoder.StringDecoder.decode(-104539019922602L, strArr));
            throw null;
        }
    }
}
