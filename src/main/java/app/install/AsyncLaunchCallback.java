/*
 * Callback that, for any result value, launches a DelayedPortUpdate coroutine in the owning
 * ConnectViewModel's viewModelScope. It passes on the caption, enabled flag and mode captured at
 * construction, then returns Unit at once without waiting for the launched work.
 */
package app.install;

import builders.CoroutineBuilders;
import functions.Callback;
import kotlin.Unit;

/**
 * Launches a DelayedPortUpdate in the view model's scope when invoked.
 */
public final class AsyncLaunchCallback implements Callback {

    public final String caption;

    public final boolean enabled;

    public final int mode;

    public final ConnectViewModel owner;

    public AsyncLaunchCallback(ConnectViewModel viewModel, String str, boolean z, int i) {
        this.owner = viewModel;
        this.caption = str;
        this.enabled = z;
        this.mode = i;
    }

    @Override
    public final Object onResult(Object obj) {
        ConnectViewModel viewModel = this.owner;
        kotlinx.coroutines.CoroutineScope lifecycleScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        CoroutineBuilders.launch(lifecycleScope, null, null, new DelayedPortUpdate(viewModel, this.caption, this.enabled, this.mode, null), 3);
        return Unit.INSTANCE;
    }
}
