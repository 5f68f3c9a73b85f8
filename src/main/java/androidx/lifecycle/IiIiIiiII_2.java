package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for androidx.lifecycle.ViewModelKt, LifecycleOwnerKt, LegacySavedStateHandleController,
 * SavedStateHandleSupport and ViewModelProvider's VIEW_MODEL_KEY (merged) under the names their
 * callers use.
 */
public class IiIiIiiII_2 {

    /** ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY. */
    public static final CreationExtras.Key<String> ilIlilii = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;

    /** ViewModelKt.getViewModelScope(viewModel). */
    public static CoroutineScope iilillIiI(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle). */
    public static void IllIiIll(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    /** SavedStateHandleSupport.getSavedStateHandlesVM(owner). */
    public static SavedStateHandlesVM illiilll(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
