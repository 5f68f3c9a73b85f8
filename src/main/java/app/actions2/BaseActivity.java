package app.actions2;

import app.invalidation.FormatStrings;

import dev.valnono.adbappcontrol.presentation.activities.MainActivity;

import app.install.ReaderDefaults;

import host.ActivityHost;

import kotlin.Lazy;
import lang.LazyMode;

import state.ActivityState;

/**
 * The settings view model is built lazily by ServiceProvider kind 1 on the first getSettings call.
 */
public abstract class BaseActivity extends ActivityHost {
    public boolean initialized;
    public final Object lazyState;
    private final ActivityState activityState = new ActivityState();

    public BaseActivity() {
        this.lazyState = FormatStrings.lazy(LazyMode.NONE, new ServiceProvider(this, 1));
        // The cast requires every subclass to be a MainActivity. Any other subclass throws
        // ClassCastException during construction.
        backDispatcher().addCallback(this, new PredictiveBackCallback((MainActivity) this, 0));
    }

    public final ReaderDefaults getSettings() {
        return (ReaderDefaults) ((Lazy) this.lazyState).getValue();
    }

    /** The activity's stream of UI requests, which ConnectionCollector collects. */
    public final ActivityState getActivityState() {
        return activityState;
    }

    private final app.state.DeviceListState state = new app.state.DeviceListState();

    /** The main screen's device-list events and device counter. */
    public final app.state.DeviceListState getState() {
        return state;
    }
}
