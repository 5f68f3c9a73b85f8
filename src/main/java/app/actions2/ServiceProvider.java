/*
 * Factory whose create call supplies one dependency for the component it was built with, chosen by
 * kind. Kind 0, kind 8 and any unmatched kind resolve an object from the owner's DI scope:
 * ResourceHelper, PrefsHolder and LibraryFiles. Kind 1 resolves the ReaderDefaults view model
 * through the activity's view-model store. Kinds 2 to 7 return the owner fragment itself.
 * BaseActivity wraps a kind 1 instance in FormatStrings.lazy, so create runs only when that lazy
 * value is first read.
 */
package app.actions2;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;

import app.coroutine.Factory;
import app.di2.AppComponents;
import app.extras.core.MutableCreationExtras;
import app.icons.ResourceHelper;
import app.install.ReaderDefaults;
import app.invalidation.FormatStrings;
import app.prefs2.PrefsHolder;
import app.ui3.ConnectionTabsFragment;
import app.ui3.ConsoleFragment;
import app.ui3.GetProFragment;
import app.ui3.InitialSetupFragment;
import app.ui3.LibraryFragment;
import app.ui3.WelcomeFragment;

import components.HostActivity;

import dev.valnono.adbappcontrol.presentation.activities.AppLinkActivity;
import dev.valnono.adbappcontrol.providers.LibraryFileShareProvider;

import di.Scope;
import jvm.ClassKeys;
import library.LibraryFiles;

public final class ServiceProvider implements Factory, app.callbacks.Factory, app.functions.Factory {
    /**
     * owner must have the type that its kind's branch casts to; a mismatch throws
     * ClassCastException when create runs, not at construction.
     */
    public final int kind;
    public final ComponentCallbacks owner;

    public ServiceProvider(ComponentCallbacks componentCallbacks, int kind) {
        this.kind = kind;
        this.owner = componentCallbacks;
    }

    // The kind selects which dependency this factory supplies for its owner.
    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return AppComponents.scopeOf((AppLinkActivity) this.owner)
                        .get(null, null, ClassKeys.of(ResourceHelper.class));
            case 1:
                {
                    // The view model is resolved from the activity's own ViewModelStore, creation
                    // extras and DI scope, so it is looked up in that store and not held by this
                    // factory.
                    HostActivity activity = (BaseActivity) this.owner;
                    ViewModelStore viewModelStore = activity.viewModelStore();
                    MutableCreationExtras extras = activity.creationExtras();
                    Scope scope = AppComponents.scopeOf(activity);
                    return FormatStrings.resolveViewModel(ClassKeys.of(ReaderDefaults.class), viewModelStore, extras, scope, null);
                }
            case 2:
                // Kinds 2 to 7 return the owner unchanged; each cast only checks that it has the
                // expected fragment type.
                return (ConnectionTabsFragment) this.owner;
            case 3:
                return (ConsoleFragment) this.owner;
            case 4:
                return (ui.DeviceFragment) this.owner;
            case 5:
                return (GetProFragment) this.owner;
            case 6:
                return (InitialSetupFragment) this.owner;
            case 7:
                return (LibraryFragment) this.owner;
            case 8:
                return AppComponents.scopeOf((WelcomeFragment) this.owner)
                        .get(null, null, ClassKeys.of(PrefsHolder.class));
            default:
                // Every kind outside 0 to 8, negative ones included, lands here and expects a
                // LibraryFileShareProvider owner.
                return AppComponents.scopeOf((LibraryFileShareProvider) this.owner)
                        .get(null, null, ClassKeys.of(LibraryFiles.class));
        }
    }
}
