/*
 * Builds one Koin module in a static initializer that registers SessionCipher as a factory
 * definition, then publishes it as MODULE.
 */
package app.di;

import app.crypto.session.SessionCipher;
import app.dispatch.LambdaDispatcher;
import app.registry.SessionMap;
import app.strings.StringDecoder;
import app.text.compat.DefinitionWrapper;
import app.util.ClassKeys;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public abstract class CoreModule {
    public static final Module MODULE;

    static {
        Module module = new Module(false);
        StringDecoder.decode(-4157044280490L, StringDecoder.strings);
        // Factory definition for SessionCipher, built by the lambda dispatcher with id 16
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(SessionMap.qualifier, ClassKeys.getOrCreateKotlinClass(SessionCipher.class), null, new LambdaDispatcher(16), Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        // Indexes the wrapped definition under SessionCipher's class key, so each lookup of that
        // type runs dispatcher 16 again and returns a new object.
        module.indexPrimaryType(new DefinitionWrapper(beanDefinition));
        MODULE = module;
    }
}
