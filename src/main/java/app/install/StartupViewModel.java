package app.install;

import app.invalidation.FormatStrings;
import app.prefs2.PrefsHolder;
import tasks.TaskRunner;

/** Startup checks: the injected settings store and task runner, and the task target to run. */
public final class StartupViewModel extends UpdateViewModel {
    public final Object settingsStore = FormatStrings.inject(PrefsHolder.class, null, null, 6);
    public final Object taskRunner = FormatStrings.inject(TaskRunner.class, null, null, 6);
    public final Object target;

    public StartupViewModel(Object target) {
        this.target = target;
    }
}
