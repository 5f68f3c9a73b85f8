/*
 * Creates a Koin module at class load, fills it through AppModules variant 22, and publishes it as
 * MODULE.
 */
package app.di;

import app.modules.AppModules;

import org.koin.core.module.Module;

public abstract class ModuleTwentyTwo {
    public static final Module MODULE;
    static {
        AppModules modules22 = new AppModules(22);
        Module module = new Module(false);
        // MODULE is assigned only after invoke returns, so readers never see a half-filled module.
        modules22.invoke(module);
        MODULE = module;
    }
}
