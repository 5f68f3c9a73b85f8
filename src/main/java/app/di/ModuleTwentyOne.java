/*
 * Creates a Koin module at class load, fills it through AppModules variant 21, and publishes it as
 * MODULE.
 */
package app.di;

import app.modules.AppModules;

import org.koin.core.module.Module;

public abstract class ModuleTwentyOne {
    public static final Module MODULE;
    static {
        AppModules modules21 = new AppModules(21);
        Module module = new Module(false);
        // MODULE is assigned only after invoke returns, so readers never see a half-filled module.
        modules21.invoke(module);
        MODULE = module;
    }
}
