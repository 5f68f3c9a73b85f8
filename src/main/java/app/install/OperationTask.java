/*
 * Runs one no-argument task whose behaviour is picked by switchId, with target, callback and state
 * holding what that behaviour needs. Case 0 runs a wrapped factory and then reloads user apps when
 * the list mode and user code call for it. Case 1 sets a cancel flag and reports a canceling
 * message, and case 2 resolves an instance from the global injector's root scope. Any other id
 * selects a package in the app-list fragment and hides the keyboard. run casts the fields to the
 * types its case expects, so a mismatched construction fails with ClassCastException.
 */
package app.install;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.list2.AppListAdapter;
import app.list2.AppViewHolder;
import dev.valnono.adbappcontrol.R;
import ui.Constants;
import ui.Status;
import runtime.Checks;
import runtime.ClassKeys;
import kotlin.reflect.KClass;
import app.ui3.AppListFragment;
import app.ui3.FilterOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OperationTask implements CoroutineCallbacks.Factory {
    public final int switchId;
    public final Object target;
    public final Object callback;
    public final Object state;

    /**
     * Sets up case 2: target is the requested class, callback the qualifier, and state the factory
     * passed on to the lookup.
     */
    public OperationTask(Class target, qualifiers.Qualifier callback, CoroutineCallbacks.Factory state) {
        this.switchId = 2;
        this.target = target;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Lets the caller pick switchId, so the field types must match what that case casts them to.
     */
    public OperationTask(Object state, Object target, Object callback, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Sets up case 1: state is the cancel flag, callback receives the message, and target supplies
     * the string repository.
     */
    public OperationTask(AtomicBoolean state, messages.MessageCallback callback, AppsViewModel target) {
        this.switchId = 1;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object run() {
        switch (this.switchId) {
            case 0: {
                ((CoroutineCallbacks.Factory) this.state).run();
                AppsViewModel vm = (AppsViewModel) this.target;
                // Mode KEY_B reloads every time; the other checked mode reloads only when the
                // chosen user's code differs from userIdBase; any other mode reloads nothing.
                if (!Checks.isEqual(vm.listMode, Constants.KEY_B)) {
                    String s = strings.StringDecoder.decode(-39182502579370L, strings.StringDecoder.keys);
                    if (Checks.isEqual(vm.listMode, s)) {
                        if (((Status) this.callback).code != vm.userIdBase) {
                            vm.loadUserApps();
                        }
                    }
                } else {
                    vm.loadUserApps();
                }
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((AtomicBoolean) this.state).set(true);
                String s = ((AppsViewModel) this.target).getRepository().getString(R.string.operation_canceling);
                ((messages.MessageCallback) this.callback).invoke(s);
                return core.Unit.INSTANCE;
            }
            case 2: {
                KClass type = ClassKeys.typeOf((Class) this.target);
                io.ktor.client.engine.cio.Koin application = globals.GlobalInjector.application();
                // Without a started application the lookup cannot go ahead, so an
                // IllegalStateException is thrown.
                if (application != null) {
                    return ((injection.Injector) application.lIIIIiiIl).rootScope.get(type, (qualifiers.Qualifier) this.callback, (CoroutineCallbacks.Factory) this.state);
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            default: {
                FilterOwner screen = ((AppListAdapter) this.state).lifecycleScope;
                View view = ((AppViewHolder) this.target).itemView;
                String[] keys = strings.StringDecoder.keys;
                Checks.checkNotNullValue(view, strings.StringDecoder.decode(-112905616215210L, keys));
                screen.getClass();
                strings.StringDecoder.decode(-104964221684906L, keys);
                String s2 = strings.StringDecoder.decode(-104942746848426L, keys);
                String query = (String) this.callback;
                Checks.checkNotNull(query, s2);
                // In this case state is the list adapter and target the row holder; the callback
                // string, checked non-null above, is the package handed to selectPackage.
                AppListFragment fragment = screen.owner;
                // A row's click opens its app's detail panel.
                fragment.createBinding().selectPackage(query);
                Activity activity = fragment.requireActivity();
                strings.StringDecoder.decode(-104891207240874L, keys);
                strings.StringDecoder.decode(-164771641281706L, keys);
                // Hide the soft keyboard once the query has been applied.
                Object systemService2 = activity.getSystemService(strings.StringDecoder.decode(-164664267099306L, keys));
                InputMethodManager systemService = (InputMethodManager) systemService2;
                View currentFocus = activity.getCurrentFocus();
                // When nothing has focus, a new View supplies the window token argument, so the
                // hide call is still made.
                if (currentFocus == null) {
                    currentFocus = new View(activity);
                }
                Checks.requireNotNull(systemService);
                systemService.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return core.Unit.INSTANCE;
            }
        }
    }
}
