package app.ui3;

import android.os.Bundle;
import android.view.View;

import app.install.UpdateViewModel;

/**
 * A BaseViewBindingFragment whose screen reacts to its new view in onViewCreated2 and tells
 * whether its view is ready.
 */
public abstract class BaseViewBindingFragment2<V extends UpdateViewModel> extends BaseViewBindingFragment<V> {
    /** Set by the screen once its view has been set up or torn down. */
    public boolean viewReady;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated2(view, savedInstanceState);
    }

    /** Binds the views; a screen that overrides it must call super first. */
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
