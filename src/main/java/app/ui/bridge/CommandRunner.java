package app.ui.bridge;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Stands for androidx.activity.result.ActivityResultLauncher under the names its callers use. */
public final class CommandRunner extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public CommandRunner(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }

    public void run(Object input) {
        launch(input);
    }

    public void call(Object input) {
        launch(input);
    }

    public void setValue(Object input) {
        launch(input);
    }
}
