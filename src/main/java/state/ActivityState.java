package state;

import flows.UpdateFlow;

/**
 * The main activity's stream of UI requests (installs.InstallItem values: start the native part,
 * apply the window insets, open a screen, act on a package); ConnectionCollector collects it into
 * TaskDispatcher kind 0 while the activity lives.
 */
public final class ActivityState {
    public final UpdateFlow updates = new UpdateFlow();
}
