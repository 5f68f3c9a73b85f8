package app.library;

import app.data.WrappedTask;

import history.ClearMode;

import kotlinx.coroutines.flow.Flow;

import java.util.Collections;

/** The console's history lines, kept under each command's topic in the subscription store. */
public final class ConfigStore {
    public final WrappedTask task;
    public final ConfigStore dao;

    public ConfigStore(WrappedTask task) {
        this.task = task;
        this.dao = this;
    }

    /** The command's lines, as they change. */
    public final Flow observe(String command) {
        return task.observe(command);
    }

    /** Empties the command's lines; observers get the empty list. */
    public final void clear(String command, ClearMode mode) {
        task.replaceSubscriptions(command, Collections.emptyList());
    }
}
