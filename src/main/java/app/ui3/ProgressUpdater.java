/*
 * Coroutine step that sets LoadingFragment's linear progress indicator to a fixed value. create
 * copies the fragment and progress into a new instance for each completion. invoke builds that
 * instance and runs invokeSuspend immediately, returning Unit without ever suspending.
 */
package app.ui3;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import continuation.InputData;
import results.ResultChecks;
import core.UnitValue;
import app.binding.HelloParams;
import runtime.Checks;
import functions.BinaryFunction;
import suspending.BaseCoroutine;

public final class ProgressUpdater extends BaseCoroutine implements BinaryFunction {
    public final LoadingFragment fragment;
    /**
     * This value is passed unchanged to setProgress and is carried over by create.
     */
    public final int progress;

    public ProgressUpdater(LoadingFragment loadingFrag, int progress, InputData completion) {
        super(2, completion);
        this.fragment = loadingFrag;
        this.progress = progress;
    }

    @Override
    public final InputData create(InputData completion, Object value) {
        return new ProgressUpdater(this.fragment, this.progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProgressUpdater updater = (ProgressUpdater) create(InputData.of(completion), scope);
        Object unit = UnitValue.INSTANCE;
        // invokeSuspend has no suspension point, so the update completes inside this call before
        // Unit is returned.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any view is touched.
        ResultChecks.throwOnFailure(result);
        HelloParams binding = this.fragment.binding;
        // The fragment's binding must exist, so this step is valid only while the fragment's view
        // is alive.
        Checks.checkNotNull(binding);
        ((LinearProgressIndicator) binding.progress).setProgress(this.progress);
        return UnitValue.INSTANCE;
    }
}
