/*
 * Creates a Koin module at class load, fills it through AppModules variant 18, and publishes it as
 * MODULE.
 */
package app.di;

import app.modules.AppModules;

import org.koin.core.module.Module;

public abstract class ModuleEighteen {
    public static final Module MODULE;
    static {
        AppModules modules18 = new AppModules(18);
        Module module = new Module(false);
        // MODULE is assigned only after invoke returns, so readers never see a half-filled module.
        modules18.invoke(module);
        MODULE = module;
    }
}
