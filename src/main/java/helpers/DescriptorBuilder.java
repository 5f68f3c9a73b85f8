package helpers;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import serialization.descriptor.ClassSerialDescriptorBuilder;
import serialization.descriptor.SerialDescriptor;
import serialization.descriptor.SerialDescriptorImpl;

/**
 * Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor, over the
 * first-commit copy of the descriptor classes (serialization.descriptor).
 */
public class DescriptorBuilder {
    protected DescriptorBuilder() {
    }

    public static SerialDescriptor build(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, builder.elementNames.size(), Arrays.asList(typeParameters), builder);
    }
}
