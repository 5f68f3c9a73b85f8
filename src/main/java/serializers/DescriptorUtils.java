package serializers;

import java.util.Arrays;

import serialization.descriptor.SerialDescriptor;

/** Hash code of a serial descriptor, from its name, type parameters and its elements' names and kinds. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static int compute(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            String name = element.getSerialName();
            Object kind = element.getKind();
            namesHash = 31 * namesHash + (name == null ? 0 : name.hashCode());
            kindsHash = 31 * kindsHash + (kind == null ? 0 : kind.hashCode());
        }
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
