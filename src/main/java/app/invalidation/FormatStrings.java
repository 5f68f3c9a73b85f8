package app.invalidation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import app.session.SessionEntry;

import di.NamedQualifier;

/**
 * Stands for several library helpers merged into one class, under the names its callers use:
 * androidx.viewbinding.ViewBindings (findChildViewById), kotlin.LazyKt (lazy), Koin's
 * KoinJavaComponent (inject) and QualifierKt (named).
 */
public class FormatStrings {

    /**
     * ViewBindings.findChildViewById: the first child of root holding a view with this id, or null.
     * The viewbinding artifact is only on Google's repository, so its few lines are repeated here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T requireViewById(View root, int id) {
        return findChildViewById(root, id);
    }

    /** LazyKt.lazy(mode, initializer). */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    /**
     * KoinJavaComponent.inject(type, qualifier, parameters). As in Kotlin's default-argument call, bit
     * 2 of mask stands for the qualifier's default and bit 4 for the parameters' default (both null).
     */
    public static Lazy inject(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return KoinJavaComponent.inject(type, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
    }

    public static Lazy resolve(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }

    public static Lazy lazyInstance(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }

    public static Lazy provide(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }

    public static Lazy getLogger(Class type, Qualifier qualifier, Function0 parameters, int mask) {
        return inject(type, qualifier, parameters, mask);
    }

    /**
     * koin-android's GetViewModelKt.resolveViewModel(type, store, key null, extras, qualifier, scope,
     * parameters null): the view model of this type in the store, made by the scope's definition.
     */
    public static ViewModel resolveViewModel(KClass type, ViewModelStore store, CreationExtras extras,
            SessionEntry scope, Qualifier qualifier) {
        return GetViewModelKt.resolveViewModel(type, store, null, extras, qualifier, scope.scope, null);
    }

    /** QualifierKt.named(name), as the qualifier type the callers use. */
    public static NamedQualifier named(String name) {
        return new NamedQualifier(name);
    }

    /** GetViewModelKt.resolveViewModel with no key or qualifier, given the factory's parameters. */
    public static ViewModel create(KClass type, ViewModelStore store, CreationExtras extras, SessionEntry scope,
            Function0 parameters) {
        return GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope.scope, parameters);
    }

    /**
     * Fragment.registerForActivityResult with ActivityResultContracts.OpenDocument (input: the mime
     * types; result: the picked document's Uri or null), handing the result to callback.
     */
    public static app.ui.bridge.CommandRunner createLauncher(androidx.fragment.app.Fragment fragment,
            kotlin.jvm.functions.Function1 callback) {
        androidx.activity.result.ActivityResultLauncher launcher = fragment.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), callback::invoke);
        return new app.ui.bridge.CommandRunner(launcher);
    }

    /** StringsKt.trimIndent(text): the text without its common indent and blank first and last lines. */
    public static String format(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    /**
     * Starts the app monitor service in the foreground: queues its notification under
     * NOTIFICATION_ID and sends the start command BaseForegroundService reads.
     */
    public static void startAppMonitor(android.content.Context context) {
        int id = dev.valnono.adbappcontrol.services.data.AppMonitorForegroundService.NOTIFICATION_ID;
        String title = context.getString(dev.valnono.adbappcontrol.R.string.pro_feat_advanced_app_monitor);
        app.foreground.BaseForegroundService.pendingNotifications.put(id,
                new app.notify.NotificationOptions(id, title, title, true, null, null, null, null, null, 0));
        android.content.Intent intent = new android.content.Intent(context,
                dev.valnono.adbappcontrol.services.data.AppMonitorForegroundService.class);
        intent.setAction(strings.StringDecoder.decode(-234869802519722L, strings.StringDecoder.strings));
        intent.putExtra(strings.StringDecoder.decode(-235402378464426L, strings.StringDecoder.strings), title);
        intent.putExtra(strings.StringDecoder.decode(-235535522450602L, strings.StringDecoder.strings), id);
        context.startForegroundService(intent);
    }
}
