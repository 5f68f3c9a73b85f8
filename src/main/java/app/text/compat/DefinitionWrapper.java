package app.text.compat;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

/** Stands for Koin's (final) FactoryInstanceFactory: a new instance of the definition on each lookup. */
public final class DefinitionWrapper<T> extends InstanceFactory<T> {
    public DefinitionWrapper(BeanDefinition<T> definition) {
        super(definition);
    }

    @Override
    public T get(InstanceContext context) {
        return create(context);
    }

    @Override
    public boolean isCreated(InstanceContext context) {
        return false;
    }

    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
