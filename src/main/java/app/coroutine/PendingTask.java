package app.coroutine;

import android.view.View;
import android.widget.ScrollView;

import app.install.OperationTask;
import app.ui.binding.FormBinding;
import app.ui3.WelcomeFragment;

/**
 * A task posted to a handler or view, or run at the end of an animation; kind selects what it does
 * with its target.
 */
public final class PendingTask implements Runnable {
    public final Object target;
    public final int kind;

    public PendingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                // The fragment manager's follow-up once a predictive back gesture is cancelled:
                // androidx tells its back stack listeners the change was cancelled. Fragment 1.3
                // has no such listener call and the manager wrapper keeps no listeners, so there is
                // nothing to tell.
                return;
            case 15:
                // Runs the foreground task on the service's worker thread.
                ((Runnable) this.target).run();
                return;
            case 18: {
                // The welcome intro has faded out (played through, or skipped by a second tap): its
                // overlay leaves the screen and the terms stay. Only accepting them (SwitchTask 18)
                // moves on to the setup.
                ((WelcomeFragment) this.target).binding.container.setVisibility(View.GONE);
                return;
            }
            case 21:
                // The press animation has ended: the pressed item's action runs (a long press has none).
                if (this.target != null) {
                    ((OperationTask) this.target).invoke();
                }
                return;
            default:
                // Kind 22: scrolls the form to the bottom, where the text just set is shown.
                ((ScrollView) ((FormBinding) this.target).formContainer).fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
