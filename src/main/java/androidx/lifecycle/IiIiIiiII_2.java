package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Stands for androidx.lifecycle.LegacySavedStateHandleController under the name its caller uses.
 * It stays because the real class is internal to lifecycle-viewmodel-savedstate, so its Kotlin
 * caller (app.icons.ScreenController) can't name it.
 */
public class IiIiIiiII_2 {

    /** LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle). */
    public static void IllIiIll(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}
