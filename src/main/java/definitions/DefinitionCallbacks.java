package definitions;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Callbacks;

/** Stands for org.koin.core.definition.Callbacks under the names its callers use. */
public class DefinitionCallbacks {
    /** Called with an instance when its scope closes, or null. */
    public final Function1 onClose;

    public DefinitionCallbacks(Callbacks<?> callbacks) {
        this.onClose = callbacks.getOnClose();
    }
}
