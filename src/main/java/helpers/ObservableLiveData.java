package helpers;

import android.view.View;

/** Runnable posted on a view, chosen by kind; kind 1 redraws the view so its started animation runs. */
public final class ObservableLiveData implements Runnable {
    public final View view;
    public final int kind;

    public ObservableLiveData(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.invalidate();
    }
}
