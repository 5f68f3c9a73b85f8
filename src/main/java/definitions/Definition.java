package definitions;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

/** Stands for org.koin.core.definition.BeanDefinition under the names its callers use. */
public class Definition {
    /** The Koin definition this describes. */
    public final BeanDefinition<Object> bean;
    public final qualifiers.Qualifier qualifier;
    /** The qualifier of the scope the definition lives in. */
    public final Qualifier scopeName;
    public List<KClass<?>> secondaryTypes;
    public final DefinitionCallbacks callbacks;

    @SuppressWarnings("unchecked")
    public Definition(Qualifier scopeQualifier, Object primaryType, Qualifier qualifier, Function2 definition, Kind kind) {
        this.bean = new BeanDefinition<>(unwrap(scopeQualifier), primaryType instanceof Class ? JvmClassMappingKt.getKotlinClass((Class<?>) primaryType) : (KClass<?>) primaryType, unwrap(qualifier), definition, kind.kind, kotlin.collections.CollectionsKt.emptyList());
        this.qualifier = qualifiers.Qualifier.of(bean.getQualifier());
        this.scopeName = bean.getScopeQualifier();
        this.secondaryTypes = bean.getSecondaryTypes();
        this.callbacks = new DefinitionCallbacks(bean.getCallbacks());
    }

    private static Qualifier unwrap(Qualifier qualifier) {
        return qualifier instanceof qualifiers.Qualifier ? ((qualifiers.Qualifier) qualifier).qualifier : qualifier;
    }
}
