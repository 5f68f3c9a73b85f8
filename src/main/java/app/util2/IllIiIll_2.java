package app.util2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import serialization.descriptor.ClassSerialDescriptorBuilder;
import serialization.descriptor.SerialDescriptor;
import serialization.descriptor.SerialDescriptorImpl;

/** Static helpers: a one-element list, and building a class descriptor through a builder. */
public final class IllIiIll_2 {
    private IllIiIll_2() {
    }

    /** A read-only list holding only element. */
    public static List llillIiIil(Object element) {
        return Collections.singletonList(element);
    }

    /** Builds the descriptor of a class named serialName; builderAction adds its elements. */
    public static SerialDescriptor iiIIllI(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, builder.elementNames.size(), Arrays.asList(typeParameters), builder);
    }
}
