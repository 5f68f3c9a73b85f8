package adb.pairing;

import app.actions3.DispatchKind;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import ui.Mode;
import ui.Section;

/**
 * Several small no-argument lambdas merged into one class, chosen by kind (the Function0 twin of
 * DispatchLambda). The kinds are the ones its callers build.
 */
public final class IndexedValueSupplier implements app.callbacks.Factory {

    public final int kind;

    /** What a kind works on (kind 29: the view model). */
    public final Object target;

    public IndexedValueSupplier(int kind) {
        this(kind, null);
    }

    public IndexedValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return provide();
    }

    public Object provide() {
        switch (this.kind) {
            case 2:
                // the constants of versioning.DefaultHolder; no subclass of it is in the tree
                return Collections.emptyList();
            case 10:
                // every DispatchKind constant, for the lookup by id in StatusUpdateCoroutine
                return Arrays.asList(DispatchKind.Kind17, DispatchKind.Kind21, DispatchKind.Kind12,
                        DispatchKind.Kind15, DispatchKind.Kind13, DispatchKind.Kind20, DispatchKind.Kind14,
                        DispatchKind.Kind16, DispatchKind.Kind18, DispatchKind.Kind19, DispatchKind.Kind1);
            case 14:
                // the setup screen's services, from the DI graph
                return org.koin.java.KoinJavaComponent.get(app.cleanup.ServiceBundle.class);
            case 22:
                // every Mode constant, for ui.BaseMode.KEY
                return Arrays.asList(Mode.GRID, Mode.LIST, Mode.NONE, Mode.SMALL, Mode.LARGE, Mode.HIDDEN);
            case 23:
                // every Section constant, for ui.BaseCategory.KEY
                return Arrays.asList(Section.HEADER, Section.ITEM, Section.FOOTER, Section.DIVIDER);
            case 24:
            case 25:
                // a callback that does nothing
                return kotlin.Unit.INSTANCE;
            case 28:
                // Ktor's check whether a blocking write may park the current thread (see
                // app.content3.LazyHolder); null when the method can't be had.
                try {
                    Method method = io.ktor.utils.io.jvm.javaio.PollersKt.class.getMethod("isParkingAllowed");
                    return method;
                } catch (Throwable e) {
                    return null;
                }
            case 29:
                // the scope of the view model the bridge installer works for (app.bridge.install.BridgeInstaller)
                return androidx.lifecycle.ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) this.target);
            default:
                throw new IllegalStateException("IndexedValueSupplier has no kind " + this.kind);
        }
    }
}
