package fragments;

import android.content.Context;

import app.data.WrappedTask;

/**
 * The app's registry of fragments whose lifecycle callbacks app.data.WrappedTask kind 26 dispatches:
 * its host, the parent it is nested in (null at the top) and its dispatcher.
 */
public class FragmentRegistry {
    public final Host host;
    public final Parent parent;
    public final WrappedTask lifecycleDispatcher = new WrappedTask(this);

    public FragmentRegistry(Host host, Parent parent) {
        this.host = host;
        this.parent = parent;
    }

    /** What the registry's fragments run in. */
    public interface Host {
        Context getContext();
    }

    /** The fragment a nested registry belongs to. */
    public interface Parent {
        FragmentRegistry getParentRegistry();
    }
}
