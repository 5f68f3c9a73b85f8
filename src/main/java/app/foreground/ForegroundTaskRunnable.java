/*
 * Packs several unrelated deferred tasks into one Function0 so they can be passed wherever a
 * no-argument callback is expected. A constructor fixes the task, and the three argument fields
 * carry its inputs as plain objects or an int. invoke casts those fields to the types the chosen
 * task needs, so a mismatched construction fails only when the task runs. Tasks 0 to 2 run for
 * their side effects and return Unit, while every other id builds and returns an array of serial
 * descriptors.
 */
package app.foreground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import adb.pairing.DispatchLambda;

import kotlinx.coroutines.Dispatchers;
import coroutines.BuildersKt;

import dev.valnono.adbappcontrol.services.data.UniversalForegroundService;

import app.modules.AppModules;

import app.ui.bridge.ComponentBridge;

import serialization.descriptor.ElementNames;

import kotlin.Unit;

import payloads.PayloadCase;

import app.bridge2.BridgeAppSync;
import app.bridge2.CacheStoreJob;

import app.bridge.install.BridgeInstallHandler;

// switchId selects which of the bundled tasks invoke() runs.
public final class ForegroundTaskRunnable implements Function0 {

    public final int switchId;
    public final int intArg;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * The caller must pass objects that match the casts in invoke for the chosen switchId;
     * otherwise invoke throws ClassCastException.
     */
    public ForegroundTaskRunnable(Object thizz, int intArg1, int switchId, Object secondArg) {
        this.switchId = switchId;
        firstArg = thizz;
        intArg = intArg1;
        this.secondArg = secondArg;
    }

    /**
     * Always selects the descriptor-building task, with intArg as the element count.
     */
    public ForegroundTaskRunnable(int intArg1, String str, ElementNames ililii) {
        this.switchId = 3;
        intArg = intArg1;
        firstArg = str;
        secondArg = ililii;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        int intArg = this.intArg;
        switch (this.switchId) {
            case 0:
                ((Function2) ((ComponentBridge) firstArg).target).invoke(intArg,
                        (UniversalForegroundService) secondArg);
                return unit;
            case 1:
                BridgeAppSync bridgeAppSync = (BridgeAppSync) firstArg;
                bridgeAppSync.checkForUpdate(intArg,
                        (PayloadCase) secondArg);
                return unit;
            // Launches a CacheStoreJob on a new IO-dispatcher scope and returns at once, without
            // waiting for the job to finish.
            case 2:
                DispatchLambda dispatchLambda =
                        new DispatchLambda((BridgeInstallHandler) secondArg, 22);
                BridgeAppSync bridgeAppSync2 = (BridgeAppSync) firstArg;
                bridgeAppSync2.getClass();
                kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder =
                        Dispatchers.getDefault();
                BuildersKt.launch(BuildersKt.createScope(Dispatchers.getIO()), null, null,
                        new CacheStoreJob(bridgeAppSync2, intArg, dispatchLambda, null), 3);
                return unit;
            // For example, firstArg "Foo" with names ["a","b"] and intArg 2 gives descriptors
            // named "Foo.a" and "Foo.b". intArg 0 gives an empty array, and names must hold at
            // least intArg entries.
            default:
                serialization.descriptor.SerialDescriptor[] serialDescriptorArr = new serialization.descriptor.SerialDescriptor[intArg];
                for (int i = 0; i < intArg; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) firstArg);
                    sb.append('.');
                    sb.append(((ElementNames) secondArg).names[i]);
                    serialDescriptorArr[i] = app.util2.SerialDescriptors.buildClassSerialDescriptor(sb.toString(),
                            new serialization.descriptor.SerialDescriptor[0],
                            new AppModules(8));
                }
                return serialDescriptorArr;
        }
    }
}
