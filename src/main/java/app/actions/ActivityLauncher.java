/*
 * Starts system screens from coroutines on the main dispatcher, using a Context that Koin resolves
 * lazily. Each launch method creates its own scope, so launches do not depend on each other. The
 * other screen lambdas call launchFallback when their own startActivity fails.
 */
package app.actions;

import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import coroutines.BuildersKt;


public final class ActivityLauncher {
    public final Object contextProvider = KoinJavaComponent.inject(Context.class);

    public final Context getContext() {
        // Throws ClassCastException if the provider is not a kotlin.Lazy.
        return (Context)((kotlin.Lazy)contextProvider).getValue();
    }

    public ActivityLauncher() {
    }

    /**
     * A new scope is built on each call and is not kept, so the caller cannot cancel the launch.
     */
    public static void launchFallback(ActivityLauncher launcher) {
        BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null, new FallbackScreenLauncher(launcher, null), 3);
    }

    public final void openSecondaryScreen() {
        BuildersKt.launch(BuildersKt.createScope(Dispatchers.getMain()), null, null, new SecondaryScreenLauncher(this, null), 3);
    }
}
