package app.util2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import serialization.descriptor.ClassSerialDescriptorBuilder;
import serialization.descriptor.SerialDescriptor;
import serialization.descriptor.SerialDescriptorImpl;

/** Builds class descriptors through a builder. */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** Builds the descriptor of a class named serialName; builderAction adds its elements. */
    public static SerialDescriptor buildClassSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, builder.elementNames.size(), Arrays.asList(typeParameters), builder);
    }
}
