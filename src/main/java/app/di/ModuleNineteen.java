/*
 * Creates a Koin module at class load, fills it through AppModules variant 19, and publishes it as
 * MODULE.
 */
package app.di;

import app.modules.AppModules;

import org.koin.core.module.Module;

public abstract class ModuleNineteen {
    public static final Module MODULE;
    static {
        AppModules modules19 = new AppModules(19);
        Module module = new Module(false);
        // MODULE is assigned only after invoke returns, so readers never see a half-filled module.
        modules19.invoke(module);
        MODULE = module;
    }
}
