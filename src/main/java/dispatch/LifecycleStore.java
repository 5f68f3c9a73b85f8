package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.actions2.PredictiveBackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity's back callbacks, each kept while its owner lives (the app's side of
 * OnBackPressedDispatcher.addCallback). A callback's listeners get a Job that removes it again.
 */
public final class LifecycleStore {
    private final List<PredictiveBackCallback> callbacks = new ArrayList<>();

    /** Keeps the callback until the owner is destroyed. An owner already destroyed adds nothing. */
    public void attach(LifecycleOwner owner, PredictiveBackCallback callback) {
        final Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    remove(callback, this, lifecycle);
                }
            }
        };
        lifecycle.addObserver(observer);
        callback.listeners.add(new Job() {
            @Override
            public void cancel() {
                remove(callback, observer, lifecycle);
                callback.listeners.remove(this);
            }
        });
    }

    /** The same as attach. */
    public void addCallback(LifecycleOwner owner, PredictiveBackCallback callback) {
        attach(owner, callback);
    }

    private void remove(PredictiveBackCallback callback, LifecycleEventObserver observer, Lifecycle lifecycle) {
        callbacks.remove(callback);
        lifecycle.removeObserver(observer);
    }
}
