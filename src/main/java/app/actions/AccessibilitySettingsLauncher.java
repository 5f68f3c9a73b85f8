package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.content.Context;
import android.content.Intent;

import android.provider.Settings;


import kotlin.Unit;

/** Opens the system accessibility settings; the fallback screen opens when that fails. */
public final class AccessibilitySettingsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLauncher launcher;

    public AccessibilitySettingsLauncher(ActivityLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AccessibilitySettingsLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AccessibilitySettingsLauncher)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Context context = this.launcher.getContext();
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK: the context need not be an Activity.
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            ActivityLauncher launcher = this.launcher;
            ActivityLauncher.launchFallback(launcher);
        }
        return Unit.INSTANCE;
    }
}
