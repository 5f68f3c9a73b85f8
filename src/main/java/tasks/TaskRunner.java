package tasks;

import app.install.StartupAction;

/** Keeps the startup action handed to it with the target it is for (looked up through Koin). */
public final class TaskRunner {
    public Object target;
    public StartupAction action;

    public final void run(Object target, StartupAction action) {
        this.target = target;
        this.action = action;
    }
}
