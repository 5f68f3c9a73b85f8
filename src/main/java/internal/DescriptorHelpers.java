package internal;

import java.util.List;

import serialization.descriptor.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.internal.Platform_commonKt.compactArray and the descriptors'
 * toString, over the first-commit copy of SerialDescriptor (serialization.descriptor), which the
 * library functions don't take.
 */
public class DescriptorHelpers {
    private static final SerialDescriptor[] EMPTY_DESCRIPTOR_ARRAY = new SerialDescriptor[0];

    protected DescriptorHelpers() {
    }

    /** compactArray: null or empty gives the shared empty array. */
    public static SerialDescriptor[] toDescriptorArray(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return EMPTY_DESCRIPTOR_ARRAY;
        }
        return (SerialDescriptor[]) descriptors.toArray(EMPTY_DESCRIPTOR_ARRAY);
    }

    /** "serialName(name0: serialName0, name1: serialName1)". */
    public static String describe(SerialDescriptor descriptor) {
        StringBuilder sb = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int index = 0; index < descriptor.getElementsCount(); index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(descriptor.getElementName(index)).append(": ")
                    .append(descriptor.getElementDescriptor(index).getSerialName());
        }
        return sb.append(')').toString();
    }
}
