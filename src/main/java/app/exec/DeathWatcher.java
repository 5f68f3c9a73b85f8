package app.exec;

import android.os.IBinder;

/** Forgets the daemon's service when the daemon's process dies. */
public final class DeathWatcher implements IBinder.DeathRecipient {
    @Override
    public void binderDied() {
        DispatcherHolder.IO_DISPATCHER.setValue(null);
    }
}
