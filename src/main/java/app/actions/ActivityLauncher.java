package app.actions;

import IiillIillI.iiliIiIlI_2;

import IliIlIiI.illIlllii_2;

import android.content.Context;

import illiIiliI.lIlIlIlI_2;


public final class ActivityLauncher {
    public final Object contextProvider = iiliIiIlI_2.illIlllii(Context.class, null, null, 6);

    public final Context getContext() {
        // Throws ClassCastException if the provider is not a kotlin.Lazy.
        return (Context)((kotlin.Lazy)contextProvider).getValue();
    }

    public ActivityLauncher() {
    }

    /**
     * The same dispatch as openSecondaryScreen, but it starts FallbackScreenLauncher. The other
     * launchers call this when their own start fails.
     */
    public static void launchFallback(ActivityLauncher launcher) {
        lIlIlIlI_2.ilIIi(lIlIlIlI_2.iliIiIiiil(illIlllii_2.IllIiIll), null, null, new FallbackScreenLauncher(launcher, null), 3);
    }

    public final void openSecondaryScreen() {
        lIlIlIlI_2.ilIIi(lIlIlIlI_2.iliIiIiiil(illIlllii_2.IllIiIll), null, null, new SecondaryScreenLauncher(this, null), 3);
    }
}
