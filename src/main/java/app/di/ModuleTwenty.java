/*
 * Creates a Koin module at class load, fills it through AppModules variant 20, and publishes it as
 * MODULE.
 */
package app.di;

import app.modules.AppModules;

import org.koin.core.module.Module;

public abstract class ModuleTwenty {
    public static final Module MODULE;
    static {
        AppModules modules20 = new AppModules(20);
        Module module = new Module(false);
        // MODULE is assigned only after invoke returns, so readers never see a half-filled module.
        modules20.invoke(module);
        MODULE = module;
    }
}
