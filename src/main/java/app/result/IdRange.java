package app.result;

import host.ActivityHost;

/** Hands a launch's owed result to the activity's result registry, with the default (canceled) code. */
public final class IdRange implements Runnable {
    public final CommunicateContinuation result;
    public final ActivityHost host;

    public IdRange(CommunicateContinuation result, ActivityHost host) {
        this.result = result;
        this.host = host;
    }

    @Override
    public void run() {
        host.activityResultRegistry.dispatchResult(result.requestCode, ResultConstants.DEFAULT_CODE, result.data);
    }
}
