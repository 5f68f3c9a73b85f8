package app.install;

import app.dispatch.ContinuationContext;

/** The pairing start of ObserveStateTask under the name ScreenStateController.setBusy uses. */
public final class BusyCoroutine extends ObserveStateTask {

    public BusyCoroutine(SetupViewModel owner, ContinuationContext completion) {
        super(owner, completion);
    }
}
