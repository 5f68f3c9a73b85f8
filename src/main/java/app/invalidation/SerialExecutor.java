package app.invalidation;

import java.util.concurrent.Executor;

import androidx.room.TransactionExecutor;

/** Stands for androidx.room.TransactionExecutor: runs tasks one after another on an executor. */
public class SerialExecutor implements Executor {
    public final TransactionExecutor executor;

    public SerialExecutor(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Starts the next queued task, if any. */
    public void scheduleNext() {
        executor.scheduleNext();
    }
}
