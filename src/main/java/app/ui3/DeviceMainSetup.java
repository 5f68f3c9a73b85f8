/*
 * create builds a fresh instance bound to a continuation, and invoke creates one and runs its body
 * at once. invokeSuspend has no suspension points, so it finishes in a single call. The work
 * relies on state owned by the device fragment: its child host, its needsLoad flag and its
 * binding. The binding must already be set, or the body throws.
 */
package app.ui3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import dev.valnono.adbappcontrol.R;

import app.ui.binding.ScreenBinding;
import app.ui.bridge.DownloadSession;
import checks.NullChecks;
import app.dispatch.ContinuationContext;
import coroutinebase.CoroutineLambda;
import coroutines.Scope;
import functions.BinaryFunction;
import functions.Callback;
import helpers.FragmentMounter;
import lang.Unit;
import results.ResultChecks;
import strings.StringDecoder;

/**
 * Coroutine that mounts the device main fragment, hides the overlay if a hide is pending
 * and shows the fragment container.
 */
public final class DeviceMainSetup extends CoroutineLambda implements BinaryFunction {
    /**
     * These captured values are copied unchanged into each new instance made by create.
     */
    public final ui.DeviceFragment $DeviceViewModelArg0;
    public final String $deviceId;
    public final Callback $onReady;

    public DeviceMainSetup(ui.DeviceFragment $DeviceViewModelArg0, String $deviceId, Callback $onReady, ContinuationContext $completion) {
        super(2, $completion);
        this.$DeviceViewModelArg0 = $DeviceViewModelArg0;
        this.$deviceId = $deviceId;
        this.$onReady = $onReady;
    }

    @Override
    public final ContinuationContext create(ContinuationContext continuation, Object value) {
        String deviceId = this.$deviceId;
        Callback onReady = this.$onReady;
        return new DeviceMainSetup(this.$DeviceViewModelArg0, deviceId, onReady, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // Runs the body right away with Unit as the resume value. Because the body never suspends,
        // Unit is always returned.
        DeviceMainSetup setup = (DeviceMainSetup) create(ContinuationContext.of(p2), scope);
        Object unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume value before any UI work happens.
        ResultChecks.ensureSuccess($result);
        ui.DeviceFragment viewModel = this.$DeviceViewModelArg0;
        DownloadSession session = viewModel.getChildHost();
        String[] table = StringDecoder.table;
        NullChecks.checkExpression(session, StringDecoder.decode(-104573379660970L, table));
        Callback onReady = this.$onReady;
        // Mounts under the tag given by deviceId into fc_device_main and passes onReady along.
        FragmentMounter.mountFragmentByTag($deviceId, session, R.id.fc_device_main, onReady);
        // Clearing the flag means the overlay is hidden at most once per pending request. The 8
        // below is View.GONE.
        if (viewModel.needsLoad) {
            viewModel.needsLoad = false;
            ScreenBinding screenBinding = viewModel.binding;
            if (screenBinding == null) {
                NullChecks.throwUninitialized(StringDecoder.decode(-72442729319594L, table));
                throw null;
            }
            ((ConstraintLayout) screenBinding.subtitleView).setVisibility(8);
        }
        // This step runs on every invocation. The 0 below is View.VISIBLE.
        ScreenBinding screenBinding = viewModel.binding;
        if (screenBinding == null) {
            NullChecks.throwUninitialized(StringDecoder.decode(-104723703516330L, table));
            throw null;
        }
        ((FragmentContainerView) screenBinding.primaryButton).setVisibility(0);
        return Unit.INSTANCE;
    }
}
