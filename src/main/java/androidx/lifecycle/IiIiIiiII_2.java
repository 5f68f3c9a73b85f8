package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for androidx.lifecycle.ViewModelKt and LifecycleOwnerKt (merged) under the names their
 * callers use.
 */
public class IiIiIiiII_2 {

    /** LifecycleOwnerKt.getLifecycleScope(owner). */
    public static illIlllii_2 ilIlilii(LifecycleOwner owner) {
        return new illIlllii_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** ViewModelKt.getViewModelScope(viewModel). */
    public static CoroutineScope iilillIiI(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle). */
    public static void IllIiIll(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}
