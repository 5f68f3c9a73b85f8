package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import extras.ModelExtras;

import kotlin.reflect.KClass;

/** Stands for androidx.lifecycle.ViewModelProvider.Factory under the names its callers use. */
public interface lill_2 extends ViewModelProvider.Factory {

    /** Factory.create(modelClass). */
    lIiIllii_2 IllIiIll(Class cls);

    /** Factory.create(modelClass, extras). */
    lIiIllii_2 iliIiIiiil(Class cls, ModelExtras extras);

    /** Factory.create(modelClass, extras) with a KClass. */
    lIiIllii_2 illiilll(KClass cls, ModelExtras extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) IllIiIll(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) iliIiIiiil(modelClass, ModelExtras.of(extras));
    }
}
